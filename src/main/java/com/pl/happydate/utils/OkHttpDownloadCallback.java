/*
 * OkHttp callback for DataLoader downloads. A failure or a non-2xx reply delivers null for the
 * URL, and a success writes the body to the disk cache and then delivers the bytes.
 */
package com.pl.happydate.utils;

import android.util.Log;

import java.io.IOException;

class OkHttpDownloadCallback implements okhttp3.Callback {
    final DataLoader owner;

    OkHttpDownloadCallback(DataLoader owner) {
        this.owner = owner;
    }


    @Override
    public void onFailure(okhttp3.Call call, IOException ex) {
        Log.d("HttpUtil", "onFailure: url = " + call.request().url() + "  message:" + ex.getMessage());
        owner.deliver(call.request().url().toString(), null);
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        if (response.isSuccessful()) {
            byte[] data = response.body().bytes();
            String URL = call.request().url().url().toString();
            int index = URL.indexOf("?");
            if (index != -1) {
                URL = URL.substring(0, index);
            }
            String cachePath = com.blankj.utilcode.util.SDCardUtils.getSDCardPathByEnvironment();
            index = URL.lastIndexOf(".");
            if (index != -1) {
                String key = cachePath + "/" + URL.substring(index + 1) + "/" + URL.substring(URL.lastIndexOf("/") + 1);
                com.blankj.utilcode.util.CacheDiskUtils.getInstance().put(key, data);
            }
            // Delivered by the call URL, which stays the requested address even after
            // redirects.
            owner.deliver(call.request().url().toString(), data);

        } else {
            Log.d("HttpUtil", "onResponse: code = " + response.code() + "  url = " + call.request().url());
            owner.deliver(response.request().url().toString(), null);
        }
    }

}
