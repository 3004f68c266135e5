/*
 * When playback first completes, restarts the activity's mediaPlayer and turns on looping.
 */
package com.pl.happydate.activity;

import android.media.MediaPlayer;

class ReceiveVideoLoopListener implements MediaPlayer.OnCompletionListener {
    final ReceiveVideoActivity activity;

    ReceiveVideoLoopListener(ReceiveVideoActivity receiveVideoActivity) {
        this.activity = receiveVideoActivity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // It restarts the activity's own player field, not the player passed in.
        this.activity.mediaPlayer.start();
        // With looping on, MediaPlayer repeats without calling onCompletion again.
        this.activity.mediaPlayer.setLooping(true);
    }
}
