/*
 * A second debounced listener for LotFragment. Like the first, it forwards the clicked view to
 * onClick, which distinguishes views by id.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LotClickListener2 extends DebouncingOnClickListener{
    final LotFragment_ViewBinding binding;
    final LotFragment fragment;

    LotClickListener2(LotFragment_ViewBinding binding, LotFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
