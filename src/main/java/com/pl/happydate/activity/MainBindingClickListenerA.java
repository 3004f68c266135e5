/*
 * Forwards each debounced click to the main activity's shared onClick. Several listeners call that
 * handler, so it must tell the clicked views apart by the View argument.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainBindingClickListenerA extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  MainBindingClickListenerA(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
