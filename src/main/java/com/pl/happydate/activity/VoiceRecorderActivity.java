/*
 * Records a voice clip from the microphone into a temporary file, lets the user play it back, and
 * uploads it with its length. startRecording and stopRecording share the recorder, the chronometer
 * and recordTime. recordTime holds the start timestamp while recording and the duration in seconds
 * after a successful stop. stopPlaying and togglePlayback share the player, which
 * playDownloadedSound creates through AudioPlaybackTask when none exists. Touch and click
 * listeners set in initViews drive these methods, and the upload result returns through
 * onSuccessResponse, matched by request URL.
 */
package com.pl.happydate.activity;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.R;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.OldBean;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.LocalLog;
import com.pl.happydate.utils.ToastHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class VoiceRecorderActivity extends BaseActivity{
    public static final String TAG = VoiceRecorderActivity.class.getSimpleName();
    @BindView(R.id.chronometer)
    Chronometer chronometer;

    @BindView(com.pl.hichatting.R.id.rl_record)
    RelativeLayout record_bottom;
    @BindView(com.pl.hichatting.R.id.rl_play)
    RelativeLayout play_bottom;
    @BindView(com.pl.hichatting.R.id.ll_txt_tips)
    LinearLayout ll_txt_tips;

    @BindView(com.pl.hichatting.R.id.img_play)
    ImageView img_play;

    @BindView(com.pl.hichatting.R.id.txt_play)
    TextView txt_play;

    @BindView(com.pl.hichatting.R.id.txt_record)
    TextView txt_record;

    @BindView(com.pl.hichatting.R.id.txt_clear_record)
    TextView txt_clear_record;

    /**
     * isRecording becomes true only after recorder.start() succeeds; abortRecording and
     * stopPlaying reset isRecording and isAuditionActive respectively.
     */
    boolean isRecording = false;
    boolean isAuditionActive = false;

    private MediaRecorder recorder = null;
    public MediaPlayer player = null;

    File recordFile;
    /**
     * While recording this is the start time in milliseconds. After a stop of at least 3 s it is
     * the duration in whole seconds, sent as length on upload.
     */
    long recordTime;

    /**
     * Returns the screen to its idle record state and releases any recorder and player. Both stop
     * calls therefore run even when nothing is active.
     */
    final void resetLayout() {
        txt_clear_record.setVisibility(View.GONE);
        ll_txt_tips.setVisibility(View.VISIBLE);
        chronometer.setVisibility(View.GONE);
        play_bottom.setVisibility(View.GONE);
        record_bottom.setVisibility(View.VISIBLE);
        stopRecording();
        stopPlaying();
        img_play.setImageResource(com.pl.hichatting.R.mipmap.icon_start);
        txt_play.setText(com.pl.hichatting.R.string.click_on_the_audition);
    }
    /**
     * Each call creates a new temporary output file. An exception at any step goes to
     * abortRecording, which releases the recorder and restores the idle UI.
     */
    final void startRecording() {
        try {
            File f = new File("record_tmp.mp3");;
            if (f.exists()) {
                Log.d(TAG, "file exist");
                f.delete();
            }
            recordFile = File.createTempFile("record_tmp", ".mp3");

            // A recorder is configured only when none exists. MediaRecorder needs the source
            // before the format, the format before the encoder and output file, and all of these
            // before prepare().
            if (recorder == null) {
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setOutputFile(recordFile.getAbsolutePath());
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setPreviewDisplay(null);
                recorder.prepare();
            }

            ll_txt_tips.setVisibility(View.GONE);
            chronometer.setVisibility(View.VISIBLE);
            txt_record.setText(com.pl.hichatting.R.string.in_the_recording);
            // Basing the chronometer on the current elapsed time makes the on-screen timer start
            // from zero.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();
            // This is the wall-clock start time; stopRecording subtracts it to get the clip
            // length.
            recordTime = System.currentTimeMillis();
            recorder.setOnErrorListener(new VoiceRecorderErrorListener(this));
            recorder.start();
            isRecording = true;
        } catch (IOException e) {
            Log.e(TAG, "start record error" + e.getMessage());
            e.printStackTrace();
            abortRecording();
        } catch (Exception e) {
            Log.e(TAG, "start record error2" +e.getMessage());
            e.printStackTrace();
            abortRecording();
        }
    }
    /**
     * Releases a recorder that failed to start and restores the tips and record label. The error
     * listener is detached first so no later error callback reaches this activity.
     */
    private void abortRecording() {
        if (recorder != null) {
            recorder.setOnErrorListener(null);
            recorder.release();
            recorder = null;
        }
        isRecording = false;
        chronometer.stop();
        chronometer.setVisibility(View.GONE);
        ll_txt_tips.setVisibility(View.VISIBLE);
        txt_record.setText(com.pl.hichatting.R.string.hold_the_tape);
    }
    /**
     * When no player exists, this only clears isAuditionActive.
     */
    final void stopPlaying() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        isAuditionActive = false;
    }
    /**
     * Returns true only when the recorder stopped without error and at least 3000 ms passed;
     * recordTime then becomes whole seconds. For example, a start at 10000 and a stop at 14500
     * give 4500 ms, which becomes a length of 4.
     */
    final boolean stopRecording() {
        chronometer.stop();
        txt_record.setText(com.pl.hichatting.R.string.hold_the_tape);
        if (recorder != null) {
            recorder.setOnErrorListener(null);

            // When stop() throws, the recorder is still released and nulled, and the call reports
            // failure without computing a duration.
            try {
                recorder.stop();
            } catch (IllegalStateException e1) {
                Log.e(TAG, "stop Record error:" + e1.getMessage());
                recorder.release();
                recorder = null;
                return false;
            } catch (Exception e2) {
                Log.e(TAG, "stop Record Exception:" + e2.getMessage());
                recorder.release();
                recorder = null;
                return false;
            }
            recorder.release();
            recorder = null;
        }

        recordTime = (System.currentTimeMillis()- recordTime);

        // Clips under three seconds are rejected with a toast, and recordTime stays in
        // milliseconds.
        if (recordTime < 3000) {
            Toast.makeText(VoiceRecorderActivity.this, getString(com.pl.hichatting.R.string.recording_time_is_too_short), Toast.LENGTH_SHORT).show();
            return false;
        }
        Log.d(TAG, "time:" + SystemClock.elapsedRealtime());
        recordTime = recordTime / 1000;
        return true;
    }

    /**
     * Sends the recorded file and recordTime as a POST. A null file means nothing was recorded, so
     * only a failure toast is shown.
     */
    final void uploadRecording(){
        if (recordFile == null) {
            ToastHelper.showMessage(getApplicationContext(),getString(com.pl.hichatting.R.string.upload_failed));
            return;
        }
        String url = "deprecated/WebApi/Voice/uploadVoiceInfo.html";
        AsyncHttpResponseHandler handler = createResponseHandler(url);
        RequestParams params = newRequestParams();
        try {
            // If the file cannot be opened, the exception is only printed and the request still
            // goes out with just the length.
            params.put("voice", recordFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        params.put("length", recordTime);
        httpManager.asyncHttpPost(new HttpBean(url, params, handler));
    }

    @Override
    protected void initViews() {
        // Holding the record area drives recording, a tap on the play area toggles playback, and
        // the clear link has its own listener.
        record_bottom.setOnTouchListener(new VoiceRecorderTouchListener(this));
        play_bottom.setOnClickListener(new VoiceRecorderClickListener2(this));
        txt_clear_record.setOnClickListener(new VoiceRecorderClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return com.pl.hichatting.R.layout.activity_voicerecorder;
    }

    /**
     * Returns false only when no player exists, which tells playDownloadedSound to create one.
     * Otherwise it switches between playing and paused and updates the icon and label to match.
     */
    public boolean togglePlayback() {
        if (player == null) {
            return false;
        }
        if (!player.isPlaying()) {
            img_play.setImageResource(com.pl.hichatting.R.mipmap.icon_pause);
            txt_play.setText(com.pl.hichatting.R.string.click_on_the_pause);
            player.start();
            return true;
        }
        img_play.setImageResource(com.pl.hichatting.R.mipmap.icon_start);
        txt_play.setText(com.pl.hichatting.R.string.click_on_the_audition);
        player.pause();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the recorder and the player before the activity is torn down.
        stopRecording();
        stopPlaying();
        super.onDestroy();
    }

    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, String requestUrl) {
        super.onSuccessResponse(statusCode, headers, response, requestUrl);
        LoadingDialog.dismiss();
        // This must match the URL string in uploadRecording, because replies are routed by URL.
        if ("deprecated/WebApi/Voice/uploadVoiceInfo.html".equals(requestUrl)) {
            LocalLog.info("UPLOAD_SOUND_FILE:" + response);
            OldBean bean = JsonHelper.fromJson(response, OldBean.class);
            // Only a parsed reply with code 200 shows the success toast; the loading dialog is
            // dismissed either way.
            if (bean != null && 200 == bean.code){
                ToastHelper.showMessage(getBaseContext(), getString(com.pl.hichatting.R.string.upload_sussess));
            }
        }
    }

    /**
     * An existing player is only toggled. Otherwise a non-empty path starts playback through
     * AudioPlaybackTask on the UI thread, and a null or empty path does nothing.
     */
    final void playDownloadedSound( String filePath) {
        if (togglePlayback()) {
            return;
        }

        if (filePath == null || filePath.isEmpty()) {
            return ;
        }

        Log.d(TAG, " getSound succ");
        runOnUiThread(new AudioPlaybackTask(this, filePath));
    }
}
