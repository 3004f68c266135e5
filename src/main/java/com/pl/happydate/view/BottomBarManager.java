/*
 * Eager singleton with no state of its own. Each call looks up whichever activity is on top at
 * that moment.
 */
package com.pl.happydate.view;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.pl.hichatting.R;

/**
 * Shows or hides the bottom tab bar (id tab_bar) of the screen on top.
 */
public class BottomBarManager {
    private static final BottomBarManager instance = new BottomBarManager();

    public static BottomBarManager getInstance() {
        return instance;
    }

    /**
     * Does nothing when there is no top activity or it has no tab_bar view. Hiding uses GONE, so
     * the bar gives up its layout space.
     */
    public void setVisible(boolean visible) {
        Activity activity = ActivityUtils.getTopActivity();
        View bar = activity == null ? null : activity.findViewById(R.id.tab_bar);
        if (bar != null) {
            bar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
