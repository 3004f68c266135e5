/*
 * Checks that a member who signs in on an installed app older than the server's version sees the
 * update alert. The package manager's shadow lets the test lower the installed versionName before
 * the sign-in reads it.
 */
package com.pl.happydate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;

import com.pl.happydate.Screens;
import com.pl.happydate.fragment.AlertFragment;
import com.pl.happydate.utils.FacebookSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The main screen's own parts after a new member's sign-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {
    @Before
    public void start() {
        Screens.startApp();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void olderInstalledVersionGetsTheUpdatePrompt() throws Exception {
        // the installed app is older than the server's version (1.0.0)
        Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        // getInternalMutablePackageInfo returns the stored PackageInfo itself, so this assignment
        // changes what the app reads for its own package.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        Activity main = FacebookSignIn.signInNewMember();
        Screens.settle(500);
        DialogFragment alert = (DialogFragment) main.getFragmentManager().findFragmentByTag("alert");
        assertTrue(alert instanceof AlertFragment);
        // Besides being found under the tag alert, the fragment must have an open dialog.
        assertTrue(alert.getDialog().isShowing());
    }
}
