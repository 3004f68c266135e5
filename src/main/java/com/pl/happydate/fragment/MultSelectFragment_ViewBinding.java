/*
 * Binds MultSelectFragment's title text, option list, back button and complete button by id
 * through ButterKnife. Both buttons call the fragment's shared onClick(View), and unbind later
 * detaches them.
 */
package com.pl.happydate.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class MultSelectFragment_ViewBinding implements Unbinder {
  private MultSelectFragment target;

  private View backView;

  private View completeView;

  /**
   * All lookups are required, so a layout without any of these ids fails at bind time. The buttons
   * are stored only so unbind can reach them.
   */
  public MultSelectFragment_ViewBinding(final MultSelectFragment target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'contentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Back and complete share this handler, which tells them apart by view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second unbind throws IllegalStateException. Otherwise it nulls the fragment's view fields
   * and removes both button listeners, which drops the captured fragment reference.
   */
  @Override
  public void unbind() {
    MultSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
