package com.pl.happydate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pl.happydate.Screens;
import com.pl.happydate.fragment.RechargeCoinDialogFragment;
import com.pl.happydate.server.ReplacementServer;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.FacebookSignIn;
import com.pl.hichatting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;

/** J13: the chat screen, opened from a feed card's chat button after a new member's sign-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatTest {
    private ChatActivity chat;
    private int mid;

    @Before
    public void openChat() throws Exception {
        Screens.startApp();
        Activity main = FacebookSignIn.signInNewMember();
        Screens.settle(1500);
        mid = Global.mineInfo.mine_app_info.id;
        RecyclerView feed = main.findViewById(R.id.xRecyclerView);
        View card = null;
        for (int i = 0; i < feed.getChildCount() && card == null; i++) {
            card = feed.getChildAt(i).findViewById(R.id.image_to_chat);
        }
        assertNotNull("no feed card with a chat button", card);
        card.performClick();
        Intent intent = Screens.awaitStarted(2000);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        chat = (ChatActivity) Screens.open(intent);
        Screens.settle(1500);
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void textsAreFreeThenCostCoinsThenAskForCoins() throws Exception {
        for (int i = 1; i <= 3; i++) {
            send("free " + i);
        }
        assertTrue(Screens.texts(chat).contains("free 3"));
        assertEquals(50, Global.mineInfo.mine_app_info.wallet);
        send("paid 1");
        assertEquals("48", coinsShown());
        // the server takes the coins: the member has 3 left, one more message leaves 1
        ReplacementServer.set("wallet", mid, 3);
        send("paid 2");
        assertEquals("1", coinsShown());
        send("paid 3");
        assertTrue(chat.getFragmentManager().findFragmentByTag("ChatActivity") instanceof RechargeCoinDialogFragment);
        // the message was not sent: the last one shown is still the one before
        assertEquals("paid 2", chat.chatList.get(chat.chatList.size() - 1).content);
    }

    private String coinsShown() {
        return ((TextView) chat.findViewById(R.id.textview_coinnumforwallet)).getText().toString();
    }

    private void send(String text) throws InterruptedException {
        ((EditText) chat.findViewById(R.id.edit_content)).setText(text);
        chat.findViewById(R.id.btn_send_s).performClick();
        Screens.settle(700);
    }
}
