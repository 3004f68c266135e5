/*
 * Sends clicks from a TinderFragement_ViewBinding view on to TinderFragement.onClick. Through
 * ButterKnife's debouncing base, taps that arrive before the shared flag is reset are dropped.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TinderRetryClickListener extends DebouncingOnClickListener {
    final TinderFragement_ViewBinding binding;
    final TinderFragement fragment;

    TinderRetryClickListener(TinderFragement_ViewBinding tinderFragement_ViewBinding, TinderFragement fragment) {
        this.binding = tinderFragement_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
