/*
 * Runs as a JUnit test only to drive Screens: it opens the launcher activity, then each activity
 * the app starts in turn, saving a picture and the visible texts of each.
 */
package com.pl.happydate;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;

/**
 * The start command (README): the app starts in its host from the manifest's launcher, against the
 * replacement server, and each screen it opens is written to target/screens/ with its visible texts.
 * Not part of the test run: `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart {
    @Test
    public void start() throws Exception {
        Screens.startApp();
        Intent next = Screens.launchIntent();
        // Stops after 8 screens, or when no activity was started within the wait.
        for (int screen = 1; next != null && screen <= 8; screen++) {
            Activity activity = Screens.open(next);
            // 1.5 s of looper time lets server replies reach the screen before it is drawn.
            Screens.settle(1500);
            String name = activity.getClass().getSimpleName();
            // The screen number leads the file name, so the files sort in the order the screens
            // were visited.
            File png = Screens.shoot(activity, new File("target/screens", screen + "-" + name + ".png"));
            System.out.println("screen " + screen + ": " + name + " -> " + png.getPath());
            System.out.println("  texts: " + Screens.texts(activity));
            // Up to 10 s of looper time for the next start; null ends the loop.
            next = Screens.awaitStarted(10000);
        }
    }
}
