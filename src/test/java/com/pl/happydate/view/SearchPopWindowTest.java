/*
 * Tests two paths through the feed's search, both after a fresh sign-in. A member made VIP on
 * ReplacementServer for one day sees the search icon. A query for member id 20003 then opens a
 * SearchPopWindow with exactly one member row, and tapping that row starts MemberDetailActivity
 * with the id. Without VIP the icon stays hidden, and the search area opens the searchPopDialog
 * offer, whose premium image opens RechargeCoinDialog.
 */
package com.pl.happydate.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.PopupWindow;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.happydate.Screens;
import com.pl.happydate.activity.MemberDetailActivity;
import com.pl.happydate.fragment.SearchPopWindowFragment;
import com.pl.happydate.server.ReplacementServer;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.FacebookSignIn;
import com.pl.hichatting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The feed's search box: a member-id search for a VIP member, the VIP offer for the others. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchPopWindowTest {
    private Activity main;

    @Before
    public void signIn() throws Exception {
        Screens.startApp();
        main = FacebookSignIn.signInNewMember();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void vipFindsMemberById() throws Exception {
        // The VIP end is a Unix time in seconds, one day (86400 s) from now.
        ReplacementServer.set("vip", Global.mineInfo.mine_app_info.id, System.currentTimeMillis() / 1000 + 86400);
        // the own profile tab reloads the profile from the server, which tells the feed of the VIP
        main.findViewById(R.id.fl_me).performClick();
        Screens.settle(1500);
        main.findViewById(R.id.tx_lot).performClick();
        Screens.settle(300);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_top_search).getVisibility());
        ((SearchView) main.findViewById(R.id.searchview)).setQuery("20003", true);
        Screens.settle(1500);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof SearchPopWindow && popup.isShowing());
        XRecyclerView list = (XRecyclerView) popup.getContentView().findViewById(R.id.sRecyclerView);
        // The adapter count also holds the headers and one trailing item. For example, 1 header, 1
        // hit and the trailing item give 3 - 1 - 1 = 1.
        assertEquals(1, list.getAdapter().getItemCount() - list.getHeadCount() - 1);
        // The first row after the headers is the single hit.
        View row = list.findViewHolderForAdapterPosition(list.getHeadCount()).itemView;
        assertEquals("Chloe", ((android.widget.TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        row.performClick();
        Intent profile = Screens.awaitStarted(2000);
        assertEquals(MemberDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The member id arrives as a string extra named data, not as an int.
        assertEquals("20003", profile.getStringExtra("data"));
    }

    @Test
    public void withoutVipTheVipDialog() throws Exception {
        // A new member is not VIP, so the search icon starts hidden.
        assertEquals(View.GONE, main.findViewById(R.id.iv_top_search).getVisibility());
        main.findViewById(R.id.rl_search).performClick();
        Screens.settle(300);
        SearchPopWindowFragment offer = (SearchPopWindowFragment) main.getFragmentManager().findFragmentByTag("searchPopDialog");
        assertNotNull(offer);
        offer.getDialog().findViewById(R.id.get_premium_imageview).performClick();
        Screens.settle(300);
        assertNotNull(main.getFragmentManager().findFragmentByTag("RechargeCoinDialog"));
    }
}
