/*
 * Turns a click into SelectDialog.confirm through ButterKnife's DebouncingOnClickListener, which
 * takes one click per frame and then calls doClick, so taps within one frame reach confirm once;
 * binding and dialog are fixed at construction.
 */
package com.pl.happydate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced confirm click for the select dialog, forwarding to its confirm.
 */
class SelectConfirmClickListener extends DebouncingOnClickListener {
    final SelectDialog_ViewBinding binding;
    final SelectDialog dialog;

    SelectConfirmClickListener(SelectDialog_ViewBinding binding, SelectDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.dialog.confirm();
    }
}
