/*
 * Posts a high-priority notification whose tap broadcasts the message id to MessageReceiver, then
 * wakes the screen for five seconds. sendNotification builds the notification, creates a channel
 * on O and later, and below N adds a full-screen intent. setScreenWake takes a bright wake lock
 * and, on O and later, disables the keyguard. NotificationReleaseTask, posted through handler,
 * clears handler and calls setScreenWake with false to undo both; handler and wakeCount are fields
 * it shares with that task.
 */
package com.pl.happydate.utils;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.pl.happydate.receiver.MessageReceiver;
import com.pl.hichatting.R;

public class NotificationHelper {
    private static NotificationHelper instance;

    public static NotificationHelper getInstance() {
        if (instance == null)
            instance = new NotificationHelper();
        return instance;
    }

    public void sendNotification(Context context, String title, String message,int mid) {
        Log.d("NotificationUtils", "sendNotification: " + message);

        // 创建一个NotificationManager的引用
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, MessageReceiver.class);
        intent.putExtra("mid", mid);// 将mid传过去
        intent.setAction("com.pl.happydate");// 好像是一个标识
        // mid is both the request code here and the notification id below, so each mid gets its
        // own PendingIntent and a repeated mid replaces the earlier notification.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, mid, intent, 0);
        // 设置铃声地址信息
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Notification notification;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getPackageName());
        builder.setSmallIcon(R.mipmap.logo);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
        builder.setAutoCancel(true);
        builder.setContentTitle(title);// 设置标题
        // -1 equals Notification.DEFAULT_ALL, asking for the default sound, vibration and lights.
        builder.setDefaults(-1);
        // The pattern alternates off and on times in ms: wait 0, vibrate 1000, pause 500, vibrate
        // 100.
        builder.setVibrate(new long[] { 0, 1000, 500, 100 });
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setSound(soundUri);
        builder.setContentText(message);// 设置消息内容
        builder.setContentIntent(pendingIntent);

        // The channel id is the package name, the same id given to the builder, so the
        // notification is posted to this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = context.getPackageName();
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            builder.setFullScreenIntent(pendingIntent, true);
        }
        notification = builder.build();
        notificationManager.notify(mid, notification);
        // Only the first call acquires a wake lock and schedules the release. Later calls while it
        // is held reuse that lock, and it is released once after 5 s.
        setScreenWake(context, true);
        if (handler == null) {
            handler = new Handler();
            handler.postDelayed(new NotificationReleaseTask(this, context), 5000);
        }
    }
    /**
     * Non-null while a release is pending. NotificationReleaseTask sets it back to null before it
     * releases.
     */
    Handler handler;
    private KeyguardManager keyguardManager;
    private KeyguardManager.KeyguardLock keyguardLock;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    /**
     * Incremented on each wake request, whether a new lock is taken or the held one is reused.
     */
    int wakeCount;
    /**
     * wake=false must only follow a true call, since it dereferences wakeLock and, on O and later,
     * keyguardLock.
     */
    final void setScreenWake(final Context context, boolean wake) {
        if (wake) {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeCount++;
                return;
            }
            powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is taken. acquire() without
            // a timeout holds it until release.
            wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
            wakeLock.acquire();
            keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            //参数是LogCat里用的Tag
            keyguardLock = keyguardManager.newKeyguardLock("unLock");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The keyguard is disabled only on O and later, and the release branch checks the
                // same version before calling reenableKeyguard.
                keyguardLock.disableKeyguard();
            }
            wakeCount++;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                keyguardLock.reenableKeyguard();
            }

            wakeLock.release(); //释放
        }
    }
}
