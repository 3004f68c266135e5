/*
 * Runnable that finishes its ReceiveVideoActivity, so closing that screen can be handed off as a
 * task.
 */
package com.pl.happydate.activity;

class ReceiveVideoFinishTask implements Runnable {
    final ReceiveVideoActivity activity;

    ReceiveVideoFinishTask(ReceiveVideoActivity receiveVideoActivity) {
        this.activity = receiveVideoActivity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
