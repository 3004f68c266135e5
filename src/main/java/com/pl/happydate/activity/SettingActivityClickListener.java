/*
 * Forwards a click from a view bound by SettingActivity_ViewBinding to SettingActivity.OnClick,
 * after ButterKnife's debouncing base class filters rapid repeats.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingActivityClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingActivityClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  /**
   * The view is handed on unchanged.
   */
  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
