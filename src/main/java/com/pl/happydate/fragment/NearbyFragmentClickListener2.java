/*
 * Debounced click handler that relays the tapped view to NearbyFragment.onClick.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearbyFragmentClickListener2 extends DebouncingOnClickListener {
  final NearbyFragment_ViewBinding binding;
  final NearbyFragment fragment;

  NearbyFragmentClickListener2(NearbyFragment_ViewBinding binding, NearbyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick( View view) {
    // The view arrives unchanged, so NearbyFragment.onClick must work out from the view itself
    // which action to run.
    fragment.onClick(view);
  }
}
