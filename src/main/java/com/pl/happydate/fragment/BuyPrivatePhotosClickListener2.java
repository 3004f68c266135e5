/*
 * Debounced click handler that sends the tapped view to BuyPrivatePhotosDialogFragment.onClick.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyPrivatePhotosClickListener2 extends DebouncingOnClickListener {
  final BuyPrivatePhotosDialogFragment_ViewBinding binding;

  final BuyPrivatePhotosDialogFragment fragment;

  BuyPrivatePhotosClickListener2(BuyPrivatePhotosDialogFragment_ViewBinding binding,
      BuyPrivatePhotosDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick( View view) {
    // The view goes through unchanged, so the dialog fragment's onClick must pick the action from
    // the view itself; taps arriving while the debounce flag is cleared never get here.
    fragment.onClick(view);
  }
}
