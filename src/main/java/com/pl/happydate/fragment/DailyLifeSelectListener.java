/*
 * Handles the confirm button of the daily-life multi-choice dialog. It collects the checked
 * options, shows their names in the fragment's daily-life text view, and stores their 1-based
 * positions on the fragment's profile model. The flag array, item array, string builder and both
 * lists are supplied by the caller and shared with it.
 */
package com.pl.happydate.fragment;

import android.content.DialogInterface;

import com.pl.happydate.state.Global;

import java.util.ArrayList;

/**
 * The checkedFlags array and the items array are read by the same index, so they must have equal
 * length, or the lookup into items can run past its end.
 */
class DailyLifeSelectListener implements DialogInterface.OnClickListener {
    final MineInfoFragment fragment;
    final ArrayList selectedList;
    final String[] items;
    final ArrayList selectedIndexes;
    final boolean[] checkedFlags;
    final StringBuilder selectedNames;
    DailyLifeSelectListener(MineInfoFragment mineInfoFragment, boolean[] checked, StringBuilder names, String[] itemArray, ArrayList nameList, ArrayList indexList) {
        this.fragment = mineInfoFragment;
        this.checkedFlags = checked;
        this.selectedNames = names;
        this.items = itemArray;
        this.selectedList = nameList;
        this.selectedIndexes = indexList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int i;
        // The caller's lists and string builder are appended to and never cleared here, so each
        // click needs fresh ones or earlier selections are repeated.
        for (i = 0; i < checkedFlags.length; i++) {
            if (checkedFlags[i]) {
                this.selectedNames.append(this.items[i]);
                this.selectedList.add(this.items[i]);
                // Positions are stored 1-based, so with flags {false, true, true} the index list
                // gains "2" and "3".
                this.selectedIndexes.add(String.valueOf(i + 1));
            }
            dialog.dismiss();
        }
        // The ids and the names go through Global.joinWithComma separately, giving one string for
        // the model and one for the screen.
        String dailyLifeIds = Global.joinWithComma(this.selectedIndexes);
        String dailyLifeNames = Global.joinWithComma(this.selectedList);
        com.blankj.utilcode.util.LogUtils.d("ArrayList2String:" + dailyLifeIds);
        this.fragment.tv_daily_life.setText(dailyLifeNames);
        // The text view is always updated, but the id string is kept only when a profile model is
        // loaded.
        if (this.fragment.mineInfo != null) {
            this.fragment.mineInfo.daily_lifes = dailyLifeIds;
        }

    }
}
