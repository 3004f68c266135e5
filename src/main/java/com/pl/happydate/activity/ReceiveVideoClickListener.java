/*
 * Relays debounced clicks wired by ReceiveVideoActivity_ViewBinding to
 * ReceiveVideoActivity.onClick with the clicked view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiveVideoClickListener extends DebouncingOnClickListener {
  final ReceiveVideoActivity_ViewBinding binding;

  final ReceiveVideoActivity activity;

  ReceiveVideoClickListener(ReceiveVideoActivity_ViewBinding binding,
      ReceiveVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called by ButterKnife's base listener only when the click passes its debounce check.
   */
  @Override
  public void doClick(View p1) {
    activity.onClick(p1);
  }
}
