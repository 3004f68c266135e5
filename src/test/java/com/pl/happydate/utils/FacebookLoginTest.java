/*
 * Each test reaches the login screen the same way: it starts the app, clears the login guard,
 * sends the launcher intent and opens the screen that starts, which must be FBLoginActivity. A
 * sign-in is then played through FacebookSignIn, and the screen that follows is checked. A new
 * fbId must reach MainActivity with the member's id, a connected chat socket and 50 coins. The
 * refused id must return to WelcomeActivity with the blocked toast. With ReplacementServer
 * stopped, the app must return to WelcomeActivity with a failed-login toast and an empty session
 * key.
 */
package com.pl.happydate.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.pl.happydate.Screens;
import com.pl.happydate.activity.FBLoginActivity;
import com.pl.happydate.activity.MainActivity;
import com.pl.happydate.activity.WelcomeActivity;
import com.pl.happydate.server.ReplacementServer;
import com.pl.happydate.state.Global;
import com.pl.hichatting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


/**
 * Log in with Facebook. The SDK's login screen never returns here, so the test does what the SDK does
 * with a sign-in: it sets the current access token and hands the result to the app's FacebookCallback.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FacebookLoginTest {
    private Activity login;

    @Before
    public void openLoginScreen() throws Exception {
        Screens.startApp();
        // a login within 5 s of another one is dropped: this test's login must not meet an earlier test's
        ReflectionHelpers.setStaticField(CommonUtils.class, "lastFacebookLoginTime", 0L);
        Screens.open(Screens.launchIntent());
        login = Screens.open(Screens.awaitStarted(10000));
        assertTrue(login instanceof FBLoginActivity);
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    private void signIn(String fbId) throws InterruptedException {
        FacebookSignIn.signIn(login, fbId);
    }

    @Test
    public void signInOpensMainWithOwnProfile() throws Exception {
        // A nanoTime suffix gives each run an fbId the server has not seen, so the sign-in creates
        // a new member.
        signIn("fb-" + System.nanoTime());
        Intent main = Screens.awaitStarted(10000);
        assertNotNull("no screen after the sign-in", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Activity activity = Screens.open(main);
        // Opens the own-profile tab before Global.mineInfo is read, so the id shown and the id
        // read come from this member's profile.
        activity.findViewById(R.id.fl_me).performClick();
        Screens.settle(1500);
        assertNotNull(Global.mineInfo);
        int mid = Global.mineInfo.mine_app_info.id;
        assertTrue(mid > 0);
        assertEquals("ID : " + mid, ((TextView) activity.findViewById(R.id.tv_userid)).getText().toString());
        // the chat socket is connected and its login (10001) was answered (10101)
        assertTrue(SocketManager.getInstance().isConnected());
        assertTrue(ChatManager.getInstance().syncPending);
        // a new member starts with the server's register coins
        assertEquals("50", ((TextView) activity.findViewById(R.id.tv_coin)).getText().toString());
    }

    @Test
    public void blockedAccountReturnsToWelcome() throws Exception {
        // Unlike the nanoTime ids, this fbId is fixed, and the test expects the server to refuse
        // it.
        signIn("fb-blocked-1");
        Intent next = Screens.awaitStarted(10000);
        assertNotNull("no screen after the refused sign-in", next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(login.getString(R.string.account_blocked), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerLogsOut() throws Exception {
        // Stopping the server makes the sign-in's requests fail. The finally block restarts it, so
        // later tests find it running even when an assertion fails.
        ReplacementServer.stop();
        try {
            signIn("fb-" + System.nanoTime());
            Intent next = Screens.awaitStarted(10000);
            assertNotNull("no screen after the failed sign-in", next);
            assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Login failed"));
            // An empty session key shows that the failed sign-in left no session stored.
            assertEquals("", Global.getSessionKey());
        } finally {
            ReplacementServer.start();
        }
    }
}
