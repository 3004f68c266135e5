/*
 * Runs after a like click: sets the clicked item's gender field to 1, redraws the list, lets the
 * activity show its hello dialog if needed, then shows a toast.
 */
package com.pl.happydate.activity;

import com.pl.happydate.utils.ToastUtils;

class LotSearchDelayedUpdateRunnable implements Runnable {
    final LotSearchItemLikeClickListener listener;

    LotSearchDelayedUpdateRunnable(LotSearchItemLikeClickListener parent) {
        listener = parent;
    }

    @Override
    public void run() {
        listener.bean.gender = 1;
        // Redraws the list so the changed bean is shown.
        listener.outer.activity.adapter.notifyDataSetChanged();
        listener.outer.activity.showHelloDialogIfNeeded();
        ToastUtils.showToast(listener.outer.activity);
    }
}
