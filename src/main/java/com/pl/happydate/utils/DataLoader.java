package com.pl.happydate.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that deduplicates downloads by URL and hands each result to its callback on the UI
 * thread.
 */
public class DataLoader {
    private static DataLoader instance;

    public static DataLoader getInstance() {
        if (instance == null)
            instance = new DataLoader();
        return instance;
    }

    public interface LoadCallback {
        void onLoaded(byte[] data);
    }

    private Map<String, LoadCallback> pendingCallbacks = new HashMap<>();
    private e.G client = new e.G();
    private e.j downloadListener = new OkHttpDownloadCallback(this);

    public void register(e.J request, LoadCallback callback) {
        String url = request.g().toString();
        // A second request for a URL already in flight is dropped, and its callback is never
        // called.
        if (pendingCallbacks.containsKey(url)) {
            return;
        }
        pendingCallbacks.put(url, callback);
        client.a(request).a(downloadListener);
    }

    public void load(e.C params, LoadCallback callback) {
        e.J.a_2 builder = new e.J.a_2();
        builder.a(params);
        e.J request = builder.a();
        register(request, callback);
    }

    private void deliver(String url, byte[] body) {
        // Removing before delivery means each callback fires at most once, and a late duplicate
        // response finds nothing.
        LoadCallback callback = pendingCallbacks.remove(url);
        if (callback == null) {
            return;
        }
        Activity activity = com.blankj.utilcode.util.a_2.b();
        // With no foreground activity the result is discarded, and the entry has already been
        // removed.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new DownloadCallbackTask(this, callback, body));
    }
}
