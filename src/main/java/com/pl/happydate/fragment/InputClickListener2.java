/*
 * Passes a debounced tap from a view bound by InputFragment_ViewBinding to InputFragment.onClick,
 * handing over the tapped view.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputClickListener2 extends DebouncingOnClickListener {
  final InputFragment_ViewBinding binding;
  final InputFragment fragment;

  InputClickListener2(InputFragment_ViewBinding binding, InputFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
