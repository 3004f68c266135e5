/*
 * Sends each debounced tap, with its view, to PurchaseSuccessDialogFragment.onClick.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseSuccessClickListener3 extends DebouncingOnClickListener {
  final PurchaseSuccessDialogFragment fragment;

  final PurchaseSuccessDialogFragment_ViewBinding binding;

  PurchaseSuccessClickListener3(PurchaseSuccessDialogFragment_ViewBinding binding,
      PurchaseSuccessDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick( View view) {
    // Reached only through DebouncingOnClickListener, which ignores taps that arrive while its
    // shared enabled flag is cleared, so one fast double tap triggers a single call.
    fragment.onClick(view);
  }
}
