/*
 * Listener held by BirthdayDialog_ViewBinding. DebouncingOnClickListener drops rapid repeat
 * clicks, and doClick then calls sureDialog on the dialog.
 */
package com.pl.happydate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced confirm click for the birthday dialog, forwarding to its sureDialog.
 */
class BirthdaySureClickListener extends DebouncingOnClickListener {
    final BirthdayDialog_ViewBinding binding;
    final BirthdayDialog dialog;

    BirthdaySureClickListener(BirthdayDialog_ViewBinding binding, BirthdayDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.dialog.sureDialog();
    }
}
