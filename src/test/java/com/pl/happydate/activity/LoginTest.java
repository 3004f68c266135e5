/*
 * Checks member id and password login against a member created directly on the server. Before each
 * test, the server's create-account call makes a member and returns its mid and a Base64 password.
 * The tests type these into the login screen, which they reach from the start screen. One test
 * proves that the login survives a restart through saved preferences; the other walks the empty,
 * non-numeric and wrong-password branches. debugMode is a static flag, so every test resets it
 * afterwards.
 */
package com.pl.happydate.activity;

import static com.pl.happydate.activity.RegisterTest.launch;
import static com.pl.happydate.activity.RegisterTest.next;
import static com.pl.happydate.activity.RegisterTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.pl.happydate.Screens;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.hichatting.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Scanner;

/** Log in with member id and password (debugMode false, set here for the test only). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginTest {
    private String mid;
    private String password;

    @Before
    public void start() throws Exception {
        Screens.startApp();
        Constant.debugMode = false;
        // a member registered elsewhere, as the server's own create call makes one
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.createAccountUrl + "?gender=1&age=30&nickname=Ben").openConnection();
        // With setDoOutput set, HttpURLConnection sends the request as a POST with the JSON body
        // written below.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"device\":{}}".getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // reply as one token.
            JSONObject created = new JSONObject(in.useDelimiter("\\A").next());
            mid = created.getString("mid");
            // The password arrives Base64-encoded; it is decoded here because the login field
            // takes the plain text the member would type.
            password = new String(Base64.getDecoder().decode(created.getString("password")), StandardCharsets.UTF_8);
        }
    }

    @After
    public void close() {
        Screens.closeAll();
        // Restored because Constant's flag is static and shared with the other test classes in the
        // same run.
        Constant.debugMode = true;
    }

    /**
     * Reaches the login screen the way a member does, through the start screen and its login
     * button, and expects LoginActivity to be the next screen started.
     */
    private Activity loginScreen() throws Exception {
        Activity index = Screens.open(launch(IndexActivity.class));
        tap(index.findViewById(R.id.btn_login));
        return next(LoginActivity.class);
    }

    private static void enter(Activity login, String id, String password) {
        ((EditText) login.findViewById(R.id.login_edit_username)).setText(id);
        ((EditText) login.findViewById(R.id.login_edit_password)).setText(password);
        tap(login.findViewById(R.id.login_btn));
    }

    @Test
    public void idLoginThenTheStartLogsTheSavedMemberIn() throws Exception {
        enter(loginScreen(), mid, password);
        // A correct id and password lead to the main screen.
        next(MainActivity.class);
        Screens.closeAll();
        // what the ended process had started (its permission screen) is gone with it
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        // a new process starts with the preferences the app reads before a login
        SharedPrefsUtils.prefFileName = "global";
        Global.setSessionKey("");
        Screens.open(launch(MainActivity.class));
        assertFalse(Global.getSessionKey().isEmpty());
        // The id typed at login is compared, as text, with Global.pageIndex after the restart.
        assertEquals(mid, "" + Global.pageIndex);
    }

    @Test
    public void wrongEntriesTakeTheirBranches() throws Exception {
        Activity login = loginScreen();
        enter(login, "", "");
        assertEquals(login.getString(R.string.usernameorpwd_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        enter(login, "12ab", password);
        assertEquals(login.getString(R.string.enter_num), ShadowToast.getTextOfLatestToast());
        // A non-numeric id is refused before any request is made, so no screen starts within half
        // a second.
        assertNull(Screens.awaitStarted(500));
        enter(login, mid, password + "x");
        // the server refuses it (error 4): its message, logged out, and the start again
        next(WelcomeActivity.class);
        assertEquals("username password not match", ShadowToast.getTextOfLatestToast());
        assertEquals("", Global.getSessionKey());
        next(IndexActivity.class);
    }
}
