package com.pl.happydate.utils;

import java.util.TimerTask;

class NetworkCheckTask extends TimerTask {
    final SocketManager socketManager;

    NetworkCheckTask(SocketManager socketmanager)
    {
        socketManager = socketmanager;
    }

    @Override
    public void run()
    {
        // When NetworkUtils.isConnected() is true, a reconnect starts and connectSocket(false) is then called directly.
        if (com.blankj.utilcode.util.NetworkUtils.isConnected())
        {
            socketManager.startReconnect();
            socketManager.connectSocket(false);
        }
    }
}
