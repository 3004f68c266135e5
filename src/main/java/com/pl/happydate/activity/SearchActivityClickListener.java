/*
 * Forwards a click from a view bound by SearchActivity_ViewBinding to SearchActivity.onClick,
 * after ButterKnife's debouncing base class has filtered rapid repeats.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchActivityClickListener extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;

  final SearchActivity activity;

  SearchActivityClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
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
