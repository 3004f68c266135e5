/*
 * Passes each click that the ButterKnife debouncing base class lets through on to
 * LotFragment.onClick.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LotClickListener32 extends DebouncingOnClickListener {
  final LotFragment_ViewBinding binding;

  final LotFragment fragment;

  LotClickListener32(LotFragment_ViewBinding binding, LotFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is handed over so that onClick receives which view was tapped.
    fragment.onClick(view);
  }
}
