/*
 * Click listener installed by the follow-module view binding. Its debouncing superclass drops
 * rapid repeat clicks and passes each accepted click to doClick, which hands the view to the
 * activity's onClick.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowModuleClickListener2 extends DebouncingOnClickListener {
    final FollowModuleActivity_ViewBinding bindingRef;
    final FollowModuleActivity activityRef;

    FollowModuleClickListener2(FollowModuleActivity_ViewBinding binding, FollowModuleActivity activity) {
        this.bindingRef = binding;
        this.activityRef = activity;
    }

    @Override
    public void doClick(View view) {
        activityRef.onClick(view);
    }
}
