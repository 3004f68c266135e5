/*
 * Runs 50 ms after a follow-list hello click: sets the row item's helloed to "1", redraws the
 * fragment's current adapter so the button shows pressed and disabled, shows a toast and calls
 * checkHelloDialog.
 */
package com.pl.happydate.fragment.follow;

import com.pl.happydate.utils.ToastUtils;

class FollowHelloUpdateRunnable implements Runnable {
    final FollowHelloClickListener clickListener;

    FollowHelloUpdateRunnable(FollowHelloClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.item.helloed = "1";
        clickListener.adapter.fragment.adapter.notifyDataSetChanged();
        ToastUtils.showToast(clickListener.adapter.fragment.activity);
        clickListener.adapter.fragment.checkHelloDialog();
    }
}
