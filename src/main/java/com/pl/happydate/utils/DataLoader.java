/*
 * Fetches the bytes at a URL over OkHttp and hands them to a callback on the UI thread of the
 * topmost activity. load wraps a URL in a default GET request and passes it to register, which
 * keys the pending callback by the request's URL string and enqueues a call only when no request
 * for that URL is already waiting. deliver takes the callback back out of that map and posts it,
 * with the body, to the top activity through DownloadCallbackTask.
 */
package com.pl.happydate.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class DataLoader {
    /**
     * Created lazily on the first getInstance call.
     */
    private static DataLoader instance;

    public static DataLoader getInstance() {
        if (instance == null)
            instance = new DataLoader();
        return instance;
    }

    public interface LoadCallback {
        void onLoaded(byte[] data);
    }

    /**
     * Maps a URL string to the callback waiting on it. An entry lives from register until deliver
     * removes it, so the same URL can be fetched again afterwards.
     */
    private Map<String, LoadCallback> pendingCallbacks = new HashMap<>();
    private okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
    private okhttp3.Callback downloadListener = new OkHttpDownloadCallback(this);

    public void register(okhttp3.Request request, LoadCallback callback) {
        String url = request.url().toString();
        // A second request for a URL already in flight shares that download, and its callback is
        // called with the same result.
        if (pendingCallbacks.containsKey(url)) {
            final LoadCallback first = pendingCallbacks.get(url);
            final LoadCallback second = callback;
            pendingCallbacks.put(url, new LoadCallback() {
                @Override
                public void onLoaded(byte[] data) {
                    first.onLoaded(data);
                    second.onLoaded(data);
                }
            });
            return;
        }
        pendingCallbacks.put(url, callback);
        client.newCall(request).enqueue(downloadListener);
    }

    public void load(okhttp3.HttpUrl params, LoadCallback callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        builder.url(params);
        okhttp3.Request request = builder.build();
        register(request, callback);
    }

    void deliver(String url, byte[] body) {
        // Removing the entry first means a later register for this URL starts a fresh download.
        // With no waiting callback, or no activity on top, the body is dropped and nobody is
        // called.
        LoadCallback callback = pendingCallbacks.remove(url);
        if (callback == null) {
            return;
        }
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new DownloadCallbackTask(this, callback, body));
    }
}
