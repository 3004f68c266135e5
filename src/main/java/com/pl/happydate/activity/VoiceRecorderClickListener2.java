/*
 * On click, plays the activity's recordFile by its absolute path. The field is read at click time,
 * so nothing plays while no recording exists.
 */
package com.pl.happydate.activity;

import android.view.View;

class VoiceRecorderClickListener2 implements View.OnClickListener {
    final VoiceRecorderActivity activity;

    VoiceRecorderClickListener2(VoiceRecorderActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      if (activity.recordFile != null) {
        activity.playDownloadedSound(activity.recordFile.getAbsolutePath());
      }
    }
  }
