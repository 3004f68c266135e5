/*
 * Drives registration end to end under Robolectric. The welcome screen routes to the landing page,
 * then the gender, age and nickname step, the impressions, the questions and the photo upload.
 * Each screen is reached by asserting the intent the previous screen started and opening it with
 * Screens.open. The tap, pick and next helpers keep the steps in order by idling the main looper
 * after each click and waiting for the next started intent. The first test compares the chosen
 * impression ids with the server's profile, fetched over HTTP with the session key. The second
 * closes everything midway and checks that the app resumes at the saved step.
 */
package com.pl.happydate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.donkingliang.labels.LabelsView;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pl.happydate.Screens;
import com.pl.happydate.model.ImpressionBean;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.view.wheelview.MyWheelView;
import com.pl.hichatting.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;

/**
 * Register from the landing page through the four steps, and resume at the saved step. The id/password
 * path runs with debugMode false, set here for the test only.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegisterTest {
    /**
     * Holds the ids of the two selected labels, joined by a comma in the order getSelectLabelDatas
     * lists them. It is set only by registerUpToTheQuestions, so it is meaningful only after that
     * call within the same test.
     */
    private String impressionIds;

    @Before
    public void start() {
        Screens.startApp();
        // Set after startApp so the id/password path is taken. The static field stays false for
        // the whole test until close sets it back.
        Constant.debugMode = false;
    }

    @After
    public void close() {
        Screens.closeAll();
        // Restored after closeAll because the field is static and outlives the test, so the next
        // test starts from true.
        Constant.debugMode = true;
    }

    @Test
    public void registerFromTheLandingPage() throws Exception {
        Activity request = registerUpToTheQuestions("Anna");
        RecyclerView questions = request.findViewById(R.id.xImpressionRecyclerView);
        // Each of the four questions is answered with wheel item 1.
        for (int i = 0; i < 4; i++) {
            // the small screen shows two questions at a time
            questions.scrollToPosition(i);
            // The 50 ms idle lets the scroll lay the row out before its holder is looked up, since
            // findViewHolderForAdapterPosition returns null for a row not on screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            tap(questions.findViewHolderForAdapterPosition(i).itemView);
            pick(1);
        }
        tap(request.findViewById(R.id.btn_next));

        Activity upload = next(UploadImgActivity.class);
        // Writes a 64x64 PNG in one colour to the public Pictures folder, so the image picker has
        // a file to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(upload.findViewById(R.id.photo_btn));
        Activity picker = next(ImageGridActivity.class);
        RecyclerView grid = picker.findViewById(com.lzy.imagepicker.R.id.recycler);
        // the camera cell comes first
        tap(grid.getChildAt(1).findViewById(com.lzy.imagepicker.R.id.iv_thumb));
        // Picking a thumbnail finishes the picker at once. receiveResult then hands the picker's
        // result code and intent to the upload screen, as onActivityResult would receive them, and
        // the upload moves on to the main screen.
        assertTrue(picker.isFinishing());
        shadowOf(upload).receiveResult(new Intent(upload, ImageGridActivity.class),
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        next(MainActivity.class);

        // Each asserted value comes from a choice made earlier: the girl picture, wheel item 7 on
        // the age dialog, and item 1 on each question.
        JSONObject me = serverProfile();
        assertEquals("Anna", me.getString("nickname"));
        assertEquals(0, me.getInt("gender"));
        assertEquals(25, me.getInt("age"));
        assertEquals(impressionIds, me.getString("impressions"));
        assertEquals("2", me.getString("want_satisfied_parts"));
        assertEquals(2, me.getInt("purpose"));
        // The stored image address is checked only by its prefix.
        assertTrue(me.getString("image_url").startsWith("https://static.service-a.example/"));
    }

    @Test
    public void restartResumesAtTheSavedStep() throws Exception {
        registerUpToTheQuestions("Ben");
        // Ends the run midway, after the questions step has opened.
        Screens.closeAll();
        // a new process starts with the preferences the app reads before a login
        SharedPrefsUtils.prefFileName = "global";
        // launch checks that the welcome screen routes straight to the questions step, where the
        // first run stopped.
        Activity request = Screens.open(launch(RegisterBoyRequestActivity.class));
        // Global.mineInfo may not be loaded yet on this start, so when it is null the nickname is
        // read from the server instead.
        assertEquals("Ben", Global.mineInfo == null ? serverProfile().getString("nickname")
                : Global.mineInfo.mine_app_info.nickname);
        // Going back from the resumed questions step must reach the impressions step, so the
        // resumed screen keeps the normal order.
        tap(request.findViewById(R.id.btn_back));
        next(RegisterImpressionsActivity.class);
    }

    /** Launcher → landing page → the first two steps; returns the third. */
    private Activity registerUpToTheQuestions(String nickname) throws Exception {
        Activity index = Screens.open(launch(IndexActivity.class));
        // the landing page's splash picture from the server, kept as the one last shown (Picasso hands
        // its results on in batches, after a delay on the clock)
        for (int i = 0; i < 50 && "".equals(SharedPrefsUtils.getValue(index, "indexImage", "")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives background threads time, since idling the looper only advances
            // the main thread. After up to 50 rounds, the assertion below reports the value still
            // stored.
            Thread.sleep(50);
        }
        assertEquals("https://static.service-a.example/resource/image/splash1.png",
                SharedPrefsUtils.getValue(index, "indexImage", ""));
        tap(index.findViewById(R.id.btn_register));
        Activity register = next(RegisterActivity.class);
        tap(register.findViewById(R.id.image_girl));
        tap(register.findViewById(R.id.textview_choseage));
        // Wheel item 7 on the age dialog, which the server later reports as age 25.
        pick(7);
        ((EditText) register.findViewById(R.id.edit_name)).setText(nickname);
        tap(register.findViewById(R.id.btn_next));

        Activity impressions = next(RegisterImpressionsActivity.class);
        LabelsView labels = impressions.findViewById(R.id.labels);
        // the code shows the first 12 of the impressions the start stored
        assertEquals(12, labels.getChildCount());
        tap(labels.getChildAt(0));
        tap(labels.getChildAt(2));
        // The two chosen labels' ids are joined with a comma, e.g. 3 and 9 give "3,9", the format
        // of the profile's impressions string.
        List<ImpressionBean.UserImpressionBean> chosen = labels.getSelectLabelDatas();
        impressionIds = chosen.get(0).id + "," + chosen.get(1).id;
        tap(impressions.findViewById(R.id.btn_next));
        return next(RegisterBoyRequestActivity.class);
    }

    /**
     * Opens the launcher's screen and returns the screen it routes to; the welcome screen has finished
     * itself, and the system destroys it.
     */
    static Intent launch(Class<?> expected) throws Exception {
        // setup runs create, start and resume, so the welcome screen makes its routing decision
        // before awaitStarted waits up to ten seconds for the intent it starts.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class,
                Screens.launchIntent()).setup();
        Intent intent = Screens.awaitStarted(10000);
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertTrue(welcome.get().isFinishing());
        welcome.destroy();
        return intent;
    }

    /** Clicks a view as a tap would: only when it takes clicks. */
    static void tap(View view) {
        // Asserts clickability first, because performClick fires on any view, including ones a
        // user could not tap.
        assertTrue("not clickable: " + view, view.isClickable());
        view.performClick();
        // ButterKnife takes the next click only after the main looper has run; a frame lays out
        // what the click changed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static Activity next(Class<?> expected) throws Exception {
        // Fails with the expected screen's name when nothing starts within ten seconds, instead of
        // with a NullPointerException on the next line.
        Intent intent = Screens.awaitStarted(10000);
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Screens.open(intent);
    }

    /** Picks the item at the position in the SingleDialog just shown. */
    private static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((MyWheelView) dialog.findViewById(R.id.dialog_wheel)).setCurrentItem(position);
        tap(dialog.findViewById(R.id.tv_sure));
    }

    /** The signed-in member's profile as the server holds it. */
    static JSONObject serverProfile() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.mineInfoGetUrl).openConnection();
        // setDoOutput makes the connection send a body, which turns the request into a POST. The
        // form body carries only the session key as date_token.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("date_token=" + Global.getSessionKey()).getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter makes next return the whole response as one token. The profile is
            // read from its mine_app_info object.
            return new JSONObject(in.useDelimiter("\\A").next()).getJSONObject("mine_app_info");
        }
    }
}
