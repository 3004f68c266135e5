/*
 * Scroll-state listener for the feed's RecyclerView that pauses and resumes Picasso requests by
 * tag.
 */
package com.pl.happydate.fragment.lot;

import android.support.v7.widget.RecyclerView;

import com.squareup.picasso.Picasso;

/**
 * Pauses the feed's image loads while the list moves and resumes them once it settles.
 */
class ScrollListener extends RecyclerView.OnScrollListener {
    final LotBaseFragment fragment;

    ScrollListener(LotBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging and settling both pause loads, and only SCROLL_STATE_IDLE resumes them. The tag
        // has to match the tag set on the feed's image requests, or nothing is paused.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Picasso.get().resumeTag("LotBaseFragment");
        } else {
            Picasso.get().pauseTag("LotBaseFragment");
        }
    }
}
