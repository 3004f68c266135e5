/*
 * Debounced click handler that passes the tapped view on to AlertFragment.onClick.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlertFragmentClickListener2 extends DebouncingOnClickListener {
  final AlertFragment_ViewBinding binding;
  final AlertFragment fragment;

  AlertFragmentClickListener2(AlertFragment_ViewBinding binding, AlertFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick( View view) {
    // The view is passed through unchanged, so the fragment's onClick must tell views apart
    // itself, for example by id.
    fragment.onClick(view);
  }
}
