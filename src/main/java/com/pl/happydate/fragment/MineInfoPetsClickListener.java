/*
 * Debounced click listener built by the view binding that forwards a click to the fragment's
 * onPets handler; the base class filters rapid repeat clicks before doClick is reached.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineInfoPetsClickListener extends DebouncingOnClickListener {
    final MineInfoFragment_ViewBinding binding;
    final MineInfoFragment fragment;

    MineInfoPetsClickListener(MineInfoFragment_ViewBinding binding, MineInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onPets();
    }
}
