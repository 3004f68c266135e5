/*
 * Debounced click listener for UserInfoFragment that passes each click it lets through to the
 * fragment's onClick, which chooses the action by view id.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListenerA extends DebouncingOnClickListener {
  final UserInfoFragment_ViewBinding binding;

  final UserInfoFragment fragment;

  UserInfoClickListenerA(UserInfoFragment_ViewBinding binding, UserInfoFragment fragment) {
    this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
