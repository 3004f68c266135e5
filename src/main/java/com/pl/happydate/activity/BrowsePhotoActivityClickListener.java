/*
 * Passes a click from a view bound by BrowsePhotoActivity_ViewBinding to
 * BrowsePhotoActivity.onClick, after ButterKnife's debouncing base class has filtered rapid
 * repeats.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrowsePhotoActivityClickListener extends DebouncingOnClickListener {
  final BrowsePhotoActivity_ViewBinding binding;

  final BrowsePhotoActivity activity;

  BrowsePhotoActivityClickListener(BrowsePhotoActivity_ViewBinding binding, BrowsePhotoActivity activity) {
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
