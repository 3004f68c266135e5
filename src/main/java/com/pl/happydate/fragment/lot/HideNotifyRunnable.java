/*
 * When run, it sets fragment.notifyLl to GONE; running it again on a bar that is already hidden
 * changes nothing.
 */
package com.pl.happydate.fragment.lot;

import android.view.View;

/**
 * Hides the message reminder bar once its display time is over.
 */
class HideNotifyRunnable implements Runnable {
    final LotBaseFragment fragment;

    HideNotifyRunnable(LotBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.notifyLl.setVisibility(View.GONE);
    }
}
