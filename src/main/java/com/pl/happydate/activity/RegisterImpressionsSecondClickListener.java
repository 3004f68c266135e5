/*
 * Second debounced click handler for RegisterImpressionsActivity, behaving the same as
 * RegisterImpressionsClickListener: each accepted click goes to the activity's onClick, with the
 * clicked view as its argument.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterImpressionsSecondClickListener extends DebouncingOnClickListener {
  final RegisterImpressionsActivity activity;
  final RegisterImpressionsActivity_ViewBinding binding;

  RegisterImpressionsSecondClickListener(RegisterImpressionsActivity_ViewBinding binding, RegisterImpressionsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
