/*
 * Passes a debounced click on a bound MainActivity view to MainActivity.onClick. Butter Knife's
 * base class has already dropped rapid repeat taps.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityClick extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity target;

      MainActivityClick(MainActivity_ViewBinding mainactivity_viewbinding, MainActivity mainactivity)
    {
        super();
        this.binding = mainactivity_viewbinding;
        this.target = mainactivity;
    }

    @Override
    public void doClick(View view)
    {
        target.onClick(view);
    }
}
