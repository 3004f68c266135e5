/*
 * Click listener installed by the mine-info view binding. The debouncing superclass filters rapid
 * repeat clicks, and each accepted click reaches the activity's onClick through doClick.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineInfoClickListener2 extends DebouncingOnClickListener {
    final MineInfoActivity_ViewBinding bindingRef;
    final MineInfoActivity activityRef;

    MineInfoClickListener2(MineInfoActivity_ViewBinding binding, MineInfoActivity activity) {
        this.bindingRef = binding;
        this.activityRef = activity;
    }

    @Override
    public void doClick(View view) {
        activityRef.onClick(view);
    }
}
