/*
 * Debounced click handler that forwards each click its butterknife base lets through to the
 * activity's onClick, along with the clicked view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;

  final RegisterActivity activity;

  RegisterClickListener(RegisterActivity_ViewBinding binding, RegisterActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick( View view) {
    this.activity.onClick(view);
  }
}
