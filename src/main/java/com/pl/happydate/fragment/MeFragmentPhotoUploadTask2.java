/*
 * Runnable that passes the held intent to MeFragment.handlePickResult, tagged with the type string
 * "photo".
 */
package com.pl.happydate.fragment;

import android.content.Intent;

class MeFragmentPhotoUploadTask2 implements Runnable {
  final MeFragment fragment;

  final Intent intent;

  MeFragmentPhotoUploadTask2(MeFragment fragment, Intent intent) {
    this.fragment = fragment;
    this.intent = intent;
  }

  @Override
  public void run() {
    fragment.handlePickResult(intent, "photo");
  }
}
