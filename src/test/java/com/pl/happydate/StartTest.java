/*
 * Follows the start path: the application Robolectric made is the app's own instance, and the
 * launcher opens WelcomeActivity, which within 10 s starts FBLoginActivity after the server's
 * replies have filled Global. The login screen then shows its Facebook button and terms. closeAll
 * after the test ends the socket and thread pool, so later tests in the JVM start clean.
 */
package com.pl.happydate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.pl.happydate.activity.FBLoginActivity;
import com.pl.happydate.activity.WelcomeActivity;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.state.Global;
import com.pl.hichatting.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The app starts from its launcher and, with Constant.debugMode as written, routes to the Facebook login. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {
    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void launcherChecksVersionThenOpensFacebookLogin() throws Exception {
        Application app = Screens.startApp();
        // The application the app keeps statically is the one Robolectric created from the
        // manifest.
        assertSame(app, BaseApplication.getInstance());

        Activity welcome = Screens.open(Screens.launchIntent());
        assertTrue(welcome instanceof WelcomeActivity);
        // Up to 10 s of looper time for the welcome screen's requests and the start that follows.
        Intent next = Screens.awaitStarted(10000);
        assertNotNull("the welcome screen opened nothing", next);
        assertEquals(FBLoginActivity.class.getName(), next.getComponent().getClassName());
        // the route followed the server's version reply
        assertEquals("1.0.0", Global.version.version);
        // and stored the impressions that the server's impression config pointed at
        Screens.settle(500);
        // The quotes make this match Funny as a JSON string value, not as part of a longer word.
        assertTrue(Global.getImpressionStr().contains("\"Funny\""));

        // Opened as the system would, so its views are laid out and isShown follows the real
        // visibility chain.
        Activity login = Screens.open(next);
        assertTrue(login.findViewById(R.id.fb_button).isShown());
        assertTrue(login.findViewById(R.id.tv_terms).isShown());
    }
}
