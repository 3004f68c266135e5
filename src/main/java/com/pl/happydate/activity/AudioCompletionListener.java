/*
 * Resets the voice recorder screen when audition playback ends: the button returns to its start
 * icon and label, the playing flag clears, and the shared player is released.
 */
package com.pl.happydate.activity;

import android.media.MediaPlayer;

import com.pl.hichatting.R;

class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
  final AudioPlaybackTask parent;

  AudioCompletionListener(AudioPlaybackTask parent) {
    this.parent = parent;
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    this.parent.activity.img_play.setImageResource(R.mipmap.icon_start);
    this.parent.activity.txt_play.setText(R.string.click_on_the_audition);
    this.parent.activity.isAuditionActive = false;
    // Nulling the field after release lets the next playback build a fresh MediaPlayer.
    if (parent.activity.player != null) {
      this.parent.activity.player.release();
      this.parent.activity.player = null;
    }
  }
}
