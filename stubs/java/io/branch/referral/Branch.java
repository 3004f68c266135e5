package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for Branch of the Branch SDK (io.branch.sdk.android), written from its callers in this
 * app. There is no Branch service here: a session starts with no link data, so the listener gets
 * an empty JSONObject and no error, on the main thread.
 */
public class Branch {

    private static Branch instance;
    private static boolean logging;

    public static void enableLogging() {
        logging = true;
    }

    /**
     * This stub ignores the context, while the SDK reads the app's Branch key from the manifest
     * through it.
     */
    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) instance = new Branch();
        return instance;
    }

    public static Branch getInstance() {
        return instance;
    }

    public boolean initSession(final BranchReferralInitListener listener, Uri data, Activity activity) {
        if (logging) Log.d("Branch", "initSession: " + data);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitFinished(new JSONObject(), null);
            }
        });
        return true;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }
}
