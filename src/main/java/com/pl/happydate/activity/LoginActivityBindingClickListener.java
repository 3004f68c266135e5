/*
 * Passes debounced clicks from a view bound for LoginActivity to that activity's OnClick method,
 * with the clicked view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityBindingClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final com.pl.happydate.activity.LoginActivity activity;

    LoginActivityBindingClickListener(
            final LoginActivity_ViewBinding binding,
            final com.pl.happydate.activity.LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The DebouncingOnClickListener base ignores repeat clicks until it re-enables, so a double
     * tap calls OnClick once.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.OnClick(view);
    }
}
