/*
 * Shows long toasts through one reused Toast, changing its text for a new message instead of
 * stacking new toasts.
 */
package com.pl.happydate.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastHelper {
    protected static Toast toast = null;
    private static long lastShowTime = 0;
    private static long currentTime = 0;
    private static String lastMessage;

    public static void showMessage(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.show();
            lastShowTime = System.currentTimeMillis();
        } else {
            currentTime = System.currentTimeMillis();

            // The first call does not set lastMessage, so repeating the first message still goes
            // through setText.
            if (message.equals(lastMessage)) {
                // 根据实际场景选择大于2000,1000,500，250,180
                if (currentTime - lastShowTime > 1) {
                    toast.show();
                }
            } else {
                lastMessage = message;
                toast.setText(message);
                toast.show();
            }
        }
        lastShowTime = currentTime;
    }

    /**
     * Resolves the string resource and then follows the same path as a plain message.
     */
    public static void showMessage(Context context, int resId) {
        showMessage(context, context.getString(resId));
    }

}
