/*
 * Forwards a debounced click to TinderFragement.onClick, passing the clicked view so the fragment
 * can pick the action by id.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TinderClickListener extends DebouncingOnClickListener {
    final TinderFragement fragment;

    /**
     * Kept but never read by doClick.
     */
    final TinderFragement_ViewBinding binding;

    TinderClickListener(TinderFragement_ViewBinding binding, TinderFragement fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
