/*
 * Follows a member's profile screen, opened from the search list in a new member's session. A
 * search row starts MemberDetailActivity, whose fields and album are filled once the server
 * answers. Its Next moves to the following member in Global.fateCache and, after the last one,
 * asks for a further page. The tests read the screen through the text helper and the album's
 * RecyclerView.
 */
package com.pl.happydate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.happydate.Screens;
import com.pl.happydate.fragment.SearchTest;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.FacebookSignIn;
import com.pl.hichatting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** A member's profile from a search row: details and album from the server, private photos veiled, the photo viewer's next. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MemberDetailTest {
    @Before
    public void start() {
        Screens.startApp();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileFromSearchRowThenPhotoNext() throws Exception {
        Activity main = FacebookSignIn.signInNewMember();
        RecyclerView rows = SearchTest.openSearchTab(main).getView().findViewById(R.id.xRecyclerView);
        // the first row (after the refresh header): Anna
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click only starts an intent; the test opens it itself so that it holds the profile
        // screen.
        Intent intent = Screens.awaitStarted(2000);
        assertEquals(MemberDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity profile = Screens.open(intent);
        // The profile fields are filled from the server's reply, hence the wait before the checks.
        Screens.settle(1500);
        assertEquals("Anna", text(profile, R.id.user_name_textview));
        assertEquals("20001", text(profile, R.id.user_id_textview));
        assertEquals("165cm", text(profile, R.id.height_text_view));
        // the main image and the album: three public photos and one private
        RecyclerView album = profile.findViewById(R.id.pRecyclerView);
        assertEquals(5, album.getAdapter().getItemCount());
        // The counter is one-based: the main image at position 0 shows as 1 of 5.
        assertEquals("1/5", text(profile, R.id.image_numbers_text_view));
        // A row that has not been laid out has no view holder, so the last row is scrolled into
        // view before its holder is read.
        album.scrollToPosition(4);
        Screens.settle(100);
        // Position 4, the private photo, keeps its shade visible; position 3, a public one, has
        // none.
        assertEquals(View.VISIBLE, album.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.header_shade).getVisibility());
        View shown = album.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.GONE, shown.findViewById(R.id.header_shade).getVisibility());
        // a public photo opens full screen, over the profile
        shown.performClick();
        Intent photos = Screens.awaitStarted(2000);
        assertEquals(BrowsePhotoActivity.class.getName(), photos.getComponent().getClassName());
        // openOver keeps the profile beneath the viewer, so the profile can be shown again after
        // Next.
        Activity viewer = Screens.openOver(profile, photos);
        // The photo at position 3 opens the viewer at that photo, which the counter shows
        // one-based as 4 of 5.
        assertEquals("4/5", text(viewer, R.id.tv_indicate));
        // its Next closes it, and the profile shown again goes on to the feed's following member
        viewer.findViewById(R.id.image_next).performClick();
        assertTrue(viewer.isFinishing());
        Screens.backTo(profile);
        Screens.settle(1500);
        // Anna is the cache's entry 0, so Next shows entry 1; Bella's own album makes the counter
        // 1 of 4.
        assertEquals("Bella", Global.fateCache.get(1).nickname);
        assertEquals("Bella", text(profile, R.id.user_name_textview));
        assertEquals("1/4", text(profile, R.id.image_numbers_text_view));
    }

    @Test
    public void nextAfterTheFeedsLastMemberTellsTheEnd() throws Exception {
        Activity main = FacebookSignIn.signInNewMember();
        XRecyclerView rows = SearchTest.openSearchTab(main).getView().findViewById(R.id.xRecyclerView);
        // the second page of the search list holds Julia, the last member of the feed's first page
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Screens.settle(100);
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Screens.settle(1500);
        // After that page loads, position 10 is Julia's row.
        rows.scrollToPosition(10);
        Screens.settle(100);
        rows.findViewHolderForAdapterPosition(10).itemView.performClick();
        Activity profile = Screens.open(Screens.awaitStarted(2000));
        Screens.settle(1500);
        assertEquals("Julia", text(profile, R.id.user_name_textview));
        // Because Julia is the cache's last entry, the next Next has to ask the server for more.
        assertEquals("Julia", Global.fateCache.get(Global.fateCache.size() - 1).nickname);
        // the next feed page is asked for and walked
        profile.findViewById(R.id.next_img).performClick();
        Screens.settle(1500);
        assertEquals("Nora", text(profile, R.id.user_name_textview));
        profile.findViewById(R.id.next_img).performClick();
        Screens.settle(1500);
        assertEquals("Olivia", text(profile, R.id.user_name_textview));
        // the page after it is empty
        ShadowToast.reset();
        profile.findViewById(R.id.next_img).performClick();
        Screens.settle(1500);
        assertEquals("No more members...", ShadowToast.getTextOfLatestToast());
        // An empty page leaves the shown member unchanged.
        assertEquals("Olivia", text(profile, R.id.user_name_textview));
    }
}
