/*
 * Opens the input dialog prefilled with the current self description and hands the entered text to
 * SelfDescriptionCallback; nothing opens while userData is null.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.InputFragment;

class SelfIntroClickListener implements View.OnClickListener {
  final UserInfoActivity activity;

  SelfIntroClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.userData != null) {
      // The length check happens later, in SelfDescriptionCallback, once input completes.
      InputFragment.getInstance().show3(activity, activity.userData.self_description, "Self introduction", "please input your introduction", Integer.MAX_VALUE, 262144, new SelfDescriptionCallback(this));
    }
  }
}
