/*
 * Passes another bound RegisterImpressionsActivity view's clicks to the same onClick, with
 * debouncing from its ButterKnife base class.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterImpressionsDebounceClickListener extends DebouncingOnClickListener {
    final RegisterImpressionsActivity_ViewBinding binding;
    final com.pl.happydate.activity.RegisterImpressionsActivity activity;

    RegisterImpressionsDebounceClickListener(
            final RegisterImpressionsActivity_ViewBinding binding,
            final com.pl.happydate.activity.RegisterImpressionsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Rapid repeated taps are collapsed by the base class, so onClick runs once per burst of
     * clicks.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onClick(view);
    }
}
