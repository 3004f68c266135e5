/*
 * Broadcast receiver that, for any broadcast, reconnects the socket if it is down. For the action
 * "com.pl.happydate" it also opens the chat screen for the message id in the extras and cancels
 * all notifications. openChatScreen starts ChatActivity directly while the app process is running,
 * or the app's launch activity otherwise, and passes the id either way.
 */
package com.pl.happydate.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.pl.happydate.activity.ChatActivity;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.SocketManager;

/**
 * 自定义消息接收器
 */

public class MessageReceiver extends BroadcastReceiver {

    private void openChatScreen(Context context, boolean fromJpush, String value) {
        // Both branches add FLAG_ACTIVITY_NEW_TASK because a receiver's context is not an
        // activity, and startActivity from such a context fails without that flag.
        if (true == CommonUtils.isAppRunning(context, context.getPackageName())) {
            // 如果是运行状态
            Log.i("NotificationReceiver", "the app process is alive");
            Intent chatIntent = new Intent(context, ChatActivity.class);
            if (fromJpush) {
                chatIntent.putExtra("jpushParam", value);
            } else {
                // onReceive passes false and a value made by String.valueOf(int), so the id goes
                // out as an int extra and this parse succeeds.
                chatIntent.putExtra("mid", Integer.valueOf(value));
            }
            chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chatIntent); // 打开自定义的Activity
        } else {
            Log.i("NotificationReceiver", "the app process is dead");

            // 如果是未在运行状态
            PackageManager packageManager = context.getPackageManager();
            // When the process is not running, the app is entered through its launcher activity
            // instead of ChatActivity. With no launch intent, nothing opens.
            Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());

            if (intent == null) {
                return;
            }

            // 关键的一步，设置启动模式
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            if (fromJpush) {
                intent.putExtra("jpushParam", value);
            } else {
                intent.putExtra("mid", Integer.valueOf(value));
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("MessageReceiver", "onReceive: 收到了消息---->"+intent.getAction()+"<-----");
        // This check runs for every broadcast delivered, before the action is tested.
        if(!SocketManager.getInstance().isConnected()){
            //如果用户连接socket失败，就重连
            SocketManager.getInstance().reconnect();
        }
        if ("com.pl.happydate".equals(intent.getAction())) {
            Log.d("MessageReceiver", "onReceive: hayppydate");
            Bundle bundle = intent.getExtras();

            // Bundle.getInt returns 0 when mid is absent, so a missing id opens chat with mid 0.
            int mid = bundle.getInt("mid");
            LogUtils.d("Notification opened  ", Integer.valueOf(mid));
            openChatScreen(context, false, String.valueOf(mid));
            //取消所有通知
            NotificationManager notificationManager = (NotificationManager) BaseApplication.getInstance()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        }
    }
}
