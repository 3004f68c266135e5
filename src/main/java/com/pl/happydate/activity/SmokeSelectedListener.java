/*
 * Stores the chosen smoke option on userData as index + 1 and redraws the view, so the first item,
 * index 0, is saved as 1.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.SingleSelectFragment;

class SmokeSelectedListener implements SingleSelectFragment.SelectListener {
    final SmokeSelectClickListener listener;

    SmokeSelectedListener(SmokeSelectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelect(int index, String selection) {
        listener.activity.userData.smoke = index + 1;
        listener.activity.refreshView();
    }
}
