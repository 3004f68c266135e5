/*
 * Plays the system's part for the tests: startApp prepares the device and clears per-process state
 * before the lazily created application starts, open and its relatives drive activities through
 * their lifecycle and keep every controller in OPENED, and awaitStarted and settle run the main
 * looper while real background threads work. closeScreens and closeAll undo a test's state so the
 * next test in the same JVM starts as if in a new process.
 */
package com.pl.happydate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.facebook.AccessToken;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.SocketManager;
import com.pl.happydate.server.ReplacementServer;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The host's part of running the app under Robolectric: opens the activities the app starts, lets the
 * main looper run what the app's background work posts to it, and records each screen.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * The host's device, before the application starts (test classes load it lazily): free storage and
     * memory, which Robolectric reports as none, and its external storage mounted; then the replacement
     * server (stubs/server), started once per JVM. Returns the application, created from the manifest.
     */
    public static Application startApp() {
        // A data partition of 1<<20 blocks with 1<<19 free and available, so free-space checks see
        // half of it free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 19, 1 << 19);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1 GiB available of 2 GiB.
        memory.availMem = 1L << 30;
        memory.totalMem = 1L << 31;
        // A private static of the shadow, so it is written by name through reflection.
        ReflectionHelpers.setStaticField(ShadowActivityManager.class, "memoryInfo", memory);
        // each test starts the application anew in one class loader, as if in a new process: the
        // singleton that the application hands to Picasso once per process is cleared
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        // Runs before getApplication, so the server is already up when the lazily created
        // application starts.
        ReplacementServer.start();
        // With LazyApplication ON, this call creates the application, so every setting above is in
        // place for its onCreate.
        Application app = RuntimeEnvironment.getApplication();
        // likewise the Facebook SDK's sign-in kept in memory: a new process reads it from its
        // preferences, which are new and empty for each test
        AccessToken.setCurrentAccessToken(null);
        // and the member's profile, which the app loads only when it holds none
        Global.mineInfo = null;
        // and utilcode, which its file provider initialises once per process on the first application
        Utils.init(app);
        return app;
    }

    /**
     * Controllers in the order their activities were opened; the closes, toBackground and the
     * controller lookup all walk it.
     */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /** Destroys the activities a test opened, as the system would. */
    public static void closeScreens() {
        // Backwards, so the newest activity is destroyed first, as a back stack unwinds.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).close();
        }
        // Emptied so a later close does not destroy the same activities twice.
        OPENED.clear();
    }

    /**
     * Destroys the activities a test opened, as the end of its process would, and ends the rest of it: the
     * chat socket, and the background threads that read and write it, which would otherwise hold the app's
     * thread pool (and seem to have an answered login) in the next test of the same JVM.
     */
    public static void closeAll() {
        closeScreens();
        SocketManager.getInstance().clearSocket();
        // CommonUtils keeps the pool in a static field reached by name; it is null when the app
        // never made one.
        ExecutorService pool = ReflectionHelpers.getStaticField(CommonUtils.class, "executor");
        if (pool != null) {
            // shutdownNow interrupts the running reader and writer threads instead of waiting for
            // them.
            pool.shutdownNow();
            ReflectionHelpers.setStaticField(CommonUtils.class, "executor", null);
        }
    }

    /** Stops every activity the test opened that is still started, as the home button would. */
    public static void toBackground() {
        for (ActivityController<? extends Activity> controller : OPENED) {
            // currentState is private in ActivityController; the Object cast makes String.valueOf
            // take its Object overload, and a null state becomes "null", which no check below
            // matches.
            String state = String.valueOf((Object) ReflectionHelpers.getField(controller, "currentState"));
            // A resumed activity is paused first, because stop follows pause; a paused or started
            // one is only stopped, and created, stopped or destroyed ones are left alone.
            if (state.equals("RESUMED")) {
                controller.pause();
            }
            if (state.equals("RESUMED") || state.equals("PAUSED") || state.equals("STARTED")) {
                controller.stop();
            }
        }
        // Runs what the lifecycle callbacks posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher intent that the manifest declares. */
    public static Intent launchIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name its component; the class is loaded by that name and must be an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        OPENED.add(controller);
        // setup creates, starts, resumes and shows the activity in one step.
        Activity activity = controller.setup().get();
        // Runs what the activity posted to the main thread while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the intent's activity over the one shown, which pauses and stops as the system would. */
    public static Activity openOver(Activity below, Intent intent) throws ClassNotFoundException {
        // The shown activity must have been opened through Screens, since controller looks it up
        // in OPENED.
        controller(below).pause().stop();
        return open(intent);
    }

    /** Shows the activity again once the one over it finished: it restarts and resumes. */
    public static void backTo(Activity below) {
        // restart takes the stopped activity to started; resume then brings it to the front.
        controller(below).restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<? extends Activity> controller(Activity activity) {
        for (ActivityController<? extends Activity> controller : OPENED) {
            // Compared by identity: the exact activity object that was opened.
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new IllegalArgumentException(activity + " was not opened by Screens");
    }

    /** Runs the main looper until the app starts another activity, or the time is up (null then). */
    public static Intent awaitStarted(long millis) throws InterruptedException {
        // A wall-clock deadline, since the awaited work runs on real threads.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Takes the started intent off Robolectric's queue, so each start is returned once and
            // the next call sees the one after.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The 50 ms pause lets background threads finish and post to the looper; a 10 s wait
            // makes about 200 rounds.
            Thread.sleep(50);
        }
        return null;
    }

    /** Runs the main looper for a while, so that replies of background requests are handled. */
    public static void settle(long millis) throws InterruptedException {
        // Unlike awaitStarted, always runs the full time; 1500 ms is about 30 rounds of idle and
        // sleep.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The texts of the visible TextViews (buttons included) of the activity's window. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped at its root.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out and the rest are trimmed, collected in depth-first view
            // order.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File shoot(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // createBitmap rejects a zero size, which a window not yet laid out would give, so each
        // side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates target/screens, or any other missing folder, before writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
