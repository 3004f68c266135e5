/*
 * Debounced click listener that passes the tapped view to MeFragment.onClick; taps repeated before
 * the base class re-enables clicks are dropped.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener extends DebouncingOnClickListener
{

    final MeFragment_ViewBinding binding;
    final MeFragment target;

    public void doClick(View view)
    {
        target.onClick(view);
    }

    MeFragmentClickListener(MeFragment_ViewBinding binding, MeFragment target)
    {
        this.binding = binding;
        this.target = target;
    }
}
