/*
 * Receives the travel choices from the multi-select fragment and stores them on the activity's
 * user data as the value returned by joinSelectedIndexes. It then refreshes the view; storing
 * comes first so the refresh shows the new value.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.happydate.model.SelectedBean;

import java.util.List;

class TravelSelectCallback implements MultSelectFragment.SelectCallback {

    final UserInfoTravelClickListener travelClickListener;

    TravelSelectCallback(UserInfoTravelClickListener listener) {
        travelClickListener = listener;
    }

    @Override
    public void onSelected(List<SelectedBean> dataSource) {
        travelClickListener.activity.userData.travels = travelClickListener.activity.joinSelectedIndexes(dataSource);
        travelClickListener.activity.refreshView();
    }
}
