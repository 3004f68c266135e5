/*
 * TextView for a security-code button that disables itself and posts message 0 to its own handler
 * one second later. All instances share one static timer of 60 seconds with one-second ticks.
 * restartCountdown starts that shared timer and then disables the view again. Construction shows
 * the prompt label and disables the view, but does not start the shared timer.
 */
package com.pl.happydate.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pl.hichatting.R;

public class CountDownTextView extends TextView {
    /**
     * Static, so every instance and every restart drives the same 60000 ms countdown with 1000 ms
     * ticks.
     */
    private static CountDownTimer countDownTimer = new SecurityCodeTimer(60000L, 1000L);
    static long startMillis;
    Handler handler;

    public CountDownTextView(Context context) {
        super(context);
        this.handler = new CountDownHandler(this);
        initView();
    }

    public CountDownTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.handler = new CountDownHandler(this);
        initView();
    }

    public CountDownTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.handler = new CountDownHandler(this);
        initView();
    }

    private void initView() {
        setText(R.string.label_get_security_code);
        startTimer();
    }

    private void startTimer() {
        setEnabled(false);
        // The handler is assigned in each constructor before initView runs, since this call needs
        // it.
        this.handler.sendEmptyMessageDelayed(0, 1000L);
    }

    public void restartCountdown() {
        countDownTimer.start();
        startTimer();
    }
}
