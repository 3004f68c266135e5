/*
 * A debounced listener that calls MineInfoFragment.onNickname() without passing the view on, so
 * any view given this listener starts the nickname action.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineInfoNicknameClickListener extends DebouncingOnClickListener{
    final MineInfoFragment_ViewBinding binding;
    final MineInfoFragment fragment;

    MineInfoNicknameClickListener(MineInfoFragment_ViewBinding binding, MineInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onNickname();
    }
}
