/*
 * Runnable that opens a new TCP connection for its SocketManager to serverHost and serverPort with
 * a 9-second connect timeout, storing the socket on the manager where the read and send tasks pick
 * it up. On success it posts EventMessage type 2. Any failure, including a timeout, is only
 * logged, and the unconnected socket stays in place.
 */
package com.pl.happydate.utils;

import android.util.Log;

import com.pl.happydate.other.EventMessage;

import java.net.InetSocketAddress;
import java.net.Socket;

import org.greenrobot.eventbus.EventBus;

class SocketConnectTask implements Runnable {
    final SocketManager socketManager;

    SocketConnectTask(SocketManager socketmanager)
    {
        socketManager = socketmanager;
    }

    @Override
    public void run()
    {
        try
        {
            // The socket is assigned before connect blocks, so other threads already see the new,
            // not yet connected socket.
            socketManager.socket = new Socket();
            socketManager.socket.setKeepAlive(true);
            Log.d("SocketManager", "run: socket.connectServer");
            socketManager.socket.connect(new InetSocketAddress(socketManager.serverHost, socketManager.serverPort), 9000);
            if (socketManager.isConnected())
            {
                Log.d("SocketManager", "run: connectServer succ");
                EventBus.getDefault().post(new EventMessage(2, ""));
                Log.d("SocketManager", "run: socket isConnected");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
