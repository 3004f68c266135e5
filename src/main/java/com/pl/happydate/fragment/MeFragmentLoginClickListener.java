/*
 * Debounced click listener that ignores which view was tapped and calls MeFragment.enterLogin;
 * taps repeated before the base class re-enables clicks never reach it.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentLoginClickListener extends DebouncingOnClickListener
{

    final MeFragment_ViewBinding binding;
    final MeFragment target;

    public void doClick(View view)
    {
        target.enterLogin();
    }

    MeFragmentLoginClickListener(MeFragment_ViewBinding binding, MeFragment target)
    {
        this.binding = binding;
        this.target = target;
    }
}
