/*
 * Shows the age range picked in AgeDialog on ageTv, and stores each bound on SearchActivity as a
 * bare number string.
 */
package com.pl.happydate.activity;

import com.pl.happydate.view.AgeDialog;
import com.pl.hichatting.R;

class SearchAgeSelectedListener implements AgeDialog.OnAgeRangeSelectedListener {
    final SearchActivity activity;

    SearchAgeSelectedListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgeRangeSelected(String minAg, String maxAge) {

        activity.ageTv.setText(minAg + " ~ " + maxAge);
        // The no_limit label is stored as "-1"; any other label loses a space plus the
        // at_the_age_of text, so "25" followed by that suffix is stored as "25".
        if (minAg.equals(activity.getString(R.string.no_limit))) {
            activity.minAge = "-1";
        } else {
            activity.minAge = minAg.replace(" " + activity.getString(R.string.at_the_age_of), "");
        }
        if (maxAge.equals(activity.getString(R.string.no_limit))) {
            activity.maxAge = "-1";
        } else {
            activity.maxAge = maxAge.replace(" " + activity.getString(R.string.at_the_age_of), "");
        }
    }
}
