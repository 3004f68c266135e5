/*
 * Debounced click listener that forwards each click to the user info fragment's onClick. It also
 * holds the binding, but the click path uses only the fragment.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener3 extends DebouncingOnClickListener {
    final UserInfoFragment_ViewBinding binding;
    final UserInfoFragment fragment;

    UserInfoClickListener3(UserInfoFragment_ViewBinding binding, UserInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        fragment.onClick(view);
    }

}
