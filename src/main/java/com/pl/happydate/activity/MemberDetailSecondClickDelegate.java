package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced Butter Knife listener forwarding MemberDetailActivity clicks to its onClick, dropping
 * rapid repeats.
 */
class MemberDetailSecondClickDelegate extends DebouncingOnClickListener {
    final MemberDetailActivity_ViewBinding binding;
    final MemberDetailActivity activity;

    MemberDetailSecondClickDelegate(MemberDetailActivity_ViewBinding memberDetailActivity_Binding,
                                    MemberDetailActivity memberDetailActivity) {
        this.binding = memberDetailActivity_Binding;
        this.activity = memberDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
