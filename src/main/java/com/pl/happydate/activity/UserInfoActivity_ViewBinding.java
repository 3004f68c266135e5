/*
 * Binds UserInfoActivity's pull-zoom scroll view and save text, and sends clicks on tv_save,
 * back_img and rl_back to target.onClick through debouncing listeners. unbind detaches those
 * listeners, clears the fields, and may run only once.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pl.happydate.view.pullzoom.PullToZoomScrollViewEx;
import com.pl.hichatting.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View viewSave;

  private View viewBackImg;

  private View viewBack;

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mPullScroll = Utils.findRequiredViewAsType(source, R.id.pullScroll, "field 'mPullScroll'", PullToZoomScrollViewEx.class);
    // tv_save is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.tv_save, "field 'mSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // back_img and rl_back get listeners only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Calling unbind after the bindings were cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullScroll = null;
    target.mSave = null;

    // Each kept view loses its listener and reference so the binding no longer reaches the layout.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
