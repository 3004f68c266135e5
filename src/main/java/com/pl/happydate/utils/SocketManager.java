/*
 * Keeps one TCP connection to the chat server and moves framed messages over it. connectServer
 * records the target and either waits for the network with a one-second check timer or starts
 * SocketConnectTask in the background. Outgoing messages go through send into sendQueue, and
 * sendPacket writes each one after taking the stream under socketLock. Received frames reach
 * handleReceivedMessage, which routes JSON events to ChatManager and everything else to EventBus.
 * ChatManager.syncPending acts as the ready flag: it is cleared on connect and close and set only
 * when a type 10101 frame arrives.
 */
package com.pl.happydate.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SocketManager {
    private static SocketManager instance;

    public static SocketManager getInstance() {
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }

    // Socket连接常量
    private static final int MAX_RECONNECT_DELAY = 10000;
    private static final int HEARTBEAT_INTERVAL_MAX = 10000;

    // 消息常量
    private static final int SOCKET_RECONNECT = 3;
    private static final int SOCKET_NET_STATUS_CHANGED = 2;

    /**
     * Guarded by socketLock when it is closed or its stream is taken. It is volatile so that
     * background tasks see a replaced or nulled socket.
     */
    volatile Socket socket;
    String serverHost;
    int serverPort;
    /**
     * Static last-known state, compared in isConnected so that a status message is posted only
     * when it changes.
     */
    private static boolean connected = false;
    private Timer heartbeatTimer;
    private Timer reconnectTimer;
    /**
     * Time in milliseconds of the last reconnect that went ahead; reconnect uses it to allow at
     * most one attempt per MAX_RECONNECT_DELAY.
     */
    private long lastReconnectTime = 0;

    private Runnable heartbeatTask = new SocketSendTask(this);

    private Runnable reconnectTask = new SocketReadTask(this);

    Handler handler = new SocketHandler(this);

    volatile LinkedBlockingQueue<Pair<Integer, String>> sendQueue;
    Lock socketLock = new ReentrantLock();

    /**
     * Removes the task through CommonUtils before posting it again, so repeated calls re-post the
     * task rather than adding a second copy.
     */
    private void rescheduleReconnect() {
        CommonUtils.removeTask(this.reconnectTask);
        CommonUtils.executeInBackground(reconnectTask);
    }
    private void rescheduleHeartbeat() {
        CommonUtils.removeTask(this.heartbeatTask);
        CommonUtils.executeInBackground(heartbeatTask);
    }

    private void markConnected() {
        ChatManager.getInstance().syncPending = true;
    }

    /**
     * Posts SOCKET_RECONNECT to handler rather than reconnecting inline, so callers on I/O threads
     * only request it.
     */
    final void startReconnect() {
        LogUtils.d("startReconnect: ");
        Message msg = new Message();
        msg.what = SOCKET_RECONNECT;
        handler.sendMessage(msg);
    }

    /**
     * The socket is closed and nulled under socketLock, so sendPacket cannot take its stream
     * mid-close. Timers and tasks are stopped afterward and syncPending is cleared, so nothing but
     * 10001 is sent until the next 10101 frame.
     */
    private void closeSocket() {
        try {
            socketLock.lock();
            if (this.socket != null) {
                if (!this.socket.isClosed()) {
                    this.socket.close();
                }
                this.socket = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            socketLock.unlock();
        }

        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        CommonUtils.removeTask(heartbeatTask);
        CommonUtils.removeTask(reconnectTask);
        ChatManager.getInstance().syncPending = false;
    }

    public void startHeartbeat() {
        if (this.heartbeatTimer != null) {
            this.heartbeatTimer.cancel();
            this.heartbeatTimer = null;
        }
        heartbeatTimer = new Timer();
        // First run after 10 seconds, then every 10 seconds. Any earlier timer is cancelled above,
        // so only one heartbeat schedule exists.
        heartbeatTimer.schedule(new HeartbeatTask(this),HEARTBEAT_INTERVAL_MAX,HEARTBEAT_INTERVAL_MAX);
    }

    public void initServer() {
        // 防止初始化计时器时，启动了多次
        Log.d("SocketManager", "initServer: ");
        rescheduleReconnect();
        rescheduleHeartbeat();

        // Logs in to chat only when a session key and a stored mid are both present; otherwise the
        // tasks run without a login.
        if (!StringUtils.isEmpty(Global.getSessionKey())) {
            String mid = (String) SharedPrefsUtils.getValue(BaseApplication.getInstance(), "mid", "");
            if (mid != "") {
                ChatManager.getInstance().login(Integer.valueOf(mid), Global.getSessionKey());
            }
        }
    }

    public boolean isConnected() {
        boolean nowConnected = false;
        try {
            // Every check must pass; one failed check, or an exception, counts as disconnected.
            // The exception path returns before the stored state is updated, so no change message
            // is sent in that case.
            if (NetworkUtils.isConnected()
                    && socket != null
                    && socket.isBound()
                    && !socket.isClosed()
                    && socket.isConnected()
                    && !socket.isInputShutdown()
                    && !socket.isOutputShutdown()) {
                nowConnected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // 连接状态改变时发送通知
        if (nowConnected != connected) {
            connected = nowConnected;
            Message msg = new Message();
            msg.what = SOCKET_NET_STATUS_CHANGED;
            handler.sendMessage(msg);
        }
        connected = nowConnected;
        return nowConnected;
    }

    public void reconnect() {
        Log.d("SocketManager", "reconnect: " + System.currentTimeMillis() + "  " + this.lastReconnectTime);
        // Throttle with a strict comparison: with the last attempt at t=0, a call at t=5000 does
        // nothing and a call at t=10001 goes ahead.
        if (System.currentTimeMillis() - this.lastReconnectTime > MAX_RECONNECT_DELAY) {
            this.lastReconnectTime = System.currentTimeMillis();

            // clearSocket zeroes host and port, so after it reconnect does nothing until
            // connectServer runs again. The attempt always uses Constant.socketHost and port 8888,
            // not the stored values.
            if (this.serverHost != null && this.serverPort != 0) {
                Log.d("SocketManager", "start reconnect: ");
                this.closeSocket();
                connectServer(Constant.socketHost, 8888);
            }
        }
    }

    public void connectServer(String host, int port) {
        this.serverHost = host;
        this.serverPort = port;
        Log.d("SocketManager", "SocketManager:connectServer: ");

        if (!NetworkUtils.isConnected()) {
            Log.d("SocketManager", "connectServer: Net disabled");
            // With no network the connect is deferred: connectSocket(true) starts the one-second
            // NetworkCheckTask timer, at most once.
            this.connectSocket(true);
            return;
        } else if (this.isConnected()) {
            Log.d("SocketManager", "connectServer: Socket is connected");
            return;
        }
        // Cleared before a new connection, so nothing but type 10001 goes out until the server
        // sends 10101.
        ChatManager.getInstance().syncPending = false;
        CommonUtils.executeInBackground(new SocketConnectTask(this));
    }

    public void send(int type, String data) {
        if (this.sendQueue == null) {
            this.sendQueue = new LinkedBlockingQueue<>();
        }
        // 关掉socket专用
        if (type == 10001) {
            Log.d("SocketManager", "send: clearSocket msg");
            this.sendQueue.clear();
        }

        if (type != 10008) {
            LogUtils.d("SocketManager:send",type, data);
        }

        Pair<Integer, String> pair = new Pair<>(new Integer(type), data);
        // Holds the queue's monitor for notifyAll, which wakes any thread waiting on sendQueue so
        // it can write.
        synchronized (this.sendQueue) {
            this.sendQueue.offer(pair);
            // 唤醒写Socket任务，进行数据写入
            this.sendQueue.notifyAll();
        }
    }

    void sendPacket(Pair<Integer, String> content) throws IOException {
        // Until syncPending is set, every frame except 10001 is discarded rather than kept for
        // later.
        if (content.first != 10001 && !ChatManager.getInstance().syncPending) return;
        if (content.first.equals(10001) && this.sendQueue != null) {
            this.sendQueue.clear();
        }

        OutputStream out = null;
        try {
            this.socketLock.lock();
            // A null socket throws inside the try and leaves out null, which turns into a
            // reconnect request below.
            if(!socket.isOutputShutdown()){
                out = socket.getOutputStream();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            this.socketLock.unlock();
        }

        // 获取output／input流失败，进入重连状态
        if (out == null) {
            this.startReconnect();
            return;
        }

        int code = content.first;
        byte[] bytes = content.second.getBytes("UTF-8");
        // Frame layout: a length that counts the payload plus 8, then the type code, then the
        // UTF-8 payload. A 3-byte payload is announced as 11.
        out.write(CommonUtils.intToBytes((bytes.length + 8)));
        out.write(CommonUtils.intToBytes(code));
        out.write(bytes);
        out.flush();
    }

    void handleReceivedMessage(int msgType, String data) {
        if(msgType != 10108) {
            LogUtils.d(msgType, data);
        }

        // Type 10000 carries JSON whose act field picks the ChatManager handler. A parse failure
        // or a missing act is logged and the frame is dropped.
        if (msgType == 10000) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String act = jsonObject.getString("act");

                ChatManager.getInstance().handleServerEvent(act, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 10101 marks the session ready before it is posted on EventBus, like every other type
            // except 10000.
            if(msgType == 10101) {
                markConnected();
            }
            EventBus.getDefault().post(new EventMessage(msgType, data));
        }
    }

    void handleTimerMessage() {
        reconnect();
    }

    public void clearSocket() {
        Log.d("SocketManager", "clearSocket: ");
        this.closeSocket();
        this.serverPort = 0;
        this.serverHost = null;
        if (this.sendQueue != null) {
            this.sendQueue.clear();
        }
    }

    /**
     * true starts the one-second NetworkCheckTask timer unless one is already running; false
     * cancels and drops it.
     */
    void connectSocket(boolean enabled) {
        if (enabled) {
            if (this.reconnectTimer != null) {
                return;
            }
            this.reconnectTimer = new Timer();
            this.reconnectTimer.schedule(new NetworkCheckTask(this), 1000, 1000);
        } else if (this.reconnectTimer != null) {
            this.reconnectTimer.cancel();
            this.reconnectTimer.purge();
            this.reconnectTimer = null;
        }
    }
}
