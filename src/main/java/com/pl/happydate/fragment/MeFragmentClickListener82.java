/*
 * Sends a debounced tap on a view bound by MeFragment_ViewBinding to MeFragment.onClick, passing
 * along the tapped view.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener82 extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;
  final MeFragment fragment;

  MeFragmentClickListener82(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
