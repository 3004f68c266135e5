/*
 * Routes clicks from a view bound by UserInfoFragment_ViewBinding to UserInfoFragment.onClick.
 * ButterKnife's debouncing base drops repeat taps until its shared enabled flag is set again.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener extends DebouncingOnClickListener {
    final UserInfoFragment_ViewBinding binding;
    final UserInfoFragment fragment;

    UserInfoClickListener(UserInfoFragment_ViewBinding userInfoFragment_ViewBinding, UserInfoFragment fragment) {
        this.binding = userInfoFragment_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
