/*
 * Forwards each click that the debouncing base class lets through to NearbyBaseFragment.onClick,
 * keeping the binding alongside the target fragment.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearbyClickListener extends DebouncingOnClickListener {
  NearbyClickListener(NearbyBaseFragment_ViewBinding binding, NearbyBaseFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  final NearbyBaseFragment_ViewBinding binding;
  final NearbyBaseFragment fragment;

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
