package com.volokh.danylo.video_player_manager.ui;

/**
 * Stand-in for SimpleMainThreadMediaPlayerListener of VideoPlayerManager, written from its
 * callers in this app: a listener that ignores every event unless overridden.
 */
public class SimpleMainThreadMediaPlayerListener implements MainThreadMediaPlayerListener {
    @Override
    public void onVideoPreparedMainThread() {
    }

    @Override
    public void onVideoCompletionMainThread() {
    }

    @Override
    public void onVideoStoppedMainThread() {
    }
}
