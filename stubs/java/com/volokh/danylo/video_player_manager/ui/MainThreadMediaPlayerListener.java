package com.volokh.danylo.video_player_manager.ui;

/**
 * Stand-in for MainThreadMediaPlayerListener of VideoPlayerManager, written from its callers in
 * this app: VideoPlayerView's events, on the main thread.
 */
public interface MainThreadMediaPlayerListener {
    void onVideoPreparedMainThread();

    void onVideoCompletionMainThread();

    void onVideoStoppedMainThread();
}
