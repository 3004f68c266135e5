/*
 * Debounced click listener that ignores which view was tapped and calls
 * MineInfoFragment.onBodyType; taps repeated before the base class re-enables clicks never reach
 * it.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineInfoBodyTypeClickListener extends DebouncingOnClickListener
{

    final MineInfoFragment_ViewBinding binding;
    final MineInfoFragment target;

    public void doClick(View view)
    {
        target.onBodyType();
    }

    MineInfoBodyTypeClickListener(MineInfoFragment_ViewBinding binding, MineInfoFragment target)
    {
        this.binding = binding;
        this.target = target;
    }
}
