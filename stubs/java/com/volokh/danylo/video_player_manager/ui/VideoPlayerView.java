package com.volokh.danylo.video_player_manager.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for VideoPlayerView of VideoPlayerManager, written from its callers in this app. A
 * TextureView that plays a file or asset with the framework's MediaPlayer, started by the
 * manager; its listeners hear prepared, completion and stopped on the main thread.
 */
public class VideoPlayerView extends TextureView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    private final List<MainThreadMediaPlayerListener> listeners = new ArrayList<>();
    private MediaPlayer player;
    private Surface surface;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void addMediaPlayerListener(MainThreadMediaPlayerListener listener) {
        listeners.add(listener);
    }

    /**
     * MediaPlayer posts its events to the looper of the thread that calls play, or to the main
     * looper if that thread has none. The listeners therefore hear them on the main thread only
     * when play runs there or on a thread without a looper. The library posts them to the main
     * thread itself.
     */
    public void play(AssetFileDescriptor fd) {
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        if (surface != null) player.setSurface(surface);
        try {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepareAsync();
        } catch (Exception e) {
            Log.w("VideoPlayerView", "cannot play", e);
            player.release();
            player = null;
        }
    }

    public void stop() {
        if (player == null) return;
        player.release();
        player = null;
        for (MainThreadMediaPlayerListener l : listeners) l.onVideoStoppedMainThread();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        for (MainThreadMediaPlayerListener l : listeners) l.onVideoPreparedMainThread();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        for (MainThreadMediaPlayerListener l : listeners) l.onVideoCompletionMainThread();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) player.setSurface(surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) player.setSurface(null);
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
