/*
 * Click listener for FollowModuleActivity: DebouncingOnClickListener drops rapid repeat taps, and
 * each click that passes its check is forwarded to the activity's onClick with the tapped view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowModuleClickListener extends DebouncingOnClickListener {
  final FollowModuleActivity_ViewBinding binding;

  final FollowModuleActivity activity;

  FollowModuleClickListener(FollowModuleActivity_ViewBinding binding, FollowModuleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
