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
import com.pl.happydate.Screens;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.view.wheelview.MyWheelView;
import com.pl.hichatting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;

/** J4: the four registration steps, with debugMode false as the code's id/password path needs. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegisterTest {

    @Before
    public void start() {
        Screens.startApp();
        Constant.debugMode = false;
    }

    @After
    public void close() {
        Screens.closeAll();
        Constant.debugMode = true;
    }

    /** Clicks a view as a tap would: only when it takes clicks. */
    private static void tap(View view) {
        assertTrue("not clickable: " + view, view.isClickable());
        view.performClick();
        // ButterKnife takes the next click only after the main looper has run; a frame lays out
        // what the click changed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static Activity next(Class<?> expected) throws Exception {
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

    @Test
    public void registerFromTheLandingPage() throws Exception {
        Screens.open(Screens.launchIntent());
        Activity index = next(IndexActivity.class);
        tap(index.findViewById(R.id.btn_register));
        Activity register = next(RegisterActivity.class);
        tap(register.findViewById(R.id.image_girl));
        tap(register.findViewById(R.id.textview_choseage));
        pick(7);
        ((EditText) register.findViewById(R.id.edit_name)).setText("Anna");
        tap(register.findViewById(R.id.btn_next));

        Activity impressions = next(RegisterImpressionsActivity.class);
        LabelsView labels = impressions.findViewById(R.id.labels);
        assertEquals(12, labels.getChildCount());
        tap(labels.getChildAt(0));
        tap(labels.getChildAt(2));
        tap(impressions.findViewById(R.id.btn_next));

        Activity request = next(RegisterBoyRequestActivity.class);
        RecyclerView questions = request.findViewById(R.id.xImpressionRecyclerView);
        for (int i = 0; i < 4; i++) {
            // the small screen shows two questions at a time
            questions.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            tap(questions.findViewHolderForAdapterPosition(i).itemView);
            pick(1);
            Screens.settle(100);
        }
        tap(request.findViewById(R.id.btn_next));

        Activity upload = next(UploadImgActivity.class);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(upload.findViewById(R.id.photo_btn));
        Activity picker = next(com.lzy.imagepicker.ui.ImageGridActivity.class);
        RecyclerView grid = picker.findViewById(com.lzy.imagepicker.R.id.recycler);
        // the camera cell comes first
        tap(grid.getChildAt(1).findViewById(com.lzy.imagepicker.R.id.iv_thumb));
        assertTrue(picker.isFinishing());
        shadowOf(upload).receiveResult(new Intent(upload, com.lzy.imagepicker.ui.ImageGridActivity.class),
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        next(MainActivity.class);
    }
}
