/*
 * Receives the result of a DataLoader load and only logs that it completed.
 */
package com.pl.happydate.state;

import android.util.Log;

import com.pl.happydate.utils.DataLoader;

final class AnimationDownloadCallback implements DataLoader.LoadCallback {
    @Override
    public void onLoaded(byte[] bytes) {
        Log.d("Global", "onComplete: ----->>>配置成功");
    }
}
