/*
 * A debounced click handler that calls the password activity's enterSave. Quick repeated taps
 * within the debounce window reach it only once.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePwdSaveClickListener extends DebouncingOnClickListener {
  final UpdatePwdActivity_ViewBinding binding;
  final UpdatePwdActivity activity;

  UpdatePwdSaveClickListener(UpdatePwdActivity_ViewBinding binding, UpdatePwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.enterSave();
  }
}
