/*
 * Returns the external storage root's absolute path, ending in a file separator.
 */
package com.pl.happydate.utils;

import android.os.Environment;

import java.io.File;

public class StoragePath {
    public static String getSdcardPath() {
        return Environment.getExternalStorageDirectory().
                getAbsolutePath() + File.separator;
    }
}
