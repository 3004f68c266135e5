/*
 * Forwards a tap on a view wired by IndexPopupDailogFragment_ViewBinding to
 * IndexPopupDailogFragment.onClick with the tapped view. The ButterKnife base class drops rapid
 * repeat taps.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexPopupClickListener1 extends DebouncingOnClickListener {
  final IndexPopupDailogFragment_ViewBinding binding;
  final IndexPopupDailogFragment fragment;

  IndexPopupClickListener1(IndexPopupDailogFragment_ViewBinding binding,
      IndexPopupDailogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
