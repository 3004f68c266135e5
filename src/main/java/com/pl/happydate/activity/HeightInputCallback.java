/*
 * Checks a height typed into the input fragment and either stores it on userData and refreshes the
 * view, or shows an error toast.
 */
package com.pl.happydate.activity;

import android.text.TextUtils;

import com.pl.happydate.fragment.InputFragment;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.hichatting.R;

class HeightInputCallback implements InputFragment.InputConfirmListener {
    final UserInfoHeightClickListener listener;

    HeightInputCallback(UserInfoHeightClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInputComplete(String text) {
        // Non-numeric text is dropped silently, with no toast.
        if (!CommonUtils.isNumeric(text)) {
            return;
        }
        int height = Integer.valueOf(text);
        // Bounds are inclusive: "175" is stored as 175, while "139" or "221" shows the height
        // error message followed by "...".
        if (!TextUtils.isEmpty(text) && (height >= 140 && height <= 220)) {
            listener.activity.userData.height = Integer.valueOf(text);
            listener.activity.refreshView();
        } else {
            ToastHelper.showMessage(listener.activity.getApplicationContext(), listener.activity.getString(R.string.height_error) + "...");
        }
    }
}
