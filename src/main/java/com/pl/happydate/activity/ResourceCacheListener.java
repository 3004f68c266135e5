/*
 * Receives the result of the gift resource preload and logs only when bytes arrive; a null result
 * produces no output.
 */
package com.pl.happydate.activity;

import android.util.Log;

import com.pl.happydate.utils.DataLoader;

class ResourceCacheListener implements DataLoader.LoadCallback {
  final GiftItemListener owner;

  ResourceCacheListener(GiftItemListener owner) {
    this.owner = owner;
  }

  @Override
  public void onLoaded(byte[] bytes) {
    if (bytes != null) {
      Log.d("ChatActivity", "onComplete: --资源缓存成功-->");
    }
  }
}
