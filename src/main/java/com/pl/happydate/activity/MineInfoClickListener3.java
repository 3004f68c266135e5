/*
 * Debounced click handler for the mine-info screen that sends each click passing Butter Knife's
 * debounce to the activity's shared onClick, which picks the action by view id.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineInfoClickListener3 extends DebouncingOnClickListener {
  final MineInfoActivity_ViewBinding binding;

  final MineInfoActivity activity;

  MineInfoClickListener3(MineInfoActivity_ViewBinding binding, MineInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
