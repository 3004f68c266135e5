/*
 * Pauses Picasso requests tagged "MessageFragment" while the list is being dragged or is settling,
 * and resumes them once scrolling stops. Only images loaded with that same tag are affected.
 */
package com.pl.happydate.fragment;

import android.support.v7.widget.RecyclerView;

import com.squareup.picasso.Picasso;

class MessageScrollListener extends RecyclerView.OnScrollListener {
    final MessageFragment messageFragment;

    MessageScrollListener(MessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Picasso.get().resumeTag("MessageFragment");
        } else {
            Picasso.get().pauseTag("MessageFragment");
        }
    }
}
