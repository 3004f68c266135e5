/*
 * Android Handler that dispatches socket messages by their what code. Code 1 passes a received
 * frame's type and text to the manager. Code 2 posts event type 9 and reconnects when the socket
 * is not connected. Code 3 runs the manager's timer handling, and any other code is ignored.
 */
package com.pl.happydate.utils;

import android.os.Handler;
import android.os.Message;

import com.pl.happydate.other.EventMessage;

import org.greenrobot.eventbus.EventBus;

class SocketHandler extends Handler {
    final SocketManager socketManager;

    SocketHandler(SocketManager socketmanager)
    {
        socketManager = socketmanager;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        int what = message.what;
        if (what == 1)
        {
            // String.valueOf turns a null obj into the text "null" instead of throwing.
            socketManager.handleReceivedMessage(message.arg1, String.valueOf(message.obj));
        }
        else if (what == 2)
        {
            EventMessage eventMessage = new EventMessage();
            eventMessage.eventType = 9;
            EventBus.getDefault().post(eventMessage);
            if (!socketManager.isConnected())
            {
                socketManager.connectSocket(true);
            }
        }
        else if (what == 3)
        {
            socketManager.handleTimerMessage();
        }
    }
}
