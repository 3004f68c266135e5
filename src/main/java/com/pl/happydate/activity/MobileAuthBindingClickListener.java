/*
 * Butter Knife debounced click listener that forwards clicks on the mobile-auth screen to the
 * activity's onClick, ignoring clicks that arrive too soon after the last one.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MobileAuthBindingClickListener extends DebouncingOnClickListener {
  final MobileAuthActivity_ViewBinding binding;

  final MobileAuthActivity activity;

  MobileAuthBindingClickListener(MobileAuthActivity_ViewBinding binding, MobileAuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
