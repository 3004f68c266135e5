/*
 * Debounced click handler: the ButterKnife base class filters repeated clicks in quick succession,
 * and each click that gets through is passed with its view to the fragment's onClick.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteClickListener extends DebouncingOnClickListener {
    CompleteClickListener(MultSelectFragment_ViewBinding binding, MultSelectFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    final MultSelectFragment_ViewBinding binding;
    final MultSelectFragment fragment;

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
