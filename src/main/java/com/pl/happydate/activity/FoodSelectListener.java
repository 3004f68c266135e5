/*
 * Receives the selection from a multi-select fragment, stores it on the activity's user data as
 * the foods value joined by the activity from the selected indexes, then redraws the activity's
 * view.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.happydate.model.SelectedBean;

import java.util.List;

class FoodSelectListener implements MultSelectFragment.SelectCallback {
    final FoodLabelClickListener holder;

    FoodSelectListener(FoodLabelClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSelected(List<SelectedBean> selectedList) {
        holder.activity.userData.foods = holder.activity.joinSelectedIndexes(selectedList);
        holder.activity.refreshView();
    }

}
