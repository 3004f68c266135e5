/*
 * Forwards view clicks to the target activity's onClick with the clicked view, once Butter Knife's
 * debouncing base class has filtered out rapid repeat clicks.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener extends DebouncingOnClickListener {
    final UserInfoActivity_ViewBinding binding;
    final UserInfoActivity target;

    UserInfoClickListener(UserInfoActivity_ViewBinding binding, UserInfoActivity userInfoActivity) {
        this.binding = binding;
        this.target = userInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
