/*
 * Debounced click handler built by LoginActivity_ViewBinding; each accepted click is passed to
 * LoginActivity.OnClick along with the clicked view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final LoginActivity activity;
  final LoginActivity_ViewBinding binding;

  LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
