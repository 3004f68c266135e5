/*
 * Runnable that drains the manager's send queue for as long as the manager still holds the socket
 * present when the run began. Each polled pair goes to sendPacket, followed by a 100 ms pause. An
 * empty queue waits up to 10 seconds on the queue's monitor before polling again. Any exception,
 * from sending or from an interrupted wait or sleep, starts a reconnect and ends the run.
 */
package com.pl.happydate.utils;

import android.util.Pair;

class SocketSendTask implements Runnable {
    final SocketManager socketManager;

    SocketSendTask(SocketManager socketmanager)
    {
        socketManager = socketmanager;
    }

    @Override
    public void run()
    {
        // the socket this run writes for; a later connection gets a run of its own
        java.net.Socket own = socketManager.socket;
        try
        {
            while (socketManager.socket == own)
            {
                if (socketManager.sendQueue == null)
                {
                    continue;
                }
                Pair pair;
                synchronized (socketManager.sendQueue)
                {
                    pair = (Pair) socketManager.sendQueue.poll();
                    if (pair == null)
                    {
                        // wait releases the queue's lock, so a producer calling notify on the
                        // queue wakes this thread before the 10 seconds pass.
                        socketManager.sendQueue.wait(10000L);
                        continue;
                    }
                }
                socketManager.sendPacket(pair);
                Thread.sleep(100L);
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            socketManager.startReconnect();
        }
    }
}
