/*
 * Passes a debounced click on the Facebook login screen to FBLoginActivity.onClick, so the
 * activity's own view-id switch decides what happens; ButterKnife's base class drops rapid repeat
 * taps.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FBLoginDebouncingClickListener extends DebouncingOnClickListener {
  final FBLoginActivity_ViewBinding binding;

  final FBLoginActivity target;

  FBLoginDebouncingClickListener(FBLoginActivity_ViewBinding fBLoginActivity_ViewBinding, FBLoginActivity fBLoginActivity) {
    this.binding = fBLoginActivity_ViewBinding;
    this.target = fBLoginActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
