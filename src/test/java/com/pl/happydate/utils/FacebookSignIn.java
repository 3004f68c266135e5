/*
 * Plays a Facebook sign-in for the tests without the SDK's login UI. signIn checks that the app's
 * Facebook button started com.facebook.FacebookActivity. It then builds an AccessToken from the
 * given fbId, makes it the current token and hands a LoginResult to a new FacebookLoginCallback,
 * as the SDK would. signInNewMember wraps signIn: it clears the login guard, launches the app,
 * signs in a fresh id and opens MainActivity, failing if any other screen starts.
 */
package com.pl.happydate.utils;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginResult;
import com.pl.happydate.Screens;
import com.pl.happydate.activity.MainActivity;
import com.pl.hichatting.R;

import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Date;

/** A Facebook sign-in as the SDK hands it to the app (its login screen never returns here). */
public final class FacebookSignIn {
    private FacebookSignIn() {
    }

    /**
     * Signs a new member in from the launcher as the Facebook SDK would hand the app a sign-in (its login
     * screen never returns here), and opens the main screen that follows. Returns MainActivity.
     */
    public static Activity signInNewMember() throws Exception {
        // Without this reset, a sign-in within 5 s of an earlier test's sign-in is dropped.
        ReflectionHelpers.setStaticField(CommonUtils.class, "lastFacebookLoginTime", 0L);
        Screens.open(Screens.launchIntent());
        Activity login = Screens.open(Screens.awaitStarted(10000));
        signIn(login, "fb-" + System.nanoTime());
        Intent main = Screens.awaitStarted(10000);
        if (main == null || !main.getComponent().getClassName().equals(MainActivity.class.getName())) {
            throw new AssertionError("no main screen after the sign-in: " + main);
        }
        return Screens.open(main);
    }

    /** On the Facebook login screen: its button, then the sign-in handed to the app's FacebookCallback. */
    public static void signIn(Activity login, String fbId) throws InterruptedException {
        login.findViewById(R.id.fb_button).performClick();
        Intent facebook = Screens.awaitStarted(2000);
        // The click must have started the SDK's activity first; this catches a button that is
        // wired to nothing or to some other screen.
        if (facebook == null || !"com.facebook.FacebookActivity".equals(facebook.getComponent().getClassName())) {
            throw new AssertionError("the Facebook button opened " + facebook);
        }
        // Reuses the application id of an existing current token, or a fixed id when there is
        // none. The token expires one hour (3600000 ms) after now and carries only public_profile.
        AccessToken token = new AccessToken("token-" + fbId, AccessToken.getCurrentAccessToken() == null
                ? "100000000000000" : AccessToken.getCurrentAccessToken().getApplicationId(), fbId,
                Collections.singleton("public_profile"), null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3600000L), new Date(), null);
        AccessToken.setCurrentAccessToken(token);
        new FacebookLoginCallback().onSuccess(new LoginResult(token, Collections.singleton("public_profile"),
                Collections.<String>emptySet()));
    }

}
