/*
 * Runnable that, when run, passes its stored byte array to the stored DataLoader.LoadCallback's
 * onLoaded.
 */
package com.pl.happydate.utils;

class DownloadCallbackTask implements Runnable {

    final DataLoader owner;
    final DataLoader.LoadCallback callback;
    final byte[] data;

    DownloadCallbackTask(DataLoader owner, DataLoader.LoadCallback callback, byte[] data) {
        this.owner = owner;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        callback.onLoaded(data);
    }
}
