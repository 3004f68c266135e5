/*
 * Third debounced listener from MemberDetailActivity_ViewBinding. Each bound view has its own
 * instance, but all of them forward to MemberDetailActivity.onClick with the clicked view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemberDetailClickListenerC extends DebouncingOnClickListener {
  final MemberDetailActivity_ViewBinding binding;

  final MemberDetailActivity activity;

  MemberDetailClickListenerC(MemberDetailActivity_ViewBinding binding, MemberDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
