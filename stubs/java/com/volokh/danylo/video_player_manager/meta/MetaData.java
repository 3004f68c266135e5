package com.volokh.danylo.video_player_manager.meta;

/**
 * Stand-in for MetaData of VideoPlayerManager (com.github.danylovolokh:video-player-manager),
 * written from its callers in this app: what a caller tags a playing item with.
 */
public interface MetaData {
}
