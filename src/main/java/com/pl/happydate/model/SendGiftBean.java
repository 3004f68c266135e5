/*
 * Implements GuideIdentify through getTheGiftId and getTheGiftStay. Every other field is fixed by
 * the constructor, except the running count and the latest refresh time, which have setters.
 */
package com.pl.happydate.model;

import com.zhangyf.gift.bean.GiftIdentify;

/**
 * One gift row shown in the RewardLayout: the gift, how many were sent at once and the running
 * count shown on the row.
 */
public class SendGiftBean implements GiftIdentify, Cloneable {
    private int theGiftId;
    private String targetName;
    private String giftName;
    private String giftImg;
    private long theGiftStay;
    private int giftNum;
    private int giftLevel;
    /**
     * Starts at 0 and changes only through setTheGiftCount. It is separate from giftNum, which is
     * the batch size given to the constructor.
     */
    private int theGiftCount;
    private long theLatestRefreshTime;

    /**
     * The no-argument constructor leaves every field at its default: null strings and zero
     * numbers.
     */
    public SendGiftBean() {
    }

    public SendGiftBean(int giftId, String targetName, String giftName, String giftImg, long stay, int giftNum, int giftLevel) {
        this.theGiftId = giftId;
        this.targetName = targetName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        // The constructor's stay argument is stored as theGiftStay, which is the value
        // getTheGiftStay reports.
        this.theGiftStay = stay;
        this.giftNum = giftNum;
        this.giftLevel = giftLevel;
    }

    @Override
    public int getTheGiftId() {
        return theGiftId;
    }

    @Override
    public long getTheGiftStay() {
        return theGiftStay;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public int getTheGiftCount() {
        return theGiftCount;
    }

    public void setTheGiftCount(int theGiftCount) {
        this.theGiftCount = theGiftCount;
    }

    public void setTheLatestRefreshTime(long theLatestRefreshTime) {
        this.theLatestRefreshTime = theLatestRefreshTime;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public int getGiftLevel() {
        return giftLevel;
    }

    public String getGiftName() {
        return giftName;
    }

    /**
     * Made public so callers can copy a row. Object.clone makes a field-by-field copy, and since
     * every field is a primitive or an immutable String, the copy is independent of the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
