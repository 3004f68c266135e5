/*
 * Click listener installed by the register view binding. The debouncing superclass filters rapid
 * repeat clicks, and doClick passes each accepted click to the activity's onClick.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener2 extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding bindingRef;
    final RegisterActivity activityRef;

    RegisterClickListener2(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.bindingRef = binding;
        this.activityRef = activity;
    }

    @Override
    public void doClick(View view) {
        activityRef.onClick(view);
    }
}
