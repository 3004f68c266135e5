/*
 * Handler that reads the static CountDownTextView.startMillis on each message and posts itself
 * again every second while whole seconds remain.
 */
package com.pl.happydate.view;

import android.os.Handler;
import android.os.Message;

import com.pl.hichatting.R;

/**
 * Shows the seconds left each second while the countdown runs, then enables the view again.
 */
class CountDownHandler extends Handler {
    final CountDownTextView textView;

    CountDownHandler(CountDownTextView countDownTextView) {
        this.textView = countDownTextView;
    }

    @Override
    public void handleMessage(Message message) {
        // Integer division: 1999 ms shows 1s, and 999 gives 0, which ends the countdown.
        long seconds = CountDownTextView.startMillis / 1000;
        if (seconds > 0) {
            this.textView.setText(seconds + "s");
            // Nothing here lowers startMillis, so the loop ends only once something else brings it
            // below 1000.
            sendEmptyMessageDelayed(0, 1000L);
        } else {
            this.textView.setText(R.string.label_get_security_code);
            this.textView.setEnabled(true);
        }
    }
}
