/*
 * Passes clicks from a view bound by TinderFragement_ViewBinding to TinderFragement.onClick. The
 * ButterKnife debouncing base lets only one click through until the main thread re-enables its
 * shared flag.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TinderClickListener2 extends DebouncingOnClickListener {
    final TinderFragement_ViewBinding binding;
    final TinderFragement fragment;

    TinderClickListener2(TinderFragement_ViewBinding tinderFragement_ViewBinding, TinderFragement fragment) {
        this.binding = tinderFragement_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
