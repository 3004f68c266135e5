/*
 * Attached by UserInfoFragment_ViewBinding to the ll_visitors view; passes debounced taps to
 * UserInfoFragment.onClick.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoFragmentClickListener2 extends DebouncingOnClickListener {
  final UserInfoFragment_ViewBinding binding;
  final UserInfoFragment fragment;

  UserInfoFragmentClickListener2(UserInfoFragment_ViewBinding binding, UserInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick( View view) {
    // A fast second tap is dropped by the base class before it reaches this point.
    fragment.onClick(view);
  }
}
