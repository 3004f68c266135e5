/*
 * Turns a click into SingleDialog.cancelDialog through ButterKnife's DebouncingOnClickListener,
 * which takes one click per frame and then calls doClick, so taps within one frame cancel once;
 * binding and dialog are fixed at construction.
 */
package com.pl.happydate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced cancel click for the single dialog, forwarding to its cancelDialog.
 */
class SingleCancelClickListener extends DebouncingOnClickListener {
    final SingleDialog_ViewBinding binding;
    final SingleDialog dialog;

    SingleCancelClickListener(SingleDialog_ViewBinding binding, SingleDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.dialog.cancelDialog();
    }
}
