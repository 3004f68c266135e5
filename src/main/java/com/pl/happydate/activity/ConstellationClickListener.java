/*
 * Opens a single-choice list of constellation names for the user's profile. It preselects the
 * stored value and passes a callback that writes the new choice back.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.SingleSelectFragment;
import com.pl.hichatting.R;

class ConstellationClickListener implements View.OnClickListener {
  final UserInfoActivity activity;

  ConstellationClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    SingleSelectFragment fragment = SingleSelectFragment.getInstance();
    // The stored constellation is 1-based while list indexes are 0-based, so a stored value of 3
    // preselects index 2.
    fragment.showWithItems(this.activity, this.activity.getString(R.string.constellation), this.activity.getResources()
        .getStringArray(R.array.constellation), this.activity.userData.constellation - 1, new ConstellationSelectCallback(this));
  }
}
