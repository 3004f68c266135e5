/*
 * Routes each click that the debouncing base class lets through to MineInfoFragment.onFaith. The
 * clicked view is not passed on.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineInfoFaithClickListener extends DebouncingOnClickListener {
  final MineInfoFragment_ViewBinding binding;

  final MineInfoFragment fragment;

  MineInfoFaithClickListener(MineInfoFragment_ViewBinding binding,
      MineInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onFaith();
  }
}
