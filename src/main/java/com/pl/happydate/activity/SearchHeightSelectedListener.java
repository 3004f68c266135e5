/*
 * Shows the height range picked in HeightDialog on heightTv, and stores each bound on
 * SearchActivity as a bare number string or "-1".
 */
package com.pl.happydate.activity;

import com.pl.happydate.view.HeightDialog;
import com.pl.hichatting.R;

class SearchHeightSelectedListener implements HeightDialog.OnHeightRangeSelectedListener {
    final SearchActivity activity;

    SearchHeightSelectedListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeightRangeSelected(String minHeight, String maxHeight) {

        activity.heightTv.setText(minHeight + "~" + maxHeight);
        activity.minHeight = minHeight;
        activity.maxHeight = maxHeight;
        // The no_limit label is stored as "-1"; other labels lose " cm", so "170 cm" is stored as
        // "170".
        if (minHeight.equals(activity.getString(R.string.no_limit))) {
            activity.minHeight = "-1";
        } else {
            activity.minHeight = minHeight.replace(" cm", "");
        }
        if (maxHeight.equals(activity.getString(R.string.no_limit))) {
            activity.maxHeight = "-1";
        } else {
            activity.maxHeight = maxHeight.replace(" cm", "");
        }

    }
}
