/*
 * Reads Settings.Secure.ANDROID_ID through the application context's content resolver and returns
 * it unchanged.
 */
package com.pl.happydate.utils;

import android.provider.Settings;

public class DeviceIdUtils {

    public static String getIdfa() {
        return Settings.Secure.getString(CommonUtils.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
