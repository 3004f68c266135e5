/*
 * A debounced listener that passes the clicked view to MineInfoFragment.onClick, so the fragment
 * can decide by id which of its views was pressed.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineInfoClickListener extends DebouncingOnClickListener{
    final MineInfoFragment_ViewBinding binding;
    final MineInfoFragment fragment;

    MineInfoClickListener(MineInfoFragment_ViewBinding binding, MineInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
