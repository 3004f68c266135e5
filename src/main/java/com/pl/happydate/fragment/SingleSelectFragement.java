/*
 * Declares ButterKnife bindings for a title TextView and a RecyclerView, plus one click handler
 * that both the cancel icon and the title route to.
 */
package com.pl.happydate.fragment;

import android.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pl.hichatting.R;

/**
 * 个人信息 单项选择
 */
public class SingleSelectFragement extends DialogFragment {

  @BindView(R.id.tv_title)
  TextView titleText;
  @BindView(R.id.rv_content)
  RecyclerView contentRecyclerView;

  @OnClick({R.id.iv_cancel, R.id.tv_title})
  public void onClick(View view) {
    throw null;
  }

}
