/*
 * Hides SearchFragment's notiftLl with GONE, so it also stops taking up layout space.
 */
package com.pl.happydate.fragment;

import android.view.View;

class SearchHideRunnable implements Runnable {
  final SearchFragment fragment;

  SearchHideRunnable(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.notiftLl.setVisibility(View.GONE);
  }
}
