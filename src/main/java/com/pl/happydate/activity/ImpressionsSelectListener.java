/*
 * Saves the friend-impressions choices as the joined string from joinSelectedIndexes, replacing
 * the old value, then redraws the profile screen. The activity is reached through the click
 * listener that opened the dialog.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.happydate.model.SelectedBean;

import java.util.List;

class ImpressionsSelectListener implements MultSelectFragment.SelectCallback {
    final FriendImpressionClickListener clickListener;

    ImpressionsSelectListener(FriendImpressionClickListener friendImpressionClickListener) {
        this.clickListener = friendImpressionClickListener;
    }

    @Override
    public void onSelected(List<SelectedBean> list) {
        this.clickListener.activity.userData.impressions = this.clickListener.activity.joinSelectedIndexes(list);
        this.clickListener.activity.refreshView();
    }
}
