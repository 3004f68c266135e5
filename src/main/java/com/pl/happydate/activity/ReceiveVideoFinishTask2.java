/*
 * When run, closes the incoming video screen unless the call has been answered by then.
 */
package com.pl.happydate.activity;

class ReceiveVideoFinishTask2 implements Runnable {
    final ReceiveVideoActivity activity;

    ReceiveVideoFinishTask2(ReceiveVideoActivity receiveVideoActivity) {
        this.activity =  receiveVideoActivity;
    }

    @Override
    public void run() {
        if (!activity.answered)
            activity.finish();
    }
}
