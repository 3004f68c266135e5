/*
 * Drives the two incoming video call screens under Robolectric. The first test signs a new member
 * in, has a second chat member send that member a call, and follows the started intent into the
 * call screen to check the caller's name, the ringing vibration, the answer and the decline. The
 * second test opens the other call screen straight from an intent. Every test starts from
 * Screens.startApp and ends with Screens.closeAll, so no screen outlives its test.
 */
package com.pl.happydate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.pl.happydate.Screens;
import com.pl.happydate.fragment.RechargeVipDialogFragment;
import com.pl.happydate.fragment.pay.PayDialogFragment;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.ChatPeer;
import com.pl.happydate.utils.FacebookSignIn;
import com.pl.hichatting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;

/** An incoming video call (a type-4 message) opens the call screen; answer leads to the pay wall, decline closes it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatVideoActivityTest {
    @Before
    public void start() {
        Screens.startApp();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void incomingVideoCallAnswerAndDecline() throws Exception {
        FacebookSignIn.signInNewMember();
        // the pay wall needs the products, which the app asks for after the sign-in
        Screens.settle(1500);
        int me = ChatPeer.appMember();
        // Each call to getNextStartedActivity removes one queued intent, so this loop empties the
        // queue of screens the sign-in started; awaitStarted below can then only return what the
        // call started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        // The try block closes the peer when the test ends, whether it passes or fails.
        try (ChatPeer vera = ChatPeer.signUp("Vera")) {
            vera.send(me, 4, "video");
            // Waits up to 10 s for the call screen's intent; a null result means no call screen
            // was started.
            Intent call = Screens.awaitStarted(10000);
            assertNotNull("no call screen", call);
            assertEquals(ChatVideoActivity.class.getName(), call.getComponent().getClassName());
            Activity screen = Screens.open(call);
            assertEquals("Vera", ((TextView) screen.findViewById(R.id.video_user_name)).getText().toString());
            ShadowVibrator vibrator = (ShadowVibrator) shadowOf(screen.getSystemService(Vibrator.class));
            // A repeat index of 0 makes the vibration pattern loop from its start, so the phone
            // keeps vibrating while it rings instead of vibrating once.
            assertEquals(0, vibrator.getRepeat());

            screen.findViewById(R.id.chat_video_on).performClick();
            Screens.settle(500);
            // Answering puts up a dialog fragment tagged RechargeCoinDialog, of type
            // RechargeVipDialogFragment, in the framework fragment manager; the half second lets
            // that transaction run first.
            assertTrue(screen.getFragmentManager().findFragmentByTag("RechargeCoinDialog") instanceof RechargeVipDialogFragment);

            screen.findViewById(R.id.chat_video_off).performClick();
            // Declining finishes the screen at once, so no wait is needed before the check.
            assertTrue(screen.isFinishing());
        }
    }

    /** The other call screen, which nothing in the app opens: by its intent; answer opens the plans, hang up closes it. */
    @Test
    public void receiveVideoScreenButtons() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveVideoActivity.class)
                .putExtra("mid", "20001").putExtra("nickname", "Vera").putExtra("img", "");
        // the device plays the ringtone: a sound of 3 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity screen = Screens.open(intent);
        assertEquals("Vera", ((TextView) screen.findViewById(R.id.name_tv)).getText().toString());
        screen.findViewById(R.id.answer_img).performClick();
        Screens.settle(500);
        // This screen keeps its dialog in the support fragment manager under the tag pay, unlike
        // the first screen.
        assertTrue(((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("pay") instanceof PayDialogFragment);
        screen.findViewById(R.id.hangup_img).performClick();
        assertEquals(screen.getString(R.string.is_hang_up) + "...", ShadowToast.getTextOfLatestToast());
        // Hanging up shows the toast first and finishes the screen from a delayed main-thread
        // task, so the main looper is run 1 s ahead before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());
    }
}
