/*
 * A plain Activity, not BaseActivity, started with a "content" extra that becomes the dialog text.
 * onCreate sets window flags so the dialog appears over the keyguard, takes a screen wake lock and
 * schedules LockDialogReleaser ten seconds later. onDestroy cancels that scheduled run and calls
 * the releaser directly, so it also runs when the dialog closes early.
 */
package com.pl.happydate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pl.hichatting.R;

/**
 * Message dialog shown over the lock screen. It wakes the screen and lets it sleep again 10 s
 * later; a tap on the message opens the app.
 */
public class LockDialogActivity extends Activity {
    /**
     * Created and acquired in onCreate, then handed on through the activity to LockDialogReleaser.
     */
    PowerManager.WakeLock wakeLock;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are set before the content view, so the window opens above the lock screen
        // and switches the display on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_lock_dialog);
        TextView content = findViewById(R.id.lock_content);
        // Without a "content" extra the text view shows nothing.
        content.setText(getIntent().getStringExtra("content"));
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the message opens WelcomeActivity and closes this dialog.
                startActivity(new Intent(LockDialogActivity.this, WelcomeActivity.class));
                finish();
            }
        });
        findViewById(R.id.lock_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on at the moment of acquiring, instead of only
        // keeping an already lit screen on. The tag names the lock in system diagnostics.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "happydate:lockdialog");
        // Acquired without a timeout, so the lock holds until it is released.
        wakeLock.acquire();
        handler.postDelayed(new LockDialogReleaser(this), 10000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending delayed releaser is removed before the direct call, so it cannot run again
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        new LockDialogReleaser(this).run();
    }
}
