/*
 * Signs in a new member, has a second chat account send that member messages, and follows them
 * through the unread badge on the main screen, the conversation row in the Messages tab, the chat
 * intent the row starts and the open chat screen. The app is started before the test and every
 * screen is closed after it, and try-with-resources closes the peer account however the test ends.
 */
package com.pl.happydate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

/** The Messages tab lists the conversations from the chat server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessageFragmentTest {
    @Before
    public void start() {
        Screens.startApp();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    /**
     * Looks the tab up among the support fragment manager's fragments, so it only succeeds after
     * the Messages tab has been clicked and added; otherwise it fails with an AssertionError.
     */
    private static MessageFragment messages(Activity main) {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                return (MessageFragment) f;
            }
        }
        throw new AssertionError("no Messages tab");
    }

    @Test
    public void conversationWithUnreadCountOpensChat() throws Exception {
        Activity main = FacebookSignIn.signInNewMember();
        // The signed-in member's id, which is the receiver of every send below.
        int me = ChatPeer.appMember();
        try (ChatPeer quinn = ChatPeer.signUp("Quinn")) {
            // Two messages, so both the badge and the row's count must read "2".
            quinn.send(me, 1, "Hello there");
            quinn.send(me, 1, "Are you here?");
            Screens.settle(3000);
            TextView badge = main.findViewById(R.id.tv_msg_count);
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals("2", badge.getText().toString());
            main.findViewById(R.id.fl_message).performClick();
            Screens.settle(1500);
            RecyclerView list = messages(main).getView().findViewById(R.id.xRecyclerView);
            View row = null;
            // Takes the first child that has a nickname view, which skips list rows without one;
            // the loop stops as soon as row is set.
            for (int i = 0; i < list.getChildCount() && row == null; i++) {
                if (list.getChildAt(i).findViewById(R.id.tv_nickname) != null) {
                    row = list.getChildAt(i);
                }
            }
            assertNotNull("no conversation row", row);
            assertEquals("Quinn", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
            // The row shows the later of the two messages.
            assertEquals("Are you here?", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
            assertEquals("2", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
            // what the main screen started before (its permission request) is not what the row opens
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                continue;
            }
            // With the queue of started intents emptied, the next one awaitStarted returns comes
            // from this click.
            row.performClick();
            Intent chat = Screens.awaitStarted(2000);
            assertNotNull(chat);
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            // The default of 0 means the "mid" extra is missing, so the assertion also fails if
            // the intent carries no id.
            assertEquals(quinn.mid, chat.getIntExtra("mid", 0));
            assertEquals("Quinn", chat.getStringExtra("nickname"));
            // a message while the chat with its sender is open shows there at once
            Activity chatScreen = Screens.open(chat);
            Screens.settle(1500);
            quinn.send(me, 1, "Third one");
            Screens.settle(3000);
            assertTrue(Screens.texts(chatScreen).contains("Third one"));
            // a greeting (type 0) from the sender shows as received, not as the member's own
            quinn.send(me, 0, "Hi, I'm Quinn");
            Screens.settle(3000);
            RecyclerView rows = chatScreen.findViewById(R.id.xRecyclerView);
            View greeting = null;
            // Keeps the last row whose content equals the greeting, so if the text appears more
            // than once, the newest row is the one checked.
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView text = rows.getChildAt(i).findViewById(R.id.tv_content);
                greeting = text != null && "Hi, I'm Quinn".contentEquals(text.getText()) ? rows.getChildAt(i) : greeting;
            }
            assertNotNull(greeting);
            // The row's layout must contain ll_recall_message; that view is what marks this row as
            // received rather than sent.
            assertNotNull(greeting.findViewById(R.id.ll_recall_message));
        }
    }
}
