/*
 * Runs the incoming video-call screen: caller id, nickname and avatar come from the intent extras
 * "mid", "nickname" and "img", and the view shows the nickname and avatar. A screen-bright wake
 * lock is taken in initViews and released in onDestroy, while ringtone and vibration run between
 * onResume and onPause. Tapping hang-up posts a reject request carrying the caller id and
 * schedules ReceiveVideoFinishTask one second later. Tapping answer opens the payment dialog, and
 * ReceiveVideoFinishTask2 is scheduled 90 seconds after setup.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.fragment.pay.PayDialogFragment;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.RoundImageView;
import com.pl.hichatting.R;

import java.lang.ref.WeakReference;

public class ReceiveVideoActivity extends BaseActivity {
    @BindView(R.id.icon_img)
    RoundImageView mIconImg;
    @BindView(R.id.name_tv)
    TextView mNameTv;

    /**
     * Built as a field, so it binds to the looper of the thread that constructs the activity; it
     * carries the delayed tasks posted below.
     */
    private final ActivityHandler mHandler = new ActivityHandler(this);
    /**
     * Static and holding only a weak reference, so queued tasks do not keep the activity reachable
     * after it is destroyed.
     */
    private static class ActivityHandler extends Handler
    {
        private WeakReference<ReceiveVideoActivity> activityRef;

        public ActivityHandler(ReceiveVideoActivity activity)
        {
            activityRef = new WeakReference<ReceiveVideoActivity>(activity);
        }

        @Override
        public void handleMessage(final Message msg)
        {
            ReceiveVideoActivity activity = activityRef.get();
        }
    }

    private String callerId;//发起通话方id
    private String callerNickname;//发起通话方昵称
    private String callerAvatar;//发起通话方头像
    /**
     * Acquired once in initViews and released once in onDestroy.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Null while no ringtone plays; a new player is built on each onResume.
     */
    MediaPlayer mediaPlayer;
    private Vibrator vibrator;
    boolean answered;

    private void showPayDialog() {
        // Marks the call as answered before the payment dialog appears.
        answered = true;
        PayDialogFragment payDialog = new PayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "chat");
        bundle.putString("statisticFrom","chat-combination");
        bundle.putBoolean("isFromVideo",true);
        payDialog.setArguments(bundle);
        payDialog.show(getSupportFragmentManager(), "pay");
    }

    private void startRingtone() {
        mediaPlayer = MediaPlayer.create(this, R.raw.receive_sound);
        mediaPlayer.start();
        // Completion is handed to ReceiveVideoLoopListener, which gets this activity; the player
        // is rebuilt from the raw resource on every call.
        mediaPlayer.setOnCompletionListener(new ReceiveVideoLoopListener(this));
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Per Vibrator, entries alternate off and on times in ms: wait 200, buzz 2000, pause 2000,
        // buzz 200, pause 200, buzz 200, a 4800 ms cycle.
        long[] pattern = {200, 2000, 2000, 200, 200, 200};
        // Repeat index 0 restarts the pattern from its first entry until stopRingtone cancels it.
        vibrator.vibrate(pattern, 0);
    }

    private void rejectCall() {
        //挂断通话
        ToastHelper.showMessage(getApplicationContext(), getString(R.string.is_hang_up) + "...");
        String rejectUrl = "deprecated/WebApi/VirtualVideoChat/reject.html";
        AsyncHttpResponseHandler rejectHandler = createResponseHandler(rejectUrl);
        RequestParams rejectParams = newRequestParams();
        // The server is told which caller's call is rejected.
        rejectParams.put("mid", callerId);
        httpManager.asyncHttpPost(new HttpBean(rejectUrl, rejectParams, rejectHandler));
        // The follow-up task runs 1000 ms later whether or not the reject request has been
        // answered.
        mHandler.postDelayed(new ReceiveVideoFinishTask(this), 1000);
    }

    private void stopRingtone() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // Releasing frees the native player; nulling it lets a repeated pause skip this block
            // and lets onResume build a fresh one.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // hasVibrator skips the cancel on devices without a vibrator.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        callerId = intent.getStringExtra("mid");
        callerNickname = intent.getStringExtra("nickname");
        callerAvatar = intent.getStringExtra("img");
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, ReceiveVideoActivity.class.getSimpleName());
        // No timeout is given, so the lock stays held until onDestroy releases it, keeping the
        // screen bright while ringing.
        wakeLock.acquire();

        mNameTv.setText(callerNickname);
        PicassoImageLoader.loadImage(this, callerAvatar, mIconImg);
        // 90 * 1000 = 90000 ms, so this task fires 90 seconds after the screen is set up.
        mHandler.postDelayed(new ReceiveVideoFinishTask2(this), 90 * 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receivevideo;
    }

    /**
     * Left empty so the back key cannot dismiss the call screen.
     */
    @Override
    public void onBackPressed() {

    }

    @OnClick({ R.id.hangup_img,R.id.answer_img })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hangup_img:
                rejectCall();
                break;
            case R.id.answer_img:
                showPayDialog();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against destruction before initViews created the lock.
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ringing stops whenever the activity leaves the foreground and restarts in onResume.
        stopRingtone();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startRingtone();
    }
}
