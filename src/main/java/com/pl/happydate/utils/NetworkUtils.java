/*
 * Static connectivity checks against ConnectivityManager's active network.
 */
package com.pl.happydate.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * Returns null when no network is active. Both public checks treat null as false.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isAvailable();
    }

    /**
     * Looks up the active network separately for each check, and both checks must pass. If either
     * lookup finds no network, the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context) && isAvailable(context);
    }
}
