/*
 * Checks the in-app banner for a message that arrives while MainActivity is in front. banner scans
 * every view held by the window manager shadow for one that contains image_close, and returns that
 * button's parent. The test signs in and has a new peer send a message. It checks the banner's
 * nickname, text and 200 ms vibration, then waits for the banner to go away. A second message
 * gives a new banner, whose tap must start ChatActivity for the sender and remove the banner.
 */
package com.pl.happydate.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pl.happydate.Screens;
import com.pl.happydate.activity.ChatActivity;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** An incoming message while the app is in front shows the banner; its tap opens the chat. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessageNotificationWindowTest {
    @Before
    public void start() {
        Screens.startApp();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    /** The banner's content, if one is on the screen. */
    private static View banner(Activity activity) {
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            View close = v.findViewById(R.id.image_close);
            // Skipping the decor view limits the match to added windows. Requiring attachment
            // means that a removed banner still in the list counts as gone.
            if (close != null && v != activity.getWindow().getDecorView() && v.isAttachedToWindow()) {
                return (View) close.getParent();
            }
        }
        return null;
    }

    @Test
    public void incomingMessageOnFeedShowsBannerThatOpensChat() throws Exception {
        Activity main = FacebookSignIn.signInNewMember();
        int me = ChatPeer.appMember();
        try (ChatPeer rita = ChatPeer.signUp("Rita")) {
            rita.send(me, 1, "Hi from Rita");
            Screens.settle(3000);
            View banner = banner(main);
            assertNotNull("no banner", banner);
            assertEquals("Rita", ((TextView) banner.findViewById(R.id.tv_nickname)).getText().toString());
            assertEquals("Hi from Rita", ((TextView) banner.findViewById(R.id.tv_content)).getText().toString());
            // the vibration the app asks for on an incoming message
            assertEquals(200, ((ShadowVibrator) shadowOf(main.getSystemService(android.os.Vibrator.class))).getMilliseconds());
            // it leaves when its countdown ends
            Screens.settle(6000);
            assertNull("banner still shown", banner(main));

            rita.send(me, 1, "Still there?");
            Screens.settle(3000);
            // Clears earlier starts, so the intent awaited after the tap is the one the tap
            // started.
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                continue;
            }
            banner(main).performClick();
            Intent chat = Screens.awaitStarted(2000);
            assertNotNull(chat);
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(rita.mid, chat.getIntExtra("mid", 0));
            assertEquals("Rita", chat.getStringExtra("nickname"));
            assertNull("banner still shown after its tap", banner(main));
        }
    }
}
