/*
 * JSON reply model for coin history: a BaseBean plus a list of balance records with public fields.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

/**
 * Wallet history: one entry per change of the coin balance.
 */
public class CoinRecordBean extends BaseBean {
    public ArrayList<RecordBean> statement;

    public static class RecordBean {
        public long time; // seconds
        public int change;
    }
}
