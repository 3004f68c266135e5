/*
 * Saves the body type picked in SingleSelectFragment into the UserInfoActivity reached through the
 * owning click listener, then redraws that screen.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.SingleSelectFragment;

class BodyTypeSelectListener implements SingleSelectFragment.SelectListener {
    final UserInfoBodyTypeClickListener owner;

    BodyTypeSelectListener(UserInfoBodyTypeClickListener userInfoBodyTypeClickListener) {
        this.owner = userInfoBodyTypeClickListener;
    }

    @Override
    public void onSelect(int position, String value) {
        // The list position starts at 0 and body_type starts at 1, so picking the first row
        // (position 0) stores 1.
        this.owner.activity.userData.body_type = position + 1;
        this.owner.activity.refreshView();
    }
}
