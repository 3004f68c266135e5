/*
 * A debounced listener that ignores which view was clicked and calls MineInfoFragment.onAge(), so
 * every view it is attached to triggers the age action.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineInfoAgeClickListener extends DebouncingOnClickListener{
    final MineInfoFragment_ViewBinding binding;
    final MineInfoFragment fragment;

    MineInfoAgeClickListener(MineInfoFragment_ViewBinding binding, MineInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAge();
    }
}
