/*
 * Forwards debounced clicks from a view bound for RegisterImpressionsActivity to the activity's
 * onClick, passing the clicked view so it can tell views apart.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterImpressionsClickListener2 extends DebouncingOnClickListener {
    final RegisterImpressionsActivity_ViewBinding binding;
    final com.pl.happydate.activity.RegisterImpressionsActivity activity;

    RegisterImpressionsClickListener2(
            final RegisterImpressionsActivity_ViewBinding binding,
            final com.pl.happydate.activity.RegisterImpressionsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The DebouncingOnClickListener base drops repeat clicks until it re-enables, so a double tap
     * reaches onClick once.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onClick(view);
    }
}
