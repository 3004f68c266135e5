/*
 * Shows and dismisses one app-wide spinner dialog kept in a static field, and skips activities
 * that are null or finishing.
 */
package com.pl.happydate.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.pl.happydate.base.BaseApplication;
import com.pl.hichatting.R;

public class LoadingDialog {
    private static ProgressDialog dialog;

    public static void show(Activity activity, String msg) {
        if (!checkActivityAlive(activity))
            return;

        // Each call replaces the stored reference without dismissing an earlier dialog, so dismiss
        // closes only the latest one.
        dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(msg);
        // Touching outside does not close it, but the back key still cancels it because a Dialog
        // is cancelable by default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * activity是否有效 可用
     *
     * @param activity
     * @return
     */
    private static boolean checkActivityAlive(Activity activity) {
        if (activity == null) {
            Log.d("wisely","activity == null");
            return false;
        }

        if (activity.isFinishing()) {
            Log.d("wisely", "activity is finishing");
            return false;
        }

        return true;
    }

    public static void showPleaseWait(Activity activity) {
        show(activity, BaseApplication.getInstance().getString(R.string.please_later));
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes repeated dismiss calls do nothing.
            dialog = null;
        }
    }

}
