/*
 * Wraps one EventMessage in a Runnable that posts it to the default EventBus on whichever thread
 * runs it.
 */
package com.pl.happydate.utils;

import com.pl.happydate.other.EventMessage;

import org.greenrobot.eventbus.EventBus;

class EventPostTask implements Runnable {
    final ChatManager outer;
    final EventMessage msg;

    EventPostTask(ChatManager chatManager, EventMessage msg) {
        outer = chatManager;
        this.msg = msg;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(msg);
    }
}
