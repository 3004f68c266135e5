/*
 * Signs in a new member, opens the search tab and checks its list from the server. The tests cover
 * the first page of 8, narrowing it by age on SearchActivity through the wheel dialog, clearing
 * the filter again, and loading the next page once the list is scrolled to its end. openSearchTab
 * is public and static so other tests can reach the tab the same way. Screens are started before
 * each test and closed after it.
 */
package com.pl.happydate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.pl.happydate.Screens;
import com.pl.happydate.activity.SearchActivity;
import com.pl.happydate.model.NearByBean;
import com.pl.happydate.utils.FacebookSignIn;
import com.pl.happydate.view.wheelview.MyWheelView;
import com.pl.hichatting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The search tab's list from the server, and its filters (SearchActivity with the age dialog). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchTest {
    @Before
    public void start() {
        Screens.startApp();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    /** The search tab of the main screen, opened by its tab button. */
    public static SearchFragment openSearchTab(Activity main) throws InterruptedException {
        // The settle gives the tab time to load its list from the server before the fragment is
        // looked up.
        main.findViewById(R.id.tx_search).performClick();
        Screens.settle(1500);
        // Searches the support fragment manager and fails with an AssertionError if no
        // SearchFragment has been added.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFragment) {
                return (SearchFragment) f;
            }
        }
        throw new AssertionError("no search tab");
    }

    /** The search tab's right button, then on the filter screen the age wheels at the given items, ok, save. */
    private static void filterAges(SearchFragment search, int minItem, int maxItem) throws Exception {
        search.getView().findViewById(R.id.btn_right).performClick();
        Intent intent = Screens.awaitStarted(2000);
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        Activity filters = Screens.open(intent);
        // A negative minItem leaves the age dialog unopened, so the filter is saved with no age
        // picked, and maxItem is then ignored.
        if (minItem >= 0) {
            filters.findViewById(R.id.rl_age).performClick();
            // The latest dialog is the age dialog that the rl_age click just opened.
            Dialog ages = ShadowDialog.getLatestDialog();
            ((MyWheelView) ages.findViewById(R.id.min_wheel)).setCurrentItem(minItem);
            ((MyWheelView) ages.findViewById(R.id.max_wheel)).setCurrentItem(maxItem);
            ages.findViewById(R.id.tv_sure).performClick();
            // the view binding's clicks are debounced until the main looper runs
            Screens.settle(100);
        }
        filters.findViewById(R.id.btn_save).performClick();
        // Saving finishes the filter screen at once; the settle that follows gives the list time
        // to reload with the new filter.
        assertTrue(filters.isFinishing());
        Screens.settle(1500);
    }

    @Test
    public void ageFilterNarrowsTheList() throws Exception {
        SearchFragment search = openSearchTab(FacebookSignIn.signInNewMember());
        List<NearByBean.data> all = search.dataList;
        assertEquals(8, all.size());
        // picked upside down: 30 years (item 13, after "no limit" and 18..29), then 24 (item 7)
        filterAges(search, 30 - 17, 24 - 17);
        assertTrue(search.dataList.size() > 0 && search.dataList.size() < all.size());
        for (NearByBean.data member : search.dataList) {
            // The server sends age as a string, so it is parsed before the range check.
            int age = Integer.parseInt(member.age);
            assertTrue(member.nickname + " is " + age, age >= 24 && age <= 30);
        }
        // saved with nothing picked: no limit, the full first page again
        filterAges(search, -1, -1);
        assertEquals(8, search.dataList.size());
    }

    @Test
    public void loadMoreAddsTheNextPage() throws Exception {
        SearchFragment search = openSearchTab(FacebookSignIn.signInNewMember());
        assertEquals(8, search.dataList.size());
        // Scrolls to the last adapter item and then reports an idle scroll state directly, which
        // makes the list load its next page.
        search.mXRecyclerView.scrollToPosition(search.mXRecyclerView.getAdapter().getItemCount() - 1);
        Screens.settle(100);
        search.mXRecyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Screens.settle(1500);
        assertTrue(search.dataList.size() > 8);
        // Index 7 is the last member of the first page of 8, and index 8 is the first of the next
        // page.
        assertEquals("Hannah", search.dataList.get(7).nickname);
        assertEquals("Ivy", search.dataList.get(8).nickname);
        // the last row opens its member
        int last = search.dataList.size();
        search.mXRecyclerView.scrollToPosition(last);
        Screens.settle(100);
        search.mXRecyclerView.findViewHolderForAdapterPosition(last).itemView.performClick();
        Intent profile = Screens.awaitStarted(2000);
        // The profile intent carries the member's mid as a string under "data".
        assertEquals(search.dataList.get(last - 1).mid, profile.getStringExtra("data"));
    }
}
