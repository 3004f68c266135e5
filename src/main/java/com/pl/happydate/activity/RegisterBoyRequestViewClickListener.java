/*
 * A second debounced ButterKnife click handler for RegisterBoyRequestActivity. It also passes the
 * tapped view straight to the activity's onClick.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterBoyRequestViewClickListener extends DebouncingOnClickListener {
  final RegisterBoyRequestActivity_ViewBinding binding;

  final RegisterBoyRequestActivity activity;

  RegisterBoyRequestViewClickListener(RegisterBoyRequestActivity_ViewBinding binding,
      RegisterBoyRequestActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
