/*
 * Turns a click on the WeChat dialog's image into WeChatDialog.onClick through ButterKnife's
 * DebouncingOnClickListener, one click per frame; the clicked view is passed on, as the
 * confirm-text listener calls the same method.
 */
package com.pl.happydate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the WeChat dialog's image, forwarding to its onClick.
 */
class WeChatImageClickListener extends DebouncingOnClickListener {
    final WeChatDialog_ViewBinding binding;
    final WeChatDialog dialog;

    WeChatImageClickListener(WeChatDialog_ViewBinding binding, WeChatDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
