/*
 * Hands each debounced tap to MailFragment.onClick with the tapped view.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailFragmentClickListener extends DebouncingOnClickListener {
  final MailFragment_ViewBinding binding;
  final MailFragment fragment;

  MailFragmentClickListener(MailFragment_ViewBinding binding, MailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick( View view) {
    // The ButterKnife base class reaches doClick only while its shared enabled flag is set, so a
    // fast double tap produces one call.
    fragment.onClick(view);
  }
}
