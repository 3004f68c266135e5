/*
 * Relays a debounced back-button click from CoinRecordActivity_ViewBinding to
 * CoinRecordActivity.onClick.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoinRecordClickListener extends DebouncingOnClickListener {
  final CoinRecordActivity_ViewBinding binding;

  final CoinRecordActivity activity;

  CoinRecordClickListener(CoinRecordActivity_ViewBinding binding, CoinRecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's base class calls doClick only for a click that passes its debounce check, so
   * rapid repeat taps reach onClick once.
   */
  @Override
  public void doClick(View p1) {
    activity.onClick(p1);
  }
}
