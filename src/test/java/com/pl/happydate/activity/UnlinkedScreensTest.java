/*
 * Opens each listed activity directly by its explicit intent and checks that its layout is on
 * screen and that it has not finished itself; the app is started before the test and every screen
 * is closed after it.
 */
package com.pl.happydate.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.pl.happydate.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The screens that nothing in the app opens, each opened by its explicit intent. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UnlinkedScreensTest {
    @Before
    public void start() {
        Screens.startApp();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void eachShowsItsScreen() throws Exception {
        // To cover another screen, add its class here; each entry gets the same intent, built
        // fresh in the loop.
        Class<?>[] screens = {FollowModuleActivity.class, MarkActivity.class, VoiceRecorderActivity.class,
                FindAPPActivity.class, MobileAuthActivity.class, PayDeskActivity.class, VIPCenterActivity.class,
                NewlyCallerActivity.class, NewlyCallIsNotVipActivity.class, RegisterRequestActivity.class,
                LockDialogActivity.class, VipActivity.class};
        for (Class<?> screen : screens) {
            // Every screen gets the same extras, so a screen that reads any of these keys finds a
            // value; "data" holds an empty JSON array.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("statisticFrom", "test").putExtra("content", "locked")
                    .putExtra("data", "[]").putExtra("vipType", 90).putExtra("payWay", 1);
            Activity activity = Screens.open(intent);
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The class name is the failure message, so a failure names the screen; the first
            // child of android.R.id.content is the layout the activity set, and it must be shown.
            assertTrue(screen.getSimpleName(), content.getChildCount() > 0 && content.getChildAt(0).isShown());
            // A screen that calls finish while opening fails here, even if its layout was
            // inflated.
            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
