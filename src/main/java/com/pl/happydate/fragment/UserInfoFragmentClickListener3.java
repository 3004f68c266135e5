/*
 * Attached by UserInfoFragment_ViewBinding to the ll_coin view; relays debounced taps to
 * UserInfoFragment.onClick.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoFragmentClickListener3 extends DebouncingOnClickListener {
  final UserInfoFragment_ViewBinding binding;
  final UserInfoFragment fragment;

  UserInfoFragmentClickListener3(UserInfoFragment_ViewBinding binding, UserInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick( View view) {
    // The fragment's onClick receives this view and has to tell it apart from the other bound
    // views.
    fragment.onClick(view);
  }
}
