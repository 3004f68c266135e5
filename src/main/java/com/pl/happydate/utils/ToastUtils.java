/*
 * Shows a centred custom toast built from view_toast_layout and cancels it itself after one
 * second.
 */
package com.pl.happydate.utils;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.pl.hichatting.R;

public class ToastUtils {
    static Toast toast;

    private static Handler toastHandler = new Handler();
    private static Runnable dismissTask = new ToastCancelTask();

    public static void showToast(Activity context) {
        View layout = CommonUtils.inflateView(R.layout.view_toast_layout);

        // Each call removes the pending cancel and posts a new one, so repeated calls keep the
        // toast up until one second after the last call.
        toastHandler.removeCallbacks(dismissTask);
        if (toast == null) {
            // The inflated layout is attached only when a new toast is built here.
            toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(layout);
        }
        toastHandler.postDelayed(dismissTask, 1000);
        toast.show();

    }
}
