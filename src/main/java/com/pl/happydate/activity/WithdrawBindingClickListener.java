/*
 * Passes debounced clicks from a view bound for WithdrawActivity to that activity's OnClick
 * method, with the clicked view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawBindingClickListener extends DebouncingOnClickListener {
    final WithdrawActivity_ViewBinding binding;
    final com.pl.happydate.activity.WithdrawActivity activity;

    WithdrawBindingClickListener(
            final WithdrawActivity_ViewBinding binding,
            final com.pl.happydate.activity.WithdrawActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The DebouncingOnClickListener base drops repeat clicks until it re-enables, so a double tap
     * calls OnClick once.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.OnClick(view);
    }
}
