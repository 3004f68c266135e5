/*
 * Signs in a new member and exercises the main screen's first-tab feed: paging into
 * Global.fateCache, pull to refresh, a card's chat button, and the say-hi gift with the wallet
 * balance the chat socket reports back. It also checks what a member without VIP sees past the
 * server's page limit, the veiled cards and the upgrade row. Server values are changed through
 * ReplacementServer.set before the app asks for them. pass advances the main looper's clock with
 * short real sleeps, so image loads on other threads can finish.
 */
package com.pl.happydate.fragment.lot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.happydate.Screens;
import com.pl.happydate.activity.ChatActivity;
import com.pl.happydate.fragment.RechargeCoinDialogFragment;
import com.pl.happydate.fragment.RechargeVipDialogFragment;
import com.pl.happydate.model.FateBean;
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

import java.time.Duration;
import java.util.List;

/** The member feed on the main screen's first tab, and its limit for members without VIP, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FeedTest {
    /**
     * Set by signIn, which each test calls itself after start, so a test can change server
     * settings before the member signs in.
     */
    private Activity main;
    private XRecyclerView list;

    @Before
    public void start() {
        Screens.startApp();
    }

    private void signIn() throws Exception {
        main = FacebookSignIn.signInNewMember();
        Screens.settle(1500);
        list = main.findViewById(R.id.xRecyclerView);
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    /**
     * Lets time pass as on a device: the clock moves, and the main looper runs what falls due. Picasso hands its
     * finished loads to the views in batches 200 ms apart (on its own thread, by this clock) and fades them in.
     */
    private static void pass(long millis) throws InterruptedException {
        // One step per 100 ms; for example, 1000 ms runs 10 steps with about 200 ms of real sleep
        // in total.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the socket's say-hello reply has set the wallet, for at most 5 s. */
    private static void awaitWallet(int coins) throws InterruptedException {
        // At most 50 steps of 100 ms; the loop returns quietly if the wallet never matches, so
        // callers assert afterwards.
        for (int i = 0; i < 50 && Global.mineInfo.mine_app_info.wallet != coins; i++) {
            Screens.settle(100);
        }
    }

    /** The card of the feed's i-th member (the list's header rows come first). */
    private View card(int i) {
        // The row has to be laid out before its view holder can be found, so tests scroll to it
        // and pass time first.
        return list.findViewHolderForAdapterPosition(list.getHeadCount() + i).itemView;
    }

    @Test
    public void feedShowsMembersPagesAndOpensChat() throws Exception {
        signIn();
        // a new man sees the server's women, a first page of 10, with their pictures from the image host
        List<String> texts = Screens.texts(main);
        // Using the whole text list as the message shows everything on screen when the check
        // fails.
        assertTrue(texts.toString(), texts.contains("Anna") && texts.contains("60% Match"));
        assertEquals(10, Global.fateCache.size());
        pass(1000);
        ImageView picture = card(0).findViewById(R.id.image);
        // A PicassoDrawable on the card's image means Picasso's load reached the view.
        assertEquals("PicassoDrawable", picture.getDrawable().getClass().getSimpleName());

        // scrolled to its end, the list asks the server's next page and appends it
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        pass(2000);
        Screens.settle(1000);
        assertTrue(Global.fateCache.size() > 10);
        // Index 10 is the first member of the second page.
        assertEquals("Nora", Global.fateCache.get(10).nickname);
        // Scrolls the row into view so its card is bound and its text can be read.
        list.scrollToPosition(list.getHeadCount() + 10);
        pass(500);
        assertTrue(Screens.texts(main).contains("Nora"));

        // pull to refresh starts again from the first page
        list.setRefreshing(true);
        Screens.settle(1500);
        // A refresh replaces the cache with the first page of 10.
        assertEquals(10, Global.fateCache.size());

        // a card's chat button opens the chat with that member
        list.scrollToPosition(0);
        pass(500);
        FateBean.InfoBean anna = Global.fateCache.get(0);
        card(0).findViewById(R.id.image_to_chat).performClick();
        Intent chat = Screens.awaitStarted(2000);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(anna.id, chat.getIntExtra("mid", 0));
        assertEquals("Anna", chat.getStringExtra("nickname"));
        // The chat intent also names the page it was opened from.
        assertEquals("page_fate", chat.getStringExtra("prePage"));
    }

    @Test
    public void sayHiSpendsTheGiftAndWithoutCoinsOffersThem() throws Exception {
        signIn();
        assertNotNull(Global.sayHelloItem);
        // The gift's price comes from the server's say-hi item, so the expected balances below are
        // written in terms of it.
        int price = Global.sayHelloItem.item_price;
        assertEquals(50, Global.mineInfo.mine_app_info.wallet);
        // the server counts 30 coins meanwhile: its 10104 reply gives the coins left after the gift
        int mid = Global.mineInfo.mine_app_info.id;
        // The app still shows 50, so a wallet of 30 - price can only come from the server's reply,
        // not from the app subtracting the price itself.
        ReplacementServer.set("wallet", mid, 30);
        pass(500);
        // the chat socket sends nothing before its login is answered
        for (int i = 0; i < 50 && !ChatManager.getInstance().syncPending; i++) {
            Screens.settle(100);
        }
        // Card 0 is Anna's.
        card(0).findViewById(R.id.image_say_hello).performClick();
        awaitWallet(30 - price);
        assertEquals(30 - price, Global.mineInfo.mine_app_info.wallet);
        // the gift row shows the say-hi gift
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("send the " + Global.sayHelloItem.item_name) && texts.contains("x1"));
        // and the card is marked as greeted
        assertEquals(true, SharedPrefsUtils.getValue(main, Global.fateCache.get(0).id + "IsHelloed", false));

        // fewer coins on the server than the app knows: the server refuses (ret_code 1) and tells the balance,
        // and the next say hi opens the coin dialog instead of sending
        ReplacementServer.set("wallet", mid, price - 1);
        // The app still believes it holds 30 - price coins, so it sends the gift; the server
        // refuses it and reports price - 1, which awaitWallet waits for.
        card(1).findViewById(R.id.image_say_hello).performClick();
        awaitWallet(price - 1);
        assertEquals(price - 1, Global.mineInfo.mine_app_info.wallet);
        // Now that the app knows it has fewer coins than the price, the same tap opens the coin
        // offer tagged "LotBaseFragment" instead of sending.
        card(1).findViewById(R.id.image_say_hello).performClick();
        Screens.settle(500);
        RechargeCoinDialogFragment offer = (RechargeCoinDialogFragment) main.getFragmentManager().findFragmentByTag("LotBaseFragment");
        assertNotNull(offer);
        // with the coins for one gift (as after a recharge), the refused tap doesn't count: the say hi is sent
        offer.dismiss();
        // Server and app are both set to exactly one gift's worth, so the tap below spends it all
        // and leaves 0.
        ReplacementServer.set("wallet", mid, price);
        Global.mineInfo.mine_app_info.wallet = price;
        card(1).findViewById(R.id.image_say_hello).performClick();
        awaitWallet(0);
        assertEquals(0, Global.mineInfo.mine_app_info.wallet);
    }

    @Test
    public void withoutVipTheLimitsLastRowIsVeiledAndMoreOffersVip() throws Exception {
        // the server's limit lowered to one page of 10 (its 12 members never reach the data's 30)
        ReplacementServer.set("fate_page_limit", 0, 10);
        signIn();
        // The lowered limit has reached the app's config through sign-in.
        assertEquals(10, Global.config.fate_page_limit);
        for (int i = 0; i < 10; i++) {
            list.scrollToPosition(list.getHeadCount() + i);
            pass(100);
            // Of the 10 cards within the limit, only cards 8 and 9 are veiled; cards 0 to 7 stay
            // clear.
            assertEquals("card " + i, i >= 8 ? View.VISIBLE : View.GONE,
                    card(i).findViewById(R.id.iv_fate_recycler_mask).getVisibility());
        }
        // more members past the limit: the upgrade row at the list's end shows, a second later
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        pass(2000);
        Screens.settle(1000);
        assertTrue(Global.fateCache.size() > 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // pass(1500) covers the second before the upgrade row shows.
        pass(1500);
        View upgrade = main.findViewById(R.id.rl_upgrade_vip);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        upgrade.performClick();
        Screens.settle(500);
        // The VIP dialog is found by its tag in the framework fragment manager.
        assertTrue(main.getFragmentManager().findFragmentByTag("RechargeVipDialog") instanceof RechargeVipDialogFragment);
    }
}
