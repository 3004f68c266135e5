/*
 * Turns a click on the WeChat dialog's confirm text into WeChatDialog.onClick through
 * ButterKnife's DebouncingOnClickListener, one click per frame; the clicked view is passed on, as
 * the image listener calls the same method.
 */
package com.pl.happydate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the WeChat dialog's confirm text, forwarding to its onClick.
 */
class WeChatClickListener extends DebouncingOnClickListener {
    final WeChatDialog_ViewBinding binding;
    final WeChatDialog dialog;

    WeChatClickListener(WeChatDialog_ViewBinding binding, WeChatDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
