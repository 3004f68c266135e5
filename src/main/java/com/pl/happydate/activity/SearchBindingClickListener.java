/*
 * Passes debounced clicks from a view bound for SearchActivity on to the activity's onClick,
 * together with the clicked view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBindingClickListener extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final com.pl.happydate.activity.SearchActivity activity;

    SearchBindingClickListener(
            final SearchActivity_ViewBinding binding,
            final com.pl.happydate.activity.SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The DebouncingOnClickListener base ignores repeat clicks until it re-enables, so a double
     * tap calls onClick once.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onClick(view);
    }
}
