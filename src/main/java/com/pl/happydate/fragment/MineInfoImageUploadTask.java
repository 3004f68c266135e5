package com.pl.happydate.fragment;

import android.content.Intent;

/**
 * Deferred task that hands the picked image to MineInfoFragment under the "image" kind.
 */
class MineInfoImageUploadTask implements Runnable {
  final MineInfoFragment fragment;

  final Intent intent;

  MineInfoImageUploadTask(MineInfoFragment fragment, Intent intent) {
    this.fragment = fragment;
    this.intent = intent;
  }

  @Override
  public void run() {
    fragment.handlePickedImage(intent, "image");
  }
}
