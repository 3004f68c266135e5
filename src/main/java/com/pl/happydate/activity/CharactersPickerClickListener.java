/*
 * Opens a single-choice dialog listing R.array.characters when tapped. The preselected row is one
 * less than firstSelectedIndex of userData.characters. A CharactersSelectListener writes the
 * choice back to the screen.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.SingleSelectFragment;
import com.pl.hichatting.R;

class CharactersPickerClickListener implements View.OnClickListener {

    final UserInfoActivity activity;

     CharactersPickerClickListener(UserInfoActivity userInfoActivity) {
        this.activity =  userInfoActivity;
    }

    @Override
    public void onClick(View view) {
        SingleSelectFragment.getInstance().showWithItems(activity, activity.getString(R.string.character),
                activity.getResources().getStringArray(R.array.characters),
                activity.firstSelectedIndex(activity.userData.characters) - 1, new CharactersSelectListener(this));
    }
}
