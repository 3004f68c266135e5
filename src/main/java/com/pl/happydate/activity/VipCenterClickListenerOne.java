/*
 * Forwards debounced clicks from VIPCenterActivity_ViewBinding to VIPCenterActivity.OnClick,
 * passing the clicked view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipCenterClickListenerOne extends DebouncingOnClickListener {
  final VIPCenterActivity_ViewBinding binding;

  final VIPCenterActivity activity;

  VipCenterClickListenerOne(VIPCenterActivity_ViewBinding binding, VIPCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife calls doClick only after its debounce check passes, so repeat taps are dropped.
   */
  @Override
  public void doClick(View p1) {
    activity.OnClick(p1);
  }
}
