/*
 * TimerTask that PayPalHelper runs every 5 s while VIP polling is on. Timer ticks run off the main
 * thread, so each tick posts RefreshRunnable to the top activity's UI thread, and a tick is
 * skipped when no activity is on top.
 */
package com.pl.happydate.utils;

import android.app.Activity;

import java.util.TimerTask;

class VipCheckTask extends TimerTask {
    final PayPalHelper owner;
    VipCheckTask(PayPalHelper payPalHelper) {
        owner = payPalHelper;

    }

    @Override
        public void run() {
            Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (topActivity == null)
                return;

            topActivity.runOnUiThread(new RefreshRunnable(this));
        }
    }
