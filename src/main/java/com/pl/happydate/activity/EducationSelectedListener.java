/*
 * Stores the chosen education item on UserInfoActivity's userData as index + 1 and redraws;
 * picking the first item, index 0, stores 1.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.SingleSelectFragment;

class EducationSelectedListener implements SingleSelectFragment.SelectListener {
    final UserInfoEducationClickListener listener;

    EducationSelectedListener(UserInfoEducationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelect(int index, String selection) {
        // UserInfoEducationClickListener preselects education - 1, undoing this offset.
        listener.activity.userData.education = index + 1;
        listener.activity.refreshView();
    }
}
