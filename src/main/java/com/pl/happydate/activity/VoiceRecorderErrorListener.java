/*
 * When MediaRecorder reports an error, clears the activity's recording flag, stops the recording
 * through the activity and shows a short toast whose text comes from a hard-coded resource id.
 */
package com.pl.happydate.activity;

import android.media.MediaRecorder;
import android.widget.Toast;

class VoiceRecorderErrorListener implements MediaRecorder.OnErrorListener {
  final VoiceRecorderActivity activity;

  VoiceRecorderErrorListener(VoiceRecorderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(MediaRecorder recorder, int what, int extra) {
    this.activity.isRecording = false;
    this.activity.stopRecording();
    Toast.makeText(this.activity.getBaseContext(), 2131624628, Toast.LENGTH_SHORT).show();
  }
}
