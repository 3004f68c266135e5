/*
 * Wheel adapter for the single dialog: the list of texts goes to ListWheelAdapter, which serves
 * the count and each text in list order.
 */
package com.pl.happydate.view;

import android.content.Context;

import com.pl.happydate.view.wheelview.ListWheelAdapter;

import java.util.List;

/**
 * The single dialog's wheel texts.
 */
class SingleWheelAdapter extends ListWheelAdapter {

    SingleWheelAdapter(SingleDialog singleDialog, Context context, List<String> items) {
        super(items);
    }
}
