/*
 * Result callback of the pets multi-select dialog. It reaches UserInfoActivity through the click
 * listener that opened the dialog.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.happydate.model.SelectedBean;

import java.util.List;

/**
 * Writes the pets chosen from the pets row back into the user data and redraws.
 */
class UserInfoPetsSelectCallback implements MultSelectFragment.SelectCallback {
    final UserInfoPetsClickListener outer;

    UserInfoPetsSelectCallback(UserInfoPetsClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSelected(List<SelectedBean> beans) {
        // joinSelectedIndexes turns the chosen beans into the stored pets value. refreshView must
        // follow so the row shows the new choice.
        outer.activity.userData.pets = outer.activity.joinSelectedIndexes(beans);
        outer.activity.refreshView();
    }
}
