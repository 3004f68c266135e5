/*
 * Posted by PayPalHelper one second after a one-time purchase, to ask Global for fresh profile
 * data.
 */
package com.pl.happydate.utils;

import com.pl.happydate.state.Global;

class RefreshUserRunnable implements Runnable {
    final PayPalHelper owner;

    RefreshUserRunnable(PayPalHelper payPalHelper) {
        owner = payPalHelper;
    }

    @Override
    public void run() {
        Global.requestMineInfo();
    }
}
