/*
 * Mirrors an Android CountDownTimer into the static CountDownTextView.startMillis, so every reader
 * of that field shares one countdown: each tick writes the time left and the finish writes 0.
 */
package com.pl.happydate.view;

import android.os.CountDownTimer;

/**
 * The shared security-code countdown; it keeps the time left in CountDownTextView.startMillis,
 * which is 0 when no countdown runs.
 */
class SecurityCodeTimer extends CountDownTimer {

    SecurityCodeTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        CountDownTextView.startMillis = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        CountDownTextView.startMillis = 0;
    }
}
