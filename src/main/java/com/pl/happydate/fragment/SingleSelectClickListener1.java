/*
 * Passes each click that the ButterKnife debouncing base class lets through on to
 * SingleSelectFragement.onClick, together with the tapped view.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleSelectClickListener1 extends DebouncingOnClickListener {
  final SingleSelectFragement_ViewBinding binding;

  final SingleSelectFragement fragment;

  SingleSelectClickListener1(SingleSelectFragement_ViewBinding binding,
      SingleSelectFragement fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // onClick receives the clicked view.
    fragment.onClick(view);
  }
}
