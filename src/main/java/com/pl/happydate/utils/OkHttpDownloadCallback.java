package com.pl.happydate.utils;

import android.util.Log;

import java.io.IOException;

/**
 * Caches a successful download under type and file name, then delivers it; failures deliver null.
 */
class OkHttpDownloadCallback implements e.j {
    final DataLoader owner;

    OkHttpDownloadCallback(DataLoader owner) {
        this.owner = owner;
    }


    @Override
    public void a(e.i call, IOException ex) {
        Log.d("HttpUtil", "onFailure: url = " + call.d().g() + "  message:" + ex.getMessage());
        owner.deliver(call.d().g().toString(), null);
    }

    @Override
    public void a(e.i call, e.M response) throws IOException {
        if (response.r()) {
            byte[] data = response.a().a();
            // Drops the query so the extension and name come from the path alone.
            String URL = call.d().g().o().toString();
            int index = URL.indexOf("?");
            if (index != -1) {
                URL = URL.substring(0, index);
            }
            String cachePath = com.blankj.utilcode.util.m.a();
            index = URL.lastIndexOf(".");
            if (index != -1) {
                // For example, a/b/pic.png?x=1 becomes cachePath/png/pic.png.
                String key = cachePath + "/" + URL.substring(index + 1) + "/" + URL.substring(URL.lastIndexOf("/") + 1);
                com.blankj.utilcode.util.d_2.a().b(key, data);
            }
            // Delivered by the response request URL, which can differ from the call URL after
            // redirects.
            owner.deliver(response.y().g().toString(), data);

        } else {
            Log.d("HttpUtil", "onResponse: code = " + response.e() + "  url = " + call.d().g());
            owner.deliver(response.y().g().toString(), null);
        }
    }

}
