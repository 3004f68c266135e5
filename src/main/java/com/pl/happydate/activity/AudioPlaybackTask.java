/*
 * Runnable that plays the audio file at path through the activity's shared MediaPlayer. It stops
 * any playback already under way, then starts the new one and switches the button to its pause
 * state. It also registers a completion listener that restores the button.
 */
package com.pl.happydate.activity;

import android.media.MediaPlayer;
import android.util.Log;

import com.pl.hichatting.R;

import java.io.IOException;

class AudioPlaybackTask implements Runnable {
  final VoiceRecorderActivity activity;

  final String path;

  AudioPlaybackTask(VoiceRecorderActivity activity, String path) {
    this.activity = activity;
    this.path = path;
  }

  @Override
  public void run() {
    try {
      Log.d(VoiceRecorderActivity.TAG, "voice status:" + this.activity.isAuditionActive);
      if (this.activity.isAuditionActive) {
        // 正在播放
        this.activity.stopPlaying();
      }
      // A new player replaces the field on every run, so pressing again restarts the file from the
      // beginning.
      this.activity.player = new MediaPlayer();
      this.activity.player.setDataSource(path);
      this.activity.player.prepare();
      this.activity.player.start();
      this.activity.isAuditionActive=true;
      this.activity.img_play.setImageResource(R.mipmap.icon_pause);
      this.activity.txt_play.setText(R.string.click_on_the_pause);
      this.activity.player.setOnCompletionListener(new AudioCompletionListener(this));
    } catch (IllegalArgumentException e) {
      Log.e(VoiceRecorderActivity.TAG, "ptt paly  failed" + e.toString());
    } catch (IOException e) {
      Log.e(VoiceRecorderActivity.TAG, "ptt paly  failed" + e.toString());
    }
  }
}
