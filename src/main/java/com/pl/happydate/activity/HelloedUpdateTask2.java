/*
 * Runs after a nearby row's hello tap. It marks that row's data as helloed "1", redraws the whole
 * list, shows a toast, and lets the activity decide whether to show a hello dialog.
 */
package com.pl.happydate.activity;

import com.pl.happydate.utils.ToastUtils;

class HelloedUpdateTask2 implements Runnable {
    final NearbyDataClickListener listener;

    HelloedUpdateTask2(NearbyDataClickListener nearbydataclicklistener) {
        super();
        this.listener =  nearbydataclicklistener;
    }

    @Override
    public void run() {
        listener.data.helloed = "1";
        listener.nearByAdapter.activity.adapter.notifyDataSetChanged();
        ToastUtils.showToast(listener.nearByAdapter.activity);
        listener.nearByAdapter.activity.showHelloDialogIfNeeded();
    }
}
