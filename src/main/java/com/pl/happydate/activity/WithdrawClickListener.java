/*
 * Debounced click handler attached to img_withdraw by WithdrawActivity_ViewBinding; each accepted
 * click calls WithdrawActivity.OnClick, which shows the tip.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawClickListener extends DebouncingOnClickListener {
  final WithdrawActivity activity;
  final WithdrawActivity_ViewBinding binding;

  WithdrawClickListener(WithdrawActivity_ViewBinding binding, WithdrawActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
