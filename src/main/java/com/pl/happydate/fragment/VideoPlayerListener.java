package com.pl.happydate.fragment;

import android.util.Log;

import com.volokh.danylo.video_player_manager.ui.j;

/**
 * Video player callbacks for a card adapter. Preparing and stopping are only logged, and b does
 * nothing.
 */
class VideoPlayerListener extends j {
  final TinderFragement.TinderCardAdapter adapter;

  VideoPlayerListener(TinderFragement.TinderCardAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void a() {
    Log.d("TinderFragement", "onVideoPreparedMainThread: prepared");
  }

  @Override
  public void b() {

  }

  @Override
  public void c() {
    Log.d("TinderFragement", "onVideoStoppedMainThread: stoped");
  }
}
