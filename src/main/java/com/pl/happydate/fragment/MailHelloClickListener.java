/*
 * Marks a nearby member as greeted from the mail screen's footer list. A click only schedules a
 * NearbyLikeRunnable on the fragment's uiHandler after 50 ms, and that runnable does the update.
 */
package com.pl.happydate.fragment;

import android.view.View;

import com.pl.happydate.model.NearByBean;

/**
 * 打招呼
 */
class MailHelloClickListener implements View.OnClickListener {
    final MailFragment.FootAdapter holder;
    final NearByBean.data data;

    MailHelloClickListener(MailFragment.FootAdapter holder, NearByBean.data data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        holder.fragment.uiHandler.postDelayed(new NearbyLikeRunnable(MailHelloClickListener.this), 50);
    }
}
