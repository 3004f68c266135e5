/*
 * Debounced click handler: DebouncingOnClickListener filters rapid repeat taps, and each accepted
 * click reaches doClick, which passes the clicked view on to FollowModuleActivity.onClick
 * unchanged.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowModuleClickListener3 extends DebouncingOnClickListener {
    final FollowModuleActivity_ViewBinding binding;
    final FollowModuleActivity activity;

    FollowModuleClickListener3(FollowModuleActivity_ViewBinding binding, FollowModuleActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
  }
