/*
 * Debounced click listener created by FindAPPActivity_ViewBinding. It passes the clicked view to
 * FindAPPActivity.onClick.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindAppRestartClickListener extends DebouncingOnClickListener {
  final FindAPPActivity_ViewBinding binding;

  final FindAPPActivity activity;

  FindAppRestartClickListener(FindAPPActivity_ViewBinding binding, FindAPPActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The Butter Knife base class filters out repeat clicks before calling doClick.
    activity.onClick(view);
  }
}
