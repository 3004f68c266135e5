/*
 * Forwards each debounced tap, with its view, to NearbyFragment.onClick.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearbyFragmentClickListener extends DebouncingOnClickListener {
  final NearbyFragment_ViewBinding binding;
  final NearbyFragment fragment;

  NearbyFragmentClickListener(NearbyFragment_ViewBinding binding, NearbyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick( View view) {
    // ButterKnife's base class calls doClick only while its shared enabled flag is set, so a quick
    // repeat tap is dropped.
    fragment.onClick(view);
  }
}
