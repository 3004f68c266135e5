/*
 * Opens the relationship list in SingleSelectFragment and hands the pick to
 * RelationshipSelectListener. The stored value starts at 1 while list indexes start at 0, so
 * userData.relationship 3 preselects item 2.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.SingleSelectFragment;
import com.pl.hichatting.R;

class RelationshipClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    RelationshipClickListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onClick(View view) {
        SingleSelectFragment.getInstance().showWithItems(this.activity,
                this.activity.getString(R.string.relationship),
                this.activity.getResources().getStringArray(R.array.relationship),
                this.activity.userData.relationship - 1,
                new RelationshipSelectListener(this));
    }
}
