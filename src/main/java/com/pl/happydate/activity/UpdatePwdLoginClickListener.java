/*
 * A debounced click handler that calls the password activity's enterLogin. Quick repeated taps
 * within the debounce window reach it only once.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePwdLoginClickListener extends DebouncingOnClickListener {
  final UpdatePwdActivity_ViewBinding binding;
  final UpdatePwdActivity activity;

  UpdatePwdLoginClickListener(UpdatePwdActivity_ViewBinding binding, UpdatePwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.enterLogin();
  }
}
