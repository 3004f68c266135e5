/*
 * Background job that loads the paths of every JPEG and PNG image in the external MediaStore into
 * PhotoUtils.photoPaths under PhotoUtils.lock, then notifies PhotoUtils.handler. The loading flag
 * makes a run that starts while another is in progress return at once.
 */
package com.pl.happydate.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

class ImageQueryTask implements Runnable {
    final StoragePermissionCallback outer;

    ImageQueryTask(StoragePermissionCallback storagePermissionCallback) {
        this.outer = storagePermissionCallback;
    }

    @Override
    public void run() {
        if (PhotoUtils.loading) {
            return;
        }
        PhotoUtils.loading = true;

        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = CommonUtils.getAppContext().getContentResolver();
        // Rows come oldest-modified first, and each path is inserted at index 0, so the list ends
        // newest first.
        Cursor mCursor = mContentResolver.query(mImageUri, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED);
        try {
            PhotoUtils.lock.lock();
            while (mCursor.moveToNext()) {
                // 获取图片的路径
                String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // photoPaths is not cleared here, so each run adds its rows to whatever the list
                // already holds.
                PhotoUtils.photoPaths.add(0, path);
            }

            PhotoUtils.handler.sendEmptyMessage(PhotoUtils.HANDLER_NOTIFY_DATA_CHANGED);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            PhotoUtils.lock.unlock();
            PhotoUtils.loading = false;
            if (mCursor != null) {
                mCursor.close();
            }
        }
    }
}
