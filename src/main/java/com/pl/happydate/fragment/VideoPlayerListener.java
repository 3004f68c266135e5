/*
 * Receives media player events for a TinderFragement.TinderCardAdapter on the main thread and logs
 * preparation and stop under the tag TinderFragement, while completion does nothing.
 */
package com.pl.happydate.fragment;

import android.util.Log;

import com.volokh.danylo.video_player_manager.ui.SimpleMainThreadMediaPlayerListener;

class VideoPlayerListener extends SimpleMainThreadMediaPlayerListener {
  final TinderFragement.TinderCardAdapter adapter;

  VideoPlayerListener(TinderFragement.TinderCardAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onVideoPreparedMainThread() {
    Log.d("TinderFragement", "onVideoPreparedMainThread: prepared");
  }

  @Override
  public void onVideoCompletionMainThread() {

  }

  @Override
  public void onVideoStoppedMainThread() {
    Log.d("TinderFragement", "onVideoStoppedMainThread: stoped");
  }
}
