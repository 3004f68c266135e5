/*
 * Thin wrapper over android.util.Log that writes debug and info lines under one tag, both gated by
 * the enabled flag; debug lines get a "---> " prefix.
 */
package com.pl.happydate.utils;

import android.util.Log;

public class LocalLog {

    private static boolean enabled = true;

    public static void debug (String message) {
        if(enabled) {
            Log.d("LocalDate","---> "+message);
        }
    }
    public static void info (String message) {
        if(enabled) {
            Log.i("LocalDate",message);
        }
    }
}
