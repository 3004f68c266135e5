/*
 * Passes each click that the ButterKnife debouncing base class lets through on to
 * MessageFragment.onClick.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageClickListener2 extends DebouncingOnClickListener {
  final MessageFragment_ViewBinding binding;

  final MessageFragment fragment;

  MessageClickListener2(MessageFragment_ViewBinding binding, MessageFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is handed over so that onClick receives which view was tapped.
    fragment.onClick(view);
  }
}
