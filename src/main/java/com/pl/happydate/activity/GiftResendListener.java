package com.pl.happydate.activity;

import android.util.Log;

import com.pl.happydate.fragment.GiftSentCallback;
import com.pl.happydate.model.SendGiftBean;

/**
 * Receives the outcome of a resent gift's animation. For a non-null gift it sets the chat's
 * sendType to "onemore" and adds the gift to the chat's rewardLayout.
 */
class GiftResendListener implements GiftSentCallback {

        final GiftResendClickListener giftResendClickListener;

        GiftResendListener(GiftResendClickListener giftResendClickListener) {
            this.giftResendClickListener =  giftResendClickListener;
        }

        @Override
        public void onGiftSent(SendGiftBean gift) {
            // A null gift leaves the chat unchanged.
            if (gift != null) {
                Log.d("ChatActivity", "onComplete: ---点击重新发送一次-->>>"+gift.getTheGiftId()+"-------"+gift.getGiftNum());
                giftResendClickListener.activity.sendType = "onemore";
                giftResendClickListener.activity.rewardLayout.addGift(gift);
            }
        }
    }
