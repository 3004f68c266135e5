/*
 * ButterKnife click handler for RegisterBoyRequestActivity. DebouncingOnClickListener drops rapid
 * repeat clicks, and each click that gets through goes to the activity's onClick with the tapped
 * view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterBoyRequestBindingClickListener extends DebouncingOnClickListener {
  final RegisterBoyRequestActivity_ViewBinding binding;

  final RegisterBoyRequestActivity activity;

  RegisterBoyRequestBindingClickListener(RegisterBoyRequestActivity_ViewBinding binding,
      RegisterBoyRequestActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
