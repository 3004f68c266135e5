/*
 * Singleton that returns image bytes from a disk cache keyed by a path derived from the URL, and
 * falls back to a network load through DataLoader on a miss.
 */
package com.pl.happydate.utils;

public class ImageLoader {

    private static ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }

        return instance;
    }

    public byte[] loadImage(String url, DataLoader.LoadCallback callback) {
        String key = buildCachePath(url);
        byte[] imageData = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getBytes(key, null);

        // On a miss the method returns null and the bytes reach the caller only through the
        // callback. On a hit the callback runs synchronously before the method returns.
        if (imageData == null) {
            okhttp3.HttpUrl req = okhttp3.HttpUrl.parse(url).newBuilder().build();

            DataLoader.getInstance().load(req, callback);

        } else if (callback != null) {
            callback.onLoaded(imageData);
        }

        return imageData;
    }

    public String buildCachePath(String url) {
        String name = url;
        int index = name.lastIndexOf("/");

        if (index != -1) {
            name = name.substring(index + 1);
        }

        index = name.indexOf(".");
        String base = com.blankj.utilcode.util.SDCardUtils.getSDCardPathByEnvironment();
        String path = "";

        if (index == -1) { // Has no suffix...
            path = base + "/" + name;
        } else {
            path = base + "/" + name.substring(index + 1) + "/" + name;
        }

        return path;
    }

}
