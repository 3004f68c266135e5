package com.pl.happydate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pl.happydate.Screens;
import com.pl.happydate.fragment.RechargeCoinDialogFragment;
import com.pl.happydate.fragment.RechargeVipDialogFragment;
import com.pl.happydate.model.ChatBean;
import com.pl.happydate.server.ReplacementServer;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.ChatManager;
import com.pl.happydate.utils.FacebookSignIn;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.hichatting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The chat screen, opened from a feed card's chat button after a new member's sign-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatTest {
    private Activity main;
    private ChatActivity chat;
    private int mid;
    private Intent chatIntent;

    @Before
    public void signIn() throws Exception {
        Screens.startApp();
        main = FacebookSignIn.signInNewMember();
        // the sign-in's member id; its profile replaces the one an earlier test left in memory
        mid = Global.pageIndex;
        for (int i = 0; i < 50 && (Global.mineInfo == null || Global.mineInfo.mine_app_info.id != mid); i++) {
            Screens.settle(200);
        }
        assertEquals(mid, Global.mineInfo.mine_app_info.id);
        Screens.settle(1000);
    }

    /** The chat button of the first card of the feed, and the chat screen it opens. */
    private void openChat() throws Exception {
        chatButton(0).performClick();
        Intent intent = Screens.awaitStarted(2000);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        chatIntent = intent;
        chat = (ChatActivity) Screens.open(intent);
        Screens.settle(1500);
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void textsAreFreeThenCostCoinsThenAskForCoins() throws Exception {
        openChat();
        // the server's slider tips run over the chat
        assertTrue(Screens.texts(chat).contains("Say hi to someone new today"));
        // a quick line, then two texts: the three free messages
        click(R.id.iv_words_technique);
        RecyclerView lines = chat.findViewById(R.id.rv_words_technique);
        lines.getChildAt(0).performClick();
        Screens.settle(700);
        for (int i = 2; i <= 3; i++) {
            send("free " + i);
        }
        assertTrue(Screens.texts(chat).contains("Hello! How are you today?"));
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

    /** The chat button of the feed's card of that number, counted among the cards that have one. */
    private View chatButton(int number) {
        RecyclerView feed = main.findViewById(R.id.xRecyclerView);
        for (int i = 0; i < feed.getChildCount(); i++) {
            View button = feed.getChildAt(i).findViewById(R.id.image_to_chat);
            if (button != null && number-- == 0) {
                return button;
            }
        }
        throw new AssertionError("no feed card with a chat button");
    }

    @Test
    public void galleryPhotoIsUploadedThenSentWithItsUrl() throws Exception {
        openChat();
        pickGalleryPhoto();
        Screens.settle(2500);
        ChatBean sent = chat.chatList.get(chat.chatList.size() - 1);
        assertEquals(2, sent.type);
        assertTrue(sent.content, sent.content.startsWith("https://static.service-a.example/resource/image/"));
        assertTrue(sent.id > 0);
        assertEquals(40, Global.mineInfo.mine_app_info.wallet);
        // the picture leaves the phone: the row is bound again, from the uploaded picture
        assertTrue(new File((String) SharedPrefsUtils.getValue(chat, sent.content, "")).delete());
        chat.chatAdapter.notifyDataSetChanged();
        Screens.settle(500);
        assertTrue(lastRow(R.id.image_picture).isShown());
    }

    @Test
    public void galleryPhotoIsSentWhenAnotherChatOpensDuringItsUpload() throws Exception {
        openChat();
        ChatActivity first = chat;
        pickGalleryPhoto();
        // before the upload is answered, the member goes to the feed's next member and chats there
        chatButton(1).performClick();
        chat = (ChatActivity) Screens.openOver(first, shadowOf(first.getApplication()).getNextStartedActivity());
        Screens.settle(2500);
        ChatBean sent = first.chatList.get(first.chatList.size() - 1);
        assertTrue(sent.content, sent.content.startsWith("https://static.service-a.example/resource/image/"));
        assertTrue(sent.id > 0);
    }

    /** A picture of the phone's gallery, picked in the chat's picture panel: the chat sends it. */
    private void pickGalleryPhoto() throws Exception {
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // as on a device, the pictures folder is in the external storage (the host keeps them apart)
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        pictures.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "beach.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(R.id.iv_pic_and_cam);
        click(R.id.rl_picture);
        Intent pick = startedFor(ImageGridActivity.class);
        Activity picker = Screens.open(pick);
        RecyclerView grid = picker.findViewById(com.lzy.imagepicker.R.id.recycler);
        grid.getChildAt(0).findViewById(com.lzy.imagepicker.R.id.iv_thumb).performClick();
        shadowOf(chat).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void giftIsPaidAndShown() throws Exception {
        // the member has bought coins: the "me" tab shows them, then back to the feed
        ReplacementServer.set("wallet", mid, 500);
        main.findViewById(R.id.fl_me).performClick();
        Screens.settle(1500);
        main.findViewById(R.id.tx_lot).performClick();
        Screens.settle(500);
        openChat();
        click(R.id.iv_gift_function_img);
        RecyclerView gifts = chat.findViewById(R.id.recyclerview_gift);
        View kiss = gifts.getChildAt(0);
        assertEquals("Kiss", ((TextView) kiss.findViewById(R.id.textview_gifttext)).getText().toString());
        assertEquals("20", ((TextView) kiss.findViewById(R.id.textview_giftprice)).getText().toString());
        kiss.performClick();
        click(R.id.imageview_chosegiftnum);
        RecyclerView numbers = chat.findViewById(R.id.recyclerview_giftnum);
        // 1314, 666, 520, 188, 66, 33, 10, 1
        numbers.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();
        View ten = numbers.getLayoutManager().findViewByPosition(6);
        assertEquals("10", ((TextView) ten.findViewById(R.id.textview_giftnumber)).getText().toString());
        ten.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.imageview_send);
        // the gift's row stays 5 s on the screen; the gift is paid when it leaves
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Screens.settle(1500);
        assertEquals("300", coinsShown());
        ChatBean sent = chat.chatList.get(chat.chatList.size() - 1);
        assertEquals(6, sent.type);
        assertTrue(Screens.texts(chat).contains("Kiss  x10"));
    }

    @Test
    public void paidPhotoIsUnlockedWithCoins() throws Exception {
        openChat();
        ReplacementServer.set("photo", chat.targetMid, mid);
        for (int i = 0; i < 50 && chat.chatList.isEmpty(); i++) {
            Screens.settle(200);
        }
        Screens.settle(300);
        ChatBean photo = chat.chatList.get(chat.chatList.size() - 1);
        assertEquals(2, photo.type);
        assertEquals(10, photo.required_coin);
        assertFalse(photo.paid);
        RecyclerView list = chat.findViewById(R.id.xRecyclerView);
        View picture = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            picture = list.getChildAt(i).findViewById(R.id.image_picture) != null ? list.getChildAt(i) : picture;
        }
        picture.findViewById(R.id.chat_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) chat.getFragmentManager().findFragmentByTag("ConsumeCoinDialog");
        View ok = dialog.getDialog().findViewById(R.id.iv_consume_ok);
        assertEquals("This photo requires 10 coins to view",
                ((TextView) dialog.getDialog().findViewById(R.id.tv_consume_coin)).getText().toString());
        ok.performClick();
        Screens.settle(1500);
        assertTrue(photo.paid);
        assertEquals(40, Global.mineInfo.mine_app_info.wallet);
        // the title opens the member's profile
        click(R.id.title_textview);
        Intent profile = Screens.awaitStarted(1000);
        assertEquals(NPCDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(String.valueOf(chat.targetMid), profile.getStringExtra("data"));
        assertNotNull(Screens.open(profile));
    }

    @Test
    public void historyIsKeptPagedAndMarkedRead() throws Exception {
        ReplacementServer.set("wallet", mid, 1000);
        openChat();
        int peer = chat.targetMid;
        for (int i = 1; i <= 24; i++) {
            ChatManager.getInstance().sendChatMessage(peer, 1, "m" + i);
        }
        for (int i = 0; i < 100 && chat.chatList.get(chat.chatList.size() - 1).id == 0; i++) {
            Screens.settle(100);
        }
        // the member answers with a photo, then the chat is left: its history is kept, the photo read
        ReplacementServer.set("photo", peer, mid);
        Screens.settle(1000);
        Screens.toBackground();
        Screens.settle(1000);
        Screens.closeScreens();
        // a new process: the conversation list comes from the server, with nothing unread
        ChatManager.getInstance().reset();
        ChatManager.getInstance().requestChatList();
        // (the socket writes a packet at most every 100 ms, and each message had a read mark and a list request)
        for (int i = 0; i < 100 && ChatManager.getInstance().getChatList().isEmpty(); i++) {
            Screens.settle(200);
        }
        assertEquals(peer, ChatManager.getInstance().getChatList().get(0).smid);
        assertEquals(0, ChatManager.getInstance().getUnreadCount());
        // the kept history shows before the server's reply: the newest 20 of 25
        chat = (ChatActivity) Screens.open(chatIntent);
        assertEquals(20, chat.chatList.size());
        assertEquals("m6", chat.chatList.get(0).content);
        Screens.settle(1500);
        // 10011: the server's count of the member's messages
        assertEquals(24, Global.getMessageChatedCount(peer, mid));
        // a pull shows 5 older ones, down to the first
        chat.chatRecyclerView.setRefreshing(true);
        Screens.settle(700);
        assertEquals(25, chat.chatList.size());
        assertEquals("m1", chat.chatList.get(0).content);
    }

    @Test
    public void questionIsAnsweredAndRecallNeedsVip() throws Exception {
        openChat();
        ReplacementServer.set("question", chat.targetMid, mid);
        for (int i = 0; i < 50 && chat.chatList.isEmpty(); i++) {
            Screens.settle(200);
        }
        Screens.settle(300);
        ChatBean question = chat.chatList.get(chat.chatList.size() - 1);
        assertEquals(5, question.type);
        RecyclerView answers = lastRow(R.id.rv_chat_activity_answer).findViewById(R.id.rv_chat_activity_answer);
        assertEquals(2, answers.getChildCount());
        answers.getChildAt(1).performClick();
        Screens.settle(1000);
        ChatBean answer = chat.chatList.get(chat.chatList.size() - 1);
        assertEquals(8, answer.type);
        assertEquals("Not really", answer.content);
        assertEquals(question.id, answer.ask_chat_id);
        assertTrue(answer.id > question.id);
        // the member recalls its greeting: it shows a few seconds, then as recalled
        ReplacementServer.set("recall", chat.targetMid, mid);
        Screens.settle(6500);
        View recalled = lastRow(R.id.ll_recall_message);
        assertEquals(View.VISIBLE, recalled.findViewById(R.id.ll_recall_message).getVisibility());
        recalled.findViewById(R.id.tapandcheck_isvip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chat.getFragmentManager().findFragmentByTag("RechargeVipDialog") instanceof RechargeVipDialogFragment);
    }

    /** The newest row of the conversation that holds a view of the id. */
    private View lastRow(int id) {
        RecyclerView list = chat.findViewById(R.id.xRecyclerView);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            row = list.getChildAt(i).findViewById(id) != null ? list.getChildAt(i) : row;
        }
        return row;
    }

    /** The activity the chat screen started for a result, past the permission requests before it. */
    private Intent startedFor(Class<?> type) {
        Intent next;
        do {
            next = shadowOf(chat).getNextStartedActivityForResult().intent;
        } while (!next.getComponent().getClassName().equals(type.getName()));
        return next;
    }

    /** A tap; ButterKnife's listeners take one tap a frame, so the looper runs after it. */
    private void click(int id) {
        chat.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
