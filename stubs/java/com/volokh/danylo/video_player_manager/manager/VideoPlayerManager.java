package com.volokh.danylo.video_player_manager.manager;

import android.content.res.AssetFileDescriptor;

import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

/**
 * Stand-in for VideoPlayerManager of VideoPlayerManager, written from its callers in this app.
 */
public interface VideoPlayerManager<T extends MetaData> {
    /**
     * The library also has an overload that takes a video URL string, which this stub lacks.
     */
    void playNewVideo(T metaData, VideoPlayerView videoPlayerView, AssetFileDescriptor assetFileDescriptor);

    void stopAnyPlayback();
}
