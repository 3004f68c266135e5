/*
 * Relays clicks bound by MemberDetailActivity_ViewBinding to MemberDetailActivity.onClick once
 * ButterKnife's debounce allows them.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemberDetailClickListenerTwo extends DebouncingOnClickListener {
  final MemberDetailActivity_ViewBinding binding;

  final MemberDetailActivity activity;

  MemberDetailClickListenerTwo(MemberDetailActivity_ViewBinding binding,
      MemberDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The activity's onClick receives the clicked view and decides by its id what to do.
   */
  @Override
  public void doClick(View p1) {
    activity.onClick(p1);
  }
}
