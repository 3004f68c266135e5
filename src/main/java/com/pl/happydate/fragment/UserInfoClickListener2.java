/*
 * Debounced listener that relays the tapped view to UserInfoFragment.onClick. The effect of a tap
 * therefore depends entirely on how that method handles the view's id.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for UserInfoFragment's img_set view; passes the view to
 * fragment.onClick.
 */
class UserInfoClickListener2 extends DebouncingOnClickListener {
    final UserInfoFragment_ViewBinding binding;
    final UserInfoFragment fragment;

    UserInfoClickListener2(UserInfoFragment_ViewBinding binding, UserInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
