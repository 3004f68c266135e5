/*
 * Signs in a new member, opens the Rank tab and checks the daily list, then the weekly list,
 * against the server's fixed rows. Each list has a countdown that must be within three seconds of
 * the UTC boundary computed here. The rows helper reads rows only after they are laid out, so
 * every tab switch is followed by Screens.settle. Last, it taps a row's chat button and checks the
 * started chat intent. Each test starts the app first and closes every screen after it, so no
 * screen carries over between tests.
 */
package com.pl.happydate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.happydate.Screens;
import com.pl.happydate.utils.FacebookSignIn;
import com.pl.hichatting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The daily and weekly ranking on the main screen's Rank tab, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RankTest {
    @Before
    public void start() {
        Screens.startApp();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    /** The first rows' names and scores, as shown. */
    private static List<String> rows(XRecyclerView list, int count) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // getHeadCount skips the header rows that XRecyclerView places ahead of the data, so i
            // = 0 is the first ranked member. findViewHolderForAdapterPosition returns null for a
            // row not laid out, so count must not exceed the rows on screen.
            View row = list.findViewHolderForAdapterPosition(list.getHeadCount() + i).itemView;
            // Name and score are joined with one space, so "Daisy" and "200" become "Daisy 200",
            // the form the assertions compare.
            out.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_score)).getText());
        }
        return out;
    }

    /** The countdown's "hh:mm:ss" in seconds. */
    private static long countdown(Activity main) {
        String[] parts = ((TextView) main.findViewById(R.id.tv_countdown)).getText().toString().split(":");
        // Expects exactly three numeric fields, e.g. "05:30:10" gives 5*3600 + 30*60 + 10 = 19810
        // seconds. A missing colon throws ArrayIndexOutOfBoundsException, and a non-number throws
        // NumberFormatException.
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2]);
    }

    @Test
    public void dayAndWeekRankingCountDownAndOpenChat() throws Exception {
        Activity main = FacebookSignIn.signInNewMember();
        main.findViewById(R.id.fl_rank).performClick();
        Screens.settle(2000);
        XRecyclerView list = main.findViewById(R.id.rank_recycleview);
        assertEquals(Arrays.asList("Daisy 200", "Hannah 150", "Anna 120"), rows(list, 3));
        // The daily list counts down to the next UTC midnight, taken here as tomorrow's date at
        // 0:00 UTC in epoch seconds.
        long midnight = LocalDate.now(ZoneOffset.UTC).plusDays(1).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        long left = midnight - System.currentTimeMillis() / 1000;
        // Three seconds of slack covers the time between the screen's last tick and this reading.
        // On failure the message shows the expected seconds and the shown seconds.
        assertTrue(left + " " + countdown(main), Math.abs(countdown(main) - left) <= 3);

        // the weekly list counts to Monday, 0:00 UTC
        main.findViewById(R.id.fl_week).performClick();
        Screens.settle(2000);
        assertEquals(Arrays.asList("Bella 700", "Anna 640", "Daisy 520"), rows(list, 3));
        // TemporalAdjusters.next always moves forward, so on a Monday this gives the following
        // Monday, seven days on, never today.
        long monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.next(DayOfWeek.MONDAY))
                .atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        left = monday - System.currentTimeMillis() / 1000;
        assertTrue(left + " " + countdown(main), Math.abs(countdown(main) - left) <= 3);

        // a row's chat button opens the chat with that member
        list.findViewHolderForAdapterPosition(list.getHeadCount() + 1).itemView.findViewById(R.id.img_chat).performClick();
        Intent chat = Screens.awaitStarted(2000);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is missing, so a missing id fails the
        // assertion instead of throwing.
        assertEquals(20001, chat.getIntExtra("mid", 0));
        assertEquals("Anna", chat.getStringExtra("nickname"));
    }
}
