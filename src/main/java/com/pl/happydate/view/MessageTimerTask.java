/*
 * Each run sends an empty message with what 0 to the handler it was given, so each tick of the
 * Timer is handled on that handler's looper thread.
 */
package com.pl.happydate.view;

import android.os.Handler;

import java.util.TimerTask;

/**
 * Timer task that hands each tick to a handler, so the work runs on the handler's thread.
 */
public class MessageTimerTask extends TimerTask {
    private final Handler handler;

    public MessageTimerTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(0);
    }
}
