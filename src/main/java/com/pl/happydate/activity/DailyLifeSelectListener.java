/*
 * Takes the daily-life multi-select result and saves it on the edited profile, reaching the
 * activity through the click listener that opened the dialog.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.happydate.model.SelectedBean;

import java.util.List;

class DailyLifeSelectListener implements MultSelectFragment.SelectCallback {
    final DailyLifeClickListener clickListener;

    DailyLifeSelectListener(DailyLifeClickListener dailyLifeClickListener) {
        this.clickListener = dailyLifeClickListener;
    }

    @Override
    public void onSelected(List<SelectedBean> list) {
        this.clickListener.activity.userData.daily_lifes = this.clickListener.activity.joinSelectedIndexes(list);
        // Redraws the screen so the new choices show at once.
        this.clickListener.activity.refreshView();
    }
}
