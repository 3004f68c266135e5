/*
 * Passes a debounced tap on to MailFragment.onClick along with the tapped view.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailFragmentClickListener3 extends DebouncingOnClickListener {
  final MailFragment_ViewBinding binding;
  final MailFragment fragment;

  MailFragmentClickListener3(MailFragment_ViewBinding binding, MailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick( View view) {
    // Reached only through DebouncingOnClickListener, which drops a second tap that arrives before
    // its shared flag is re-enabled.
    fragment.onClick(view);
  }
}
