/*
 * When MediaScannerConnection finishes a file, broadcasts a media-scan intent carrying the
 * resulting content Uri through the application context.
 */
package com.pl.happydate.utils;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        mediaScanIntent.setData(uri);
        CommonUtils.getAppContext().sendBroadcast(mediaScanIntent);
    }
}
