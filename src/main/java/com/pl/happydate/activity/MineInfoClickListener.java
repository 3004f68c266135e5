/*
 * Debounced click handler that passes each accepted click to the activity's onClick and then calls
 * its onSave, in that order. Clicks that the butterknife base drops reach neither method.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineInfoClickListener extends DebouncingOnClickListener {
  final MineInfoActivity_ViewBinding binding;

  final MineInfoActivity activity;

  MineInfoClickListener(MineInfoActivity_ViewBinding binding, MineInfoActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick( View view) {
    this.activity.onClick(view);
    this.activity.onSave();
  }
}
