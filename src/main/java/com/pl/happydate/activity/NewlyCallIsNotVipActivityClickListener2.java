/*
 * Sends a click from a view bound by NewlyCallIsNotVipActivity_ViewBinding to
 * NewlyCallIsNotVipActivity.onClick, once ButterKnife's debouncing base class has filtered rapid
 * repeats.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewlyCallIsNotVipActivityClickListener2 extends DebouncingOnClickListener {
  final NewlyCallIsNotVipActivity_ViewBinding binding;

  final NewlyCallIsNotVipActivity activity;

  NewlyCallIsNotVipActivityClickListener2(NewlyCallIsNotVipActivity_ViewBinding binding, NewlyCallIsNotVipActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  /**
   * The view is passed on exactly as received.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
