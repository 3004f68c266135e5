/*
 * Click listener on the guide overlay. It hides fragment.guideView and posts "ClickSendSayHiGift"
 * on the default EventBus, so the sending itself is left to whatever subscriber handles that
 * message.
 */
package com.pl.happydate.fragment.lot;

import android.view.View;

import com.pl.happydate.other.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Tapping the say-hi guide closes it and sends the say-hi gift to the first user of the feed.
 */
class GuideListener implements View.OnClickListener {
    final LotBaseFragment fragment;

    GuideListener(LotBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.guideView.hide();
        EventBus.getDefault().post(new EventMessage("ClickSendSayHiGift"));
    }
}
