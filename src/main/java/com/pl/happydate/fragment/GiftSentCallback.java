/*
 * Single-method callback that hands a SendGiftBean to onGiftSent.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.model.SendGiftBean;

public interface GiftSentCallback
{
    void onGiftSent(SendGiftBean gift);
}
