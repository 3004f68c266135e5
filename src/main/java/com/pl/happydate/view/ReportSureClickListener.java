/*
 * Sends a click on the report dialog's confirm control to sureDialog, through Butterknife's
 * debouncing listener, which ignores clicks repeated before its reset runs.
 */
package com.pl.happydate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportSureClickListener extends DebouncingOnClickListener {
    final ReportDialog_ViewBinding binding;
    final ReportDialog dialog;

    ReportSureClickListener(ReportDialog_ViewBinding reportDialog_ViewBinding, ReportDialog reportDialog) {
        this.binding = reportDialog_ViewBinding;
        this.dialog = reportDialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.dialog.sureDialog();
    }
}
