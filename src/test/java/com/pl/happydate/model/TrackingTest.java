/*
 * Checks that usage tracking reaches the replacement server only when the app goes to the
 * background. A new member signs in on a phone whose model name is Cyrillic and opens the message
 * tab; at that point the stored tracking is still "[]". After the app moves to the background, the
 * stored record holds that page, a stays entry and the model name written unchanged.
 */
package com.pl.happydate.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pl.happydate.Screens;
import com.pl.happydate.server.ReplacementServer;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.FacebookSignIn;
import com.pl.hichatting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;

/** Usage tracking, posted to the server when the app goes to the background. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TrackingTest {
    @Before
    public void start() {
        // a phone whose model name is written in Cyrillic letters
        ShadowBuild.setModel("Смартфон");
        // The model is set before the app starts, so every screen runs on the Cyrillic-named
        // phone.
        Screens.startApp();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void pageVisitIsUploadedInTheBackground() throws Exception {
        Activity main = FacebookSignIn.signInNewMember();
        Screens.settle(1500);
        int mid = Global.mineInfo.mine_app_info.id;
        main.findViewById(R.id.fl_message).performClick();
        Screens.settle(500);
        // Nothing has been posted yet while the app is still in the foreground.
        assertEquals("[]", ReplacementServer.get("tracking", mid));

        Screens.toBackground();
        Screens.settle(1500);
        String held = ReplacementServer.get("tracking", mid);
        // Checked as substrings of the raw JSON text, so the order of the fields does not matter;
        // the stored text also serves as the failure message.
        assertTrue(held, held.contains("\"page\":\"page_sms\""));
        assertTrue(held, held.contains("\"stays\""));
        assertTrue(held, held.contains("\"model\":\"Смартфон\""));
    }
}
