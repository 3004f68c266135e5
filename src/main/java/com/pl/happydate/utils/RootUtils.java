/*
 * Reports whether a su binary exists at any of a fixed list of paths.
 */
package com.pl.happydate.utils;

import java.io.File;

public class RootUtils {

    public static boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su"};
        // Returns true at the first path that exists, and false when none of them do.
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
