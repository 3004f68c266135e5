/*
 * Runnable that reaches ChatActivity through the listener's chatActivity field and sets its gift
 * number list to GONE when run.
 */
package com.pl.happydate.activity;

import android.view.View;

/**
 * Hides the gift number list once a number has been chosen.
 */
class HideGiftRecyclerTask implements Runnable {
    final GiftItemClickListener listener;

    HideGiftRecyclerTask(GiftItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.chatActivity.mGiftNumberRecyclerView.setVisibility(View.GONE);
    }
}
