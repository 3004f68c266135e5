/*
 * Forwards clicks from another view bound for BrowsePhotoActivity to the same onClick, which
 * receives the clicked view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrowsePhotoBindingClickListener2 extends DebouncingOnClickListener {
    final BrowsePhotoActivity_ViewBinding binding;
    final com.pl.happydate.activity.BrowsePhotoActivity activity;

    BrowsePhotoBindingClickListener2(
            final BrowsePhotoActivity_ViewBinding binding,
            final com.pl.happydate.activity.BrowsePhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The DebouncingOnClickListener base ignores clicks that arrive before its reset runs, so a
     * burst of taps reaches the activity once.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onClick(view);
    }
}
