/*
 * Runs on the UI thread once per timer tick, lowering the notification window's countdown by one
 * and dismissing the window when the count reaches zero.
 */
package com.pl.happydate.view;

import android.util.Log;

class CountdownRunnable implements Runnable {
    final CountdownTimerTask task;

    CountdownRunnable(CountdownTimerTask countdownTimerTask) {
        this.task = countdownTimerTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        CountdownTimerTask countdownTimerTask = this.task;
        countdownTimerTask.window.countdown--;
        // Dismissal happens only on the tick that makes the count exactly 0.
        if (this.task.window.countdown == 0) {
            Log.d("MessageNotifyWindow", "run: 计时结束");
            this.task.window.dismiss();
        }
    }
}
