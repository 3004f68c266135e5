/*
 * Run on the UI thread by VipCheckTask on each tick, to ask Global for the VIP products of list 2.
 */
package com.pl.happydate.utils;

import com.pl.happydate.state.Global;

class RefreshRunnable implements Runnable {
    final VipCheckTask task;

    RefreshRunnable(VipCheckTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Global.requestVipProducts(2);
    }
}
