/*
 * Checks two ways into a chat from outside the app. The first test signs in, stops every opened
 * screen and gives the ActivityManager shadow a running task whose base is MainActivity. A peer's
 * message must then post exactly one notification, and its tap must start ChatActivity for the
 * sender and clear it. The second test closes all screens and sends the launcher intent with a
 * push's data JSON. It then follows the started activities through MainActivity until ChatActivity
 * appears with the push's id and name.
 */
package com.pl.happydate.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.pl.happydate.Screens;
import com.pl.happydate.activity.ChatActivity;
import com.pl.happydate.activity.MainActivity;
import com.pl.happydate.utils.ChatPeer;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.FacebookSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;

/** A message while the app is in the background posts a notification; its tap opens the chat. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessageReceiverTest {
    @Before
    public void start() {
        Screens.startApp();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void notificationTapOpensChat() throws Exception {
        FacebookSignIn.signInNewMember();
        // Waits for the app's own chat login, so the peer's message goes to the member that is
        // actually signed in.
        int me = ChatPeer.appMember();
        Context app = RuntimeEnvironment.getApplication();
        // the home key: every screen of the app stops; its task stays
        List<ActivityController<?>> opened = ReflectionHelpers.getStaticField(Screens.class, "OPENED");
        for (ActivityController<?> c : opened) {
            c.pause().stop();
        }
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // Drains the started-activity queue, so the next awaited intent is the one the
        // notification tap starts and not one left from the sign-in.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }

        try (ChatPeer uma = ChatPeer.signUp("Uma")) {
            uma.send(me, 1, "Wake up");
            Screens.settle(3000);
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            List<Notification> posted = shadowOf(manager).getAllNotifications();
            assertEquals(1, posted.size());
            Notification notification = posted.get(0);
            assertEquals("Uma", shadowOf(notification).getContentTitle().toString());
            assertEquals("Wake up", shadowOf(notification).getContentText().toString());
            // Sending the contentIntent plays the tap; the checks that follow need ChatActivity
            // started with the sender's mid and no notification left.
            notification.contentIntent.send();
            Intent chat = Screens.awaitStarted(2000);
            assertNotNull(chat);
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(uma.mid, chat.getIntExtra("mid", 0));
            assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        }
    }

    /** A push's tap: the launcher intent with the push's data leads, through the sign-in, to the chat with its sender. */
    @Test
    public void pushTapOpensChat() throws Exception {
        FacebookSignIn.signInNewMember();
        ChatPeer.appMember();
        // With every screen closed, the launcher intent starts the app afresh, as a push tap on a
        // closed app does.
        Screens.closeAll();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        // a sign-in within 5 s of the last one is dropped
        ReflectionHelpers.setStaticField(CommonUtils.class, "lastFacebookLoginTime", 0L);
        // The smid and name in the data extra are what the chat must carry later as its mid and
        // nickname extras.
        Screens.open(Screens.launchIntent().putExtra("data", "{\"smid\":20001,\"name\":\"Wendy\",\"picture\":\"\"}"));
        Intent main = Screens.awaitStarted(10000);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Screens.open(main);
        Intent chat = null;
        // Takes the started intents one by one, each awaited up to 2000 ms, until ChatActivity
        // shows. The loop ends at the first null, which leaves chat null and fails the assertion.
        for (Intent next = Screens.awaitStarted(2000); next != null && chat == null; next = Screens.awaitStarted(2000)) {
            if (next.getComponent().getClassName().equals(ChatActivity.class.getName())) {
                chat = next;
            }
        }
        assertNotNull("no chat", chat);
        assertEquals(20001, chat.getIntExtra("mid", 0));
        assertEquals("Wendy", chat.getStringExtra("nickname"));
    }
}
