/*
 * Closes the photo browser when a photo in BrowsePhotoActivity's pager is tapped. photoStatuses,
 * if set, is read at this page's position, and the finish call after the branches runs on every
 * tap.
 */
package com.pl.happydate.activity;

import android.view.View;

class BrowsePhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
    final BrowsePhotoActivity.PhotoPagerAdapter adapter;
    /**
     * Page index fixed when the listener is made for that page.
     */
    final int position;

    BrowsePhotoTapListener(BrowsePhotoActivity.PhotoPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        if (adapter.activity.photoStatuses != null) {
            if (adapter.activity.photoStatuses.get(position) == 2) {
                adapter.activity.finish();
            }
        } else {
            adapter.activity.finish();
        }
        adapter.activity.finish();

    }
}
