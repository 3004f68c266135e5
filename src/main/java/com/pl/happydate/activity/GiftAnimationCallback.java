/*
 * Callback for the gift flow in ChatActivity. When a gift arrives, it resets sendType to "normal"
 * and adds the gift to rewardLayout.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.GiftSentCallback;
import com.pl.happydate.model.SendGiftBean;

/**
 * After the gift animation of a first send, shows the gift in the chat's reward layout.
 */
class GiftAnimationCallback implements GiftSentCallback {
    final ChatActivity activity;

    GiftAnimationCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGiftSent(SendGiftBean gift) {
        // A null gift leaves sendType and the reward layout unchanged.
        if (gift != null) {
            activity.sendType = "normal";
            activity.rewardLayout.addGift(gift);
        }
    }
}
