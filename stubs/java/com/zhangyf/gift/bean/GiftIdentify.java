package com.zhangyf.gift.bean;

/**
 * Stand-in for GiftIdentify of RewardLayout (com.github.Yuphee:RewardLayout), written from its
 * callers in this app: what RewardLayout needs to know of a gift bean.
 */
public interface GiftIdentify {

    /** Gifts with the same id are one row: a repeat adds to the row's count. */
    int getTheGiftId();

    /** How long, in milliseconds, the row stays after its latest update. */
    long getTheGiftStay();
}
