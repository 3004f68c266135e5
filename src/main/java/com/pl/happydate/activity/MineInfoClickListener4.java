/*
 * Debounced click handler that MineInfoActivity_ViewBinding attaches to the base_rl row; each
 * accepted click is passed to MineInfoActivity.onClick with the clicked view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineInfoClickListener4 extends DebouncingOnClickListener {
    final MineInfoActivity_ViewBinding binding;
    final MineInfoActivity activity;

    MineInfoClickListener4(MineInfoActivity_ViewBinding binding, MineInfoActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
  }
