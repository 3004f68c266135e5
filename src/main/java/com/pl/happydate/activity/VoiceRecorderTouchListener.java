/*
 * Drives recording from a press-and-hold: pressing starts recording on the activity and lifting
 * stops it. If the activity still reports recording after the stop, the listener switches to the
 * playback controls and uploads the recording.
 */
package com.pl.happydate.activity;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.pl.happydate.utils.LocalLog;

class VoiceRecorderTouchListener implements View.OnTouchListener {
   final VoiceRecorderActivity activity;

    VoiceRecorderTouchListener(VoiceRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch( View view,  MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.startRecording();
                break;
            case MotionEvent.ACTION_UP:
                Log.d(VoiceRecorderActivity.TAG, "stop record");
                // A false result from stopRecording ends handling for this touch, leaving the
                // views as they are and skipping the upload.
                boolean ret = activity.stopRecording();
                if (!ret) {
                    Log.d(VoiceRecorderActivity.TAG, "recording ret false");
                    return true;
                }
                LocalLog.info("isRecorded:" + activity.isRecording + " getAbsolutePath :" + activity.recordFile.getAbsolutePath() + " mPttRecordTime:" + activity.recordTime);
                if (activity.isRecording) {
                    activity.play_bottom.setVisibility(View.VISIBLE);
                    activity.record_bottom.setVisibility(View.GONE);
                    activity.txt_clear_record.setVisibility(View.VISIBLE);

                    activity.uploadRecording();
                }
                break;
            default:
                break;
        }

        // Returning true consumes every event, so the view keeps receiving the gesture through to
        // ACTION_UP.
        return true;
    }

}
