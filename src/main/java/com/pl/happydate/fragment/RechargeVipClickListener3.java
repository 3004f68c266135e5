/*
 * Relays a tap on a view bound by RechargeVipDialogFragment_ViewBinding to
 * RechargeVipDialogFragment.onClick with the tapped view. The base class drops rapid repeat taps.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeVipClickListener3 extends DebouncingOnClickListener {
  final RechargeVipDialogFragment_ViewBinding binding;
  final RechargeVipDialogFragment fragment;

  RechargeVipClickListener3(RechargeVipDialogFragment_ViewBinding binding,
      RechargeVipDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
