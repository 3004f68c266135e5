/*
 * Timer task that moves from the timer's background thread to the UI thread of the current top
 * activity, where it runs one CountdownRunnable tick for its window.
 */
package com.pl.happydate.view;

import android.app.Activity;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final MessageNotificationWindow window;

    CountdownTimerTask(MessageNotificationWindow messageNotificationWindow) {
        this.window = messageNotificationWindow;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        // With no top activity the tick is skipped, and the window's countdown does not change on
        // that run.
        if (activity != null) {
            activity.runOnUiThread(new CountdownRunnable(this));
        }
    }
}
