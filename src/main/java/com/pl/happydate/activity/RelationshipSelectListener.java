/*
 * Writes the chosen relationship back as which + 1, so userData.relationship stays 1-based (which
 * 0 is stored as 1). It then redraws the user info screen.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.SingleSelectFragment;

class RelationshipSelectListener implements SingleSelectFragment.SelectListener {
    final RelationshipClickListener holder;

     RelationshipSelectListener(RelationshipClickListener relationshipClickListener) {
        this.holder =  relationshipClickListener;
    }

    @Override
    public void onSelect(int which, String what) {
        holder.activity.userData.relationship = which + 1;
        holder.activity.refreshView();
    }
}
