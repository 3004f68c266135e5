/*
 * Dismisses the dialog shown through LoadingDialog when this runnable is executed, and does
 * nothing else.
 */
package com.pl.happydate.activity;

import com.pl.happydate.utils.LoadingDialog;

class MainActivityCacheClearRunnable implements Runnable {
    final MainActivity activity;

    MainActivityCacheClearRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoadingDialog.dismiss();
    }
}
