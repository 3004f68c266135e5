/*
 * Relays a tap on a view bound by SayHiGiftGuideDialogFragment_ViewBinding to
 * SayHiGiftGuideDialogFragment.onClick with the tapped view. The base class drops rapid repeat
 * taps.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SayHiGiftGuideClickListener1 extends DebouncingOnClickListener {
  final SayHiGiftGuideDialogFragment_ViewBinding binding;
  final SayHiGiftGuideDialogFragment fragment;

  SayHiGiftGuideClickListener1(SayHiGiftGuideDialogFragment_ViewBinding binding,
      SayHiGiftGuideDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
