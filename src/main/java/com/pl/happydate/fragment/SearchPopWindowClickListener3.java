/*
 * Passes each click that the ButterKnife debouncing base class lets through on to
 * SearchPopWindowFragment.onClick, together with the tapped view.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchPopWindowClickListener3 extends DebouncingOnClickListener {
  final SearchPopWindowFragment_ViewBinding binding;

  final SearchPopWindowFragment fragment;

  SearchPopWindowClickListener3(SearchPopWindowFragment_ViewBinding binding,
      SearchPopWindowFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // onClick receives the clicked view itself.
    fragment.onClick(view);
  }
}
