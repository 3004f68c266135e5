/*
 * Passes a UserInfoActivity click to its onClick. DebouncingOnClickListener ignores taps that come
 * before its posted re-enable, so a double tap reaches the activity once.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoBindingClickDelegate extends DebouncingOnClickListener {
    final UserInfoActivity_ViewBinding binding;
    final UserInfoActivity activity;

    UserInfoBindingClickDelegate(UserInfoActivity_ViewBinding userInfoActivity_Binding,
                                 UserInfoActivity userInfoActivity) {
        this.binding = userInfoActivity_Binding;
        this.activity = userInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
