/*
 * Debounced click handler: the ButterKnife base class filters repeated clicks in quick succession,
 * and each click that gets through is passed with its view to the single-select fragment's
 * onClick.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleSelectCompleteClickListenerB extends DebouncingOnClickListener {
    SingleSelectCompleteClickListenerB(SingleSelectFragment_ViewBinding binding, SingleSelectFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    final SingleSelectFragment_ViewBinding binding;
    final SingleSelectFragment fragment;

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
