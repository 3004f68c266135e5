/*
 * Posted by NearbyFragment. When run, it sets the fragment's notiftLl to GONE, reading that field
 * only at run time.
 */
package com.pl.happydate.fragment;

import android.view.View;

/**
 * Hides NearbyFragment's message reminder bar once its display time is over.
 */
class HideNotifyRunnable implements Runnable {
    final NearbyFragment fragment;

    HideNotifyRunnable(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.notiftLl.setVisibility(View.GONE);
    }
}
