/*
 * Runnable that reads length-prefixed frames from the manager's socket and hands each one to the
 * manager's handler as what 1, with the frame type in arg1 and the UTF-8 body. Each frame is read
 * in three steps: a 4-byte length, a 4-byte type, then the body. The run binds to the socket
 * present when it starts and exits quietly once the manager holds another socket. A closed stream
 * or a read error on its own socket starts a reconnect and ends the run.
 */
package com.pl.happydate.utils;

import android.os.Message;

import java.io.InputStream;

class SocketReadTask implements Runnable {
    final SocketManager socketManager;

    SocketReadTask(SocketManager socketmanager)
    {
        socketManager = socketmanager;
    }

    @Override
    public void run()
    {
        // the socket this run reads; a later connection gets a run of its own
        java.net.Socket own = socketManager.socket;
        while (true)
        {
            // 帧格式：4 字节长度（含 8 字节头），4 字节类型，然后是 UTF-8 正文
            int msgLen = -1;
            int msgType = -1;
            try
            {
                while (true)
                {
                    int readLen;
                    if (msgLen != -1 && msgType != -1)
                    {
                        readLen = msgLen;
                    }
                    else
                    {
                        readLen = 4;
                    }
                    byte[] buffer = new byte[readLen];
                    int offset = 0;
                    // Loops because a single read may return fewer bytes than requested; offset
                    // counts the bytes filled so far.
                    while (offset < readLen)
                    {
                        InputStream inputstream = null;
                        try
                        {
                            // Only fetching the stream happens under socketLock; the blocking read
                            // runs after unlock, so the lock is not held while waiting for data.
                            socketManager.socketLock.lock();
                            if (socketManager.isConnected() && !socketManager.socket.isInputShutdown())
                            {
                                inputstream = socketManager.socket.getInputStream();
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        finally
                        {
                            socketManager.socketLock.unlock();
                        }
                        // Another connection has replaced this socket, so this run stops without
                        // reconnecting.
                        if (socketManager.socket != own)
                        {
                            return;
                        }
                        // Null means the socket is disconnected, its input is shut down, or
                        // getInputStream threw.
                        if (inputstream == null)
                        {
                            socketManager.startReconnect();
                            return;
                        }
                        // Blocks until bytes arrive. A -1 result means the server closed the
                        // stream, which triggers a reconnect.
                        int read = inputstream.read(buffer, offset, readLen - offset);
                        if (read == -1)
                        {
                            throw new java.io.EOFException("stream closed");
                        }
                        offset += read;
                    }
                    if (msgLen == -1)
                    {
                        // The length field includes the 8 header bytes, so 8 is subtracted: a
                        // length of 20 gives a 12-byte body. A body over 1024000 bytes throws,
                        // which ends the run through the catch.
                        msgLen = CommonUtils.bytesToInt(buffer, 0) - 8;
                        if (msgLen > 1024000)
                        {
                            throw new Exception("msgLen is " + msgLen + ",too long");
                        }
                        continue;
                    }
                    if (msgType == -1)
                    {
                        msgType = CommonUtils.bytesToInt(buffer, 0);
                        continue;
                    }
                    String content = new String(buffer, 0, readLen, "UTF-8");
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = msgType;
                    message.obj = content;
                    socketManager.handler.sendMessage(message);
                    break;
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
                // Only a run that still owns the current socket reconnects, so a failure on a
                // replaced socket leaves the new connection alone.
                if (socketManager.socket == own)
                {
                    socketManager.startReconnect();
                }
                return;
            }
        }
    }
}
