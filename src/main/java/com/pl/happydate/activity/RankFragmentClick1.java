/*
 * Passes a debounced click on a bound rank view to RankFragement.OnClick with the clicked view.
 * Butter Knife's base class filters out rapid repeat taps first.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankFragmentClick1 extends DebouncingOnClickListener {
    final RankFragement_ViewBinding binding;
    final RankFragement target;

     RankFragmentClick1(RankFragement_ViewBinding rankfragement_viewbinding, RankFragement rankfragement) {
        super();
        this.binding = rankfragement_viewbinding;
        this.target = rankfragement;
    }


    @Override
    public void doClick(View view)
    {
        target.OnClick(view);
    }
}
