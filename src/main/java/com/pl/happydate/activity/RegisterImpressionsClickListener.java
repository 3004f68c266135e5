/*
 * Debounced click handler built by RegisterImpressionsActivity_ViewBinding that passes each
 * accepted click to RegisterImpressionsActivity.onClick. The same method also receives the clicks
 * forwarded by RegisterImpressionsSecondClickListener.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterImpressionsClickListener extends DebouncingOnClickListener {
  final RegisterImpressionsActivity activity;
  final RegisterImpressionsActivity_ViewBinding binding;

  RegisterImpressionsClickListener(RegisterImpressionsActivity_ViewBinding binding, RegisterImpressionsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
