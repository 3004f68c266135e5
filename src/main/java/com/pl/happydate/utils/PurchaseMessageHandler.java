/*
 * Handler that turns a message whose what is 101 into an EventMessage of type 19 on the default
 * EventBus; other messages get only the base handling.
 */
package com.pl.happydate.utils;

import android.os.Handler;
import android.os.Message;

import com.pl.happydate.other.EventMessage;

import org.greenrobot.eventbus.EventBus;

final class PurchaseMessageHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(msg.what==101) {
            EventMessage message = new EventMessage();
            message.eventType = 19;
            EventBus.getDefault().post(message);
        }
    }
}
