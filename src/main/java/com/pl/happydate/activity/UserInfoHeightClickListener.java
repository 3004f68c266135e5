/*
 * Opens a text input prefilled with the stored height; HeightInputCallback then checks what is
 * entered and saves it.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.InputFragment;

class UserInfoHeightClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoHeightClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = String.valueOf(activity.userData.height);
        // An unset height of 0 shows an empty field rather than "0".
        text = activity.userData.height == 0 ? "" : text;
        if (activity.userData != null) {
            InputFragment.getInstance().show3(activity, text, "Height", "please input a number from 140~220 ", 3, 2, new HeightInputCallback(this));
        }
    }
}
