/*
 * Runs on the handler's thread five seconds after a notification. It clears the helper's handler
 * first, so the next notification schedules a new release, then releases the wake lock and
 * keyguard state.
 */
package com.pl.happydate.utils;

import android.content.Context;

class NotificationReleaseTask implements Runnable {
    final Context context;final NotificationHelper owner;

    NotificationReleaseTask(NotificationHelper notificationHelper, Context context) {
        owner=notificationHelper;
        this.context = context;
    }

    @Override
    public void run() {
        owner.handler = null;
        owner.setScreenWake(context, false);
    }
}
