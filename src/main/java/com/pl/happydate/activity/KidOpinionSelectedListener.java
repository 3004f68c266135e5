/*
 * Stores the chosen kid opinion on userData as index + 1 and redraws, so the first item, index 0,
 * is saved as 1.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.SingleSelectFragment;

class KidOpinionSelectedListener implements SingleSelectFragment.SelectListener {
    final UserInfoKidOpinionClickListener listener;

    KidOpinionSelectedListener(UserInfoKidOpinionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelect(int index, String item) {
        // The click listener preselects kid_opinion - 1, matching this 1-based storage.
        listener.activity.userData.kid_opinion = index + 1;
        listener.activity.refreshView();
    }
}
