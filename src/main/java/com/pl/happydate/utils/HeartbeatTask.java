/*
 * Timer task bound to one SocketManager: on each run it polls for chat notifications while the
 * socket is connected, and starts a reconnect otherwise.
 */
package com.pl.happydate.utils;

import java.util.TimerTask;

class HeartbeatTask extends TimerTask {
    final SocketManager socketManager;

    HeartbeatTask(SocketManager socketmanager)
    {
        socketManager = socketmanager;
    }

    @Override
    public void run()
    {
        if (socketManager.isConnected())
        {
            ChatManager.getInstance().requestChatNotifications();
        } else
        {
            socketManager.startReconnect();
        }
    }
}
