/*
 * Click handler for UserInfoActivity's favourite-foods row. It fills the shared MultSelectFragment
 * dialog from the food array and the user's current foods value.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.hichatting.R;

/**
 * The food row opens the same multi-select dialog as a tap on a food label.
 */
class FavouriteFoodsClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    FavouriteFoodsClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new FoodLabelClickListener is wrapped in FoodSelectListener, so the chosen foods take
        // the same result path as a label tap.
        MultSelectFragment.getInstance().showDialog(activity, activity.getString(R.string.favourite_foods), activity.buildSelectedBeans(activity.getResources().getStringArray(R.array.food), activity.userData.foods), new FoodSelectListener(new FoodLabelClickListener(activity)));
    }
}
