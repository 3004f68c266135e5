/*
 * Signs in a new member before each test, then drives the settings screen reached from the Me tab:
 * its terms page in the in-app web view, the coin record after paid messages, a password change
 * followed by a fresh start, and log out. Started intents pile up in the application shadow.
 * openSettings first drains them with forgetStarted, and next skips the permission screens from
 * com.mylhyl.acp before openNext checks the expected class. Each test ends by setting debugMode
 * back to true, since changedPasswordLogsIn turns it off, and by closing every screen.
 */
package com.pl.happydate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pl.happydate.Screens;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.ChatManager;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.FacebookSignIn;
import com.pl.hichatting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** The settings screen from the Me tab, its coin record, web pages, password change and log out. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingActivityTest {
    /**
     * The main screen from the sign-in, replaced before each test and used by its helpers.
     */
    private Activity main;

    @Before
    public void signIn() throws Exception {
        Screens.startApp();
        main = FacebookSignIn.signInNewMember();
    }

    @After
    public void close() {
        Constant.debugMode = true;
        Screens.closeAll();
    }

    /** Me tab, then its settings button: the settings screen. */
    private Activity openSettings() throws Exception {
        main.findViewById(R.id.fl_me).performClick();
        // The 500 ms settle lets the Me tab show before its settings button is looked up.
        Screens.settle(500);
        forgetStarted();
        main.findViewById(R.id.img_set).performClick();
        return openNext(SettingActivity.class);
    }

    /** Forgets the screens the app started before (the sign-in starts the main screen twice). */
    private static void forgetStarted() {
        // getNextStartedActivity removes each intent it returns, so the call itself drops one
        // intent per round and the loop body has nothing to do.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The next screen the app starts, past the permission requests the main and welcome screens make. */
    private static Intent next() throws InterruptedException {
        Intent next = Screens.awaitStarted(10000);
        // Skips each consecutive intent whose class is in com.mylhyl.acp, waiting up to ten
        // seconds for each one. A null, or an intent without a component, ends the loop and is
        // returned as it is.
        while (next != null && next.getComponent() != null
                && next.getComponent().getClassName().startsWith("com.mylhyl.acp")) {
            next = Screens.awaitStarted(10000);
        }
        return next;
    }

    private static Activity openNext(Class<? extends Activity> expected) throws Exception {
        Intent next = next();
        assertNotNull("no screen opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Screens.open(next);
    }

    @Test
    public void termsOfServiceStaysOpenAndLoadsTheServersPage() throws Exception {
        Activity settings = openSettings();
        settings.findViewById(R.id.rl_terms_service).performClick();
        WebViewActivity web = (WebViewActivity) openNext(WebViewActivity.class);
        // The web view screen must stay open, showing the page it was started for.
        assertFalse(web.isFinishing());
        String url = shadowOf(web.webView).getLastLoadedUrl();
        assertEquals(Constant.getTermsOfServiceUrl(), url);
        // Fetches the terms address directly, so the check covers the served page and not just the
        // URL the view was given.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("Terms of Service"));
        }
        // a link on the page opens in the same view, which shows the page and hides its progress
        String privacy = Constant.getPrivacyPolicyUrl();
        // Runs the client's page-load callbacks before the link is offered; the progress check
        // below relies on them having run.
        shadowOf(web.webView).performSuccessfulPageLoadClientCallbacks();
        // A true return means the client handled the link itself by loading it in this view.
        assertTrue(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, privacy));
        Screens.settle(100);
        assertEquals(privacy, shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(View.GONE, web.progressBar.getVisibility());
        // the title bar's back: to the page before while the view has one, then closes the screen
        shadowOf(web.webView).setCanGoBack(true);
        web.titleBar.getBackImage().performClick();
        // With a page behind it, back calls goBack exactly once and leaves the screen open.
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(web.webView).setCanGoBack(false);
        web.titleBar.getBackImage().performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void coinRecordListsTheCostOfAMessage() throws Exception {
        Activity settings = openSettings();
        // past the free messages to one member, a text costs coins: the reply then carries the wallet
        // (texts go on until one did, as the chat socket may drop one while it reconnects)
        // (a new member has the 50 register coins; the server's text past the free ones costs 2)
        int free = Global.mineInfo.mine_app_info.max_chat_count;
        // The cap of free + 30 messages bounds the loop if the wallet never reaches 48, the 50
        // register coins less one charge of 2. If it is never reached, the assertions below fail.
        for (int i = 0; i < free + 30 && Global.mineInfo.mine_app_info.wallet != 48; i++) {
            // Waits up to 50 rounds of 100 ms for syncPending to turn true before each text is
            // sent.
            for (int j = 0; j < 50 && !ChatManager.getInstance().syncPending; j++) {
                Screens.settle(100);
            }
            ChatManager.getInstance().sendChatMessage(20001, 1, "hello " + i);
            Screens.settle(500);
        }
        settings.findViewById(R.id.rl_coinrecord).performClick();
        Activity record = openNext(CoinRecordActivity.class);
        Screens.settle(1500);
        RecyclerView list = (RecyclerView) record.findViewById(R.id.record_recyclerView);
        // Only two records: the loop stops as soon as the wallet shows a single charge.
        assertEquals(2, list.getAdapter().getItemCount());
        // newest first: the message's cost, then the register coins
        assertEquals("-2", ((TextView) list.getChildAt(0).findViewById(R.id.tv_coin)).getText().toString());
        assertEquals("+50", ((TextView) list.getChildAt(1).findViewById(R.id.tv_coin)).getText().toString());
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        // Opened straight from the main screen, not through settings.
        UpdatePwdActivity update = (UpdatePwdActivity) Screens.open(new Intent(main, UpdatePwdActivity.class));
        update.passwordEdit.setText("secret7");
        update.passwordConfirm.setText("secret8");
        update.findViewById(R.id.btn_save).performClick();
        // Mismatched entries are refused with a toast before anything is saved.
        assertEquals(update.getString(R.string.password_different_twice), ShadowToast.getTextOfLatestToast());
        Screens.settle(200);
        update.passwordConfirm.setText("secret7");
        update.findViewById(R.id.btn_save).performClick();
        // Allows 1.5 s for the server's answer, after which a confirm dialog must be showing.
        Screens.settle(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(update.isFinishing());
        // the next start signs in with the saved member id and the new password
        Constant.debugMode = false;
        Screens.open(Screens.launchIntent());
        // next skips the permission screens and must find the main screen, which the start reaches
        // after signing in.
        Intent next = next();
        assertNotNull("no screen after the start", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logOutOpensWelcome() throws Exception {
        Activity settings = openSettings();
        // on the way: the start's version answer is not newer, and feedback is an e-mail to choose an app for
        settings.findViewById(R.id.rl_check).performClick();
        // The toast is checked straight after the click, with no settle, using the version answer
        // the start already received.
        assertEquals(settings.getString(R.string.already_new_version), ShadowToast.getTextOfLatestToast());
        Screens.settle(200);
        settings.findViewById(R.id.rl_feedback).performClick();
        Intent chooser = next();
        // Feedback is a chooser wrapping an ACTION_SEND mail. The wrapped intent is in
        // EXTRA_INTENT, and its first recipient must be the feedback address.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Screens.settle(200);
        settings.findViewById(R.id.btn_logout).performClick();
        Intent next = next();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // Logging out clears the session key to an empty string, starts the welcome screen and
        // finishes both the main and settings screens.
        assertEquals("", Global.getSessionKey());
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
    }
}
