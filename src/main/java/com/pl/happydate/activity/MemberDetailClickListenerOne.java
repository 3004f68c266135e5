/*
 * Passes debounced clicks from MemberDetailActivity_ViewBinding on to
 * MemberDetailActivity.onClick, along with the clicked view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemberDetailClickListenerOne extends DebouncingOnClickListener {
  final MemberDetailActivity_ViewBinding binding;

  final MemberDetailActivity activity;

  MemberDetailClickListenerOne(MemberDetailActivity_ViewBinding binding,
      MemberDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only after ButterKnife's debounce check lets the click through, then forwards the same
   * view unchanged.
   */
  @Override
  public void doClick(View p1) {
    activity.onClick(p1);
  }
}
