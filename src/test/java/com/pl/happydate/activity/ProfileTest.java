/*
 * Robolectric tests that drive the member's own profile screens against the replacement server and
 * check both what the server stores and what the Me tab shows afterwards. Each test signs in with
 * a fresh Facebook id and starts on the Me tab, then opens an editor, the picture picker, the
 * photo browser, the visitors list or the withdraw screen. Screens built through start are
 * recorded in opened, and close destroys them in reverse order. leave pauses a finished screen,
 * then pauses and resumes main so the Me tab asks the server again. Pictures are written as PNG
 * files, picked with pickFirst, and compared byte for byte with what fetch downloads from the URL
 * the server returns.
 */
package com.pl.happydate.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pl.happydate.Screens;
import com.pl.happydate.server.ReplacementServer;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.FacebookSignIn;
import com.pl.happydate.view.NameDialog;
import com.pl.hichatting.R;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The member's own profile from the Me tab: editing (the editor and the older one), avatar and album,
 * visitors, withdraw.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileTest {
    /**
     * Controllers of every screen built through start, in the order they were opened; close walks
     * this list backwards.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private ActivityController<MainActivity> main;

    /** A new member signed in, on the Me tab; main's controller is kept to pause and resume it. */
    @Before
    public void signIn() throws Exception {
        Screens.startApp();
        // Zeroes CommonUtils' static lastFacebookLoginTime, so a value left by an earlier test in
        // the same run does not carry into this sign-in.
        ReflectionHelpers.setStaticField(CommonUtils.class, "lastFacebookLoginTime", 0L);
        Screens.open(Screens.launchIntent());
        // The nanosecond clock makes the Facebook id unique, so every run signs in a member the
        // server has not seen before.
        FacebookSignIn.signIn(Screens.open(Screens.awaitStarted(10000)), "fb-" + System.nanoTime());
        // Built through start rather than Screens.open, so its controller lands in opened and
        // tests can pause and resume it.
        main = start(MainActivity.class, Screens.awaitStarted(10000));
        main.get().findViewById(R.id.fl_me).performClick();
        Screens.settle(1000);
    }

    /** Destroys the screens the test opened, as the end of its process would. */
    @After
    public void close() {
        // Newest first: a screen opened over another is destroyed before the one beneath it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).close();
        }
        Screens.closeAll();
    }

    /**
     * Fails with "no screen started" when the awaited intent is null, and when it names another
     * class. Otherwise it builds the activity and runs setup (create, start, resume), then records
     * the controller in opened for close to destroy.
     */
    private <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) throws InterruptedException {
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        controller.setup();
        Screens.settle(200);
        return controller;
    }

    /** Leaving a screen that finished: it pauses and the Me tab comes back and refreshes. */
    private void leave(ActivityController<? extends Activity> screen) throws InterruptedException {
        // The back or save tap must already have finished the screen; a screen that is still
        // running fails here, before any pausing.
        assertTrue(screen.get().isFinishing());
        screen.pause();
        // the screen's pause saves the profile; its answer comes in before the Me tab asks again
        Screens.settle(1500);
        // The pause and resume of main replay the Me tab's return, and the assertions made after
        // leave read what the tab shows after this second settle.
        main.pause().resume();
        Screens.settle(1500);
    }

    private static DialogFragment dialog(Activity activity, String tag) {
        // Looks the dialog up in the framework fragment manager by its tag. A missing dialog fails
        // the test with the tag in the message, not with a null pointer later on.
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, dialog);
        return dialog;
    }

    private static void clickRow(RecyclerView list, int position, int id) {
        // Measures and lays the list out at a fixed 1080 by 4000 pixels so that RecyclerView binds
        // its rows; before a layout pass, findViewHolderForAdapterPosition has no holder to
        // return. An id of 0 clicks the whole row, and any other id clicks that view inside the
        // row. For example, clickRow(list, 2, 0) clicks the third row itself.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A picture in the pictures folder, as the picker lists them; returns its bytes. */
    private static byte[] putPicture(String name, int rgb) throws Exception {
        // The image is filled with a single RGB colour, so a pixel of the loaded avatar can be
        // checked against it. The returned bytes are read back from the written file, which is the
        // exact PNG the picker hands to the screen.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        ImageIO.write(image, "png", file);
        return Files.readAllBytes(file.toPath());
    }

    /** In the picker the screen started, the first picture; its result goes back to the screen. */
    private static void pickFirst(Activity screen) throws Exception {
        // Takes the next activity the application started, so that activity must be the picker;
        // any screen started earlier would be taken here and fail the class check.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no picker", picker);
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        Activity grid = Screens.open(picker);
        // the one picture, after the camera cell when the picker shows one
        RecyclerView cells = grid.findViewById(R.id.recycler);
        // When the picker shows a camera cell, that cell takes position 0. The last position is
        // the one picture either way: with a camera cell the count is 2 and position 1 is clicked.
        clickRow(cells, cells.getAdapter().getItemCount() - 1, R.id.iv_thumb);
        assertTrue(grid.isFinishing());
        // Hands the grid's result code and intent back to the screen, as the answer to the picker
        // intent; the two-second settle gives the screen time to upload and the server time to
        // answer.
        shadowOf(screen).receiveResult(picker, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        Screens.settle(2000);
    }

    private static byte[] fetch(String url) throws Exception {
        // Reads the whole body in 8 KB chunks until read returns a count of zero or less.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void editedNicknameAndHobbyAreSavedAndComeBack() throws Exception {
        main.get().findViewById(R.id.img_edit).performClick();
        ActivityController<UserInfoActivity> edit = start(UserInfoActivity.class, Screens.awaitStarted(2000));
        UserInfoActivity a = edit.get();

        // an empty nickname takes the code's own branch: a toast, the name stays
        a.findViewById(R.id.rl_userinfo).performClick();
        Screens.settle(200);
        ((EditText) dialog(a, "input_fragment").getView().findViewById(R.id.et_input)).setText("");
        dialog(a, "input_fragment").getView().findViewById(R.id.tv_complete).performClick();
        Screens.settle(200);
        assertEquals(a.getString(R.string.nicknames_take_haracters) + "...", ShadowToast.getTextOfLatestToast());
        // The field still shows the secret placeholder that a new member's name starts with.
        assertEquals(a.getString(R.string.secret), text(a, R.id.user_name_textview));

        a.findViewById(R.id.rl_userinfo).performClick();
        Screens.settle(200);
        ((EditText) dialog(a, "input_fragment").getView().findViewById(R.id.et_input)).setText("Rosa");
        dialog(a, "input_fragment").getView().findViewById(R.id.tv_complete).performClick();
        Screens.settle(200);
        // The editor shows the saved name followed by a comma.
        assertEquals("Rosa,", text(a, R.id.user_name_textview));

        a.findViewById(R.id.sports_set).performClick();
        Screens.settle(200);
        DialogFragment hobbies = dialog(a, "mult_select");
        // Selects the hobby at position 2. The server stores it as "3", so the stored hobby ids
        // count from one: position 2 becomes id 3.
        clickRow((RecyclerView) hobbies.getView().findViewById(R.id.rv_content), 2, 0);
        hobbies.getView().findViewById(R.id.tv_complete).performClick();
        Screens.settle(200);
        String hobby = a.getResources().getStringArray(R.array.Hobby)[2];
        assertTrue(Screens.texts(a).contains(hobby));

        a.findViewById(R.id.back_img).performClick();
        // Clearing the global profile means the assertions below can only pass on what the
        // server's next answer fills in.
        Global.mineInfo = null;
        leave(edit);
        // the server's answer carries what was saved, and the Me tab shows it
        assertEquals("Rosa", Global.mineInfo.mine_app_info.nickname);
        assertEquals("3", Global.mineInfo.mine_app_info.hobbies);
        // The name, a full-width comma and the new member's age, 0.
        assertEquals("Rosa，0", text(main.get(), R.id.tv_name_age));
    }

    @Test
    public void albumPhotoIsUploadedAndDeleted() throws Exception {
        byte[] picture = putPicture("beach.png", 0x3366CC);
        // the member lets the app read the pictures
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.get().findViewById(R.id.img_edit).performClick();
        ActivityController<UserInfoActivity> edit = start(UserInfoActivity.class, Screens.awaitStarted(2000));
        UserInfoActivity a = edit.get();
        a.findViewById(R.id.ll_guide).performClick();
        pickFirst(a);
        // the server's album holds the picture, and the editor's album shows it
        assertEquals(1, Global.mineInfo.mine_app_info.user_app_album.size());
        // The URL in the server's album serves the very bytes that were written to disk, so the
        // upload carried the file unchanged.
        assertArrayEquals(picture, fetch(Global.mineInfo.mine_app_info.user_app_album.get(0).photo_url));
        RecyclerView album = a.findViewById(R.id.xRecyclerView);
        assertEquals(1, album.getAdapter().getItemCount());

        // Tapping the first album cell starts the photo browser, which is taken from the
        // application's started intents.
        clickRow(album, 0, 0);
        ActivityController<BrowsePhotoActivity> browse = start(BrowsePhotoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        browse.get().findViewById(R.id.image_delete).performClick();
        // Confirms the delete in the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Screens.settle(1500);
        assertTrue(browse.get().isFinishing());
        assertEquals("Successful delete...", ShadowToast.getTextOfLatestToast());
        // the server's next answer has an empty album, and so has the editor
        assertEquals(0, Global.mineInfo.mine_app_info.user_app_album.size());
        // The adapter held by the test is the one the editor refills from the server's answer.
        assertEquals(0, album.getAdapter().getItemCount());
    }

    @Test
    public void avatarIsUploadedAndShownOnTheMeTab() throws Exception {
        byte[] picture = putPicture("me.png", 0xCC3366);
        // the older editor, opened as the app opens it
        ActivityController<MineInfoActivity> info = start(MineInfoActivity.class, new Intent(main.get(), MineInfoActivity.class));
        info.get().findViewById(R.id.image_icon_mine).performClick();
        pickFirst(info.get());
        String url = Global.mineInfo.mine_app_info.image_url;
        assertArrayEquals(picture, fetch(url));
        // The back press has to finish the screen for leave's check to pass.
        info.get().onBackPressed();
        leave(info);
        // the Me tab's avatar is the picture, loaded from the image host
        Drawable avatar = ((ImageView) main.get().findViewById(R.id.img_head)).getDrawable();
        assertTrue(avatar instanceof BitmapDrawable);
        // The written colour with full alpha added, because the PNG was saved as RGB without an
        // alpha channel.
        assertEquals(0xFFCC3366, ((BitmapDrawable) avatar).getBitmap().getPixel(3, 3));
    }

    @Test
    public void olderEditorSavesTheNameFromItsDialog() throws Exception {
        ActivityController<MineInfoActivity> info = start(MineInfoActivity.class, new Intent(main.get(), MineInfoActivity.class));
        info.get().findViewById(R.id.rl_nickname).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        assertTrue(name instanceof NameDialog);
        ((EditText) name.findViewById(R.id.edit_name)).setText("Mara");
        name.findViewById(R.id.tv_sure).performClick();
        Screens.settle(100);
        // Saving sends the profile; mineInfo is cleared right afterwards so only the server's
        // answer can set the name.
        info.get().findViewById(R.id.save_rl).performClick();
        Global.mineInfo = null;
        Screens.settle(1500);
        // saved: the server's answer closes the screen and carries the name
        assertEquals("Successful saving...", ShadowToast.getTextOfLatestToast());
        assertEquals("Mara", Global.mineInfo.mine_app_info.nickname);
        // The screen must already be finishing here, closed by the server's answer to the save.
        leave(info);
        assertEquals("Mara，0", text(main.get(), R.id.tv_name_age));
    }

    @Test
    public void visitorsAreListedAndTheVipPromptOpens() throws Exception {
        // Bella (20002) viewed the new member's profile
        ReplacementServer.set("visitor", Global.mineInfo.mine_app_info.id, 20002);
        // Pausing and resuming the main screen makes the Me tab reload its counts, including the
        // visitor just added.
        main.pause().resume();
        Screens.settle(1500);
        assertEquals("1", text(main.get(), R.id.tv_vistors_num));

        main.get().findViewById(R.id.ll_visitors).performClick();
        ActivityController<VisitorsActivity> visits = start(VisitorsActivity.class, Screens.awaitStarted(2000));
        Screens.settle(1500);
        VisitorsActivity v = visits.get();
        List<String> texts = Screens.texts(v);
        assertTrue(texts.toString(), texts.contains("Bella"));
        // The visitor's age, followed by the localized age suffix.
        assertTrue(texts.contains("27" + v.getString(R.string.at_the_age_of)));
        // without VIP, "my visitors" opens the pay guide, here the VIP dialog
        v.findViewById(R.id.tv_visitor_vip).performClick();
        Screens.settle(300);
        assertNotNull(v.getFragmentManager().findFragmentByTag("RechargeCoinDialog"));
    }

    @Test
    public void withdrawTellsThereAreNotEnoughCoins() throws Exception {
        main.get().findViewById(R.id.img_withdraw).performClick();
        ActivityController<WithdrawActivity> withdraw = start(WithdrawActivity.class, Screens.awaitStarted(2000));
        String tip = withdraw.get().getString(R.string.lbl_not_enough_coins_to_withdraw);
        // The tip is absent until the withdraw button is tapped.
        assertFalse(Screens.texts(withdraw.get()).contains(tip));
        withdraw.get().findViewById(R.id.img_withdraw).performClick();
        assertEquals(View.VISIBLE, withdraw.get().findViewById(R.id.tip_nocash).getVisibility());
        assertTrue(Screens.texts(withdraw.get()).contains(tip));
        // it fades in, stays 3 s and fades out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.INVISIBLE, withdraw.get().findViewById(R.id.tip_nocash).getVisibility());
    }
}
