/*
 * A second RegisterActivity click route, which also hands the view straight to the activity's
 * onClick; the debouncing base ignores rapid repeats, and the view id selects the branch.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSecondClickListener extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;

  final RegisterActivity target;

  RegisterSecondClickListener(RegisterActivity_ViewBinding registerActivity_ViewBinding, RegisterActivity registerActivity) {
    this.binding = registerActivity_ViewBinding;
    this.target = registerActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
