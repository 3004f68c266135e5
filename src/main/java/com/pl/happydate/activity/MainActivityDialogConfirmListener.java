/*
 * Closes the app's activities when the positive button of MainActivity's confirm dialog is
 * pressed; any other button does nothing.
 */
package com.pl.happydate.activity;

import android.content.DialogInterface;

import com.pl.happydate.view.ConfirmDialog;

class MainActivityDialogConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    final MainActivity activity;

    MainActivityDialogConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ConfirmDialog dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // utilcode's ActivityUtils finishes every activity it tracks, not just MainActivity.
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        }
    }
}
