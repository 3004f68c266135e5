/*
 * Listener held by BirthdayDialog_ViewBinding. DebouncingOnClickListener drops rapid repeat
 * clicks, and doClick then calls cancelDialog on the dialog.
 */
package com.pl.happydate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced cancel click for the birthday dialog, forwarding to its cancelDialog.
 */
class BirthdayCancelClickListener extends DebouncingOnClickListener {
    final BirthdayDialog_ViewBinding binding;
    final BirthdayDialog dialog;

    BirthdayCancelClickListener(BirthdayDialog_ViewBinding binding, BirthdayDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.dialog.cancelDialog();
    }
}
