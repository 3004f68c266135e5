/*
 * Relays a click from a view bound by MainActivity_ViewBinding to MainActivity.onClick, after
 * ButterKnife's debouncing base class filters rapid repeats.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  MainActivityClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  /**
   * The view is handed on unchanged.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
