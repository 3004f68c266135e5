/*
 * Forwards each debounced click to the pay desk activity's shared onClick. Several listeners call
 * that handler, so it must tell the clicked views apart by the View argument.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayDeskBindingClickListenerB extends DebouncingOnClickListener {
  final PayDeskActivity_ViewBinding binding;
  final PayDeskActivity activity;

  PayDeskBindingClickListenerB(PayDeskActivity_ViewBinding binding, PayDeskActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
