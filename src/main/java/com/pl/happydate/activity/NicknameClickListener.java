/*
 * Opens an input dialog prefilled with the current nickname and wires up a callback that validates
 * and stores the name entered.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.InputFragment;

class NicknameClickListener implements View.OnClickListener {
  final UserInfoActivity activity;

  NicknameClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Without loaded user data there is nothing to prefill, so the tap does nothing.
    if(this.activity.userData != null) {
      InputFragment fragment = InputFragment.getInstance();
      fragment.show3(this.activity, this.activity.userData.nickname, "Name","please input your name", Integer.MAX_VALUE, 1, new NicknameInputCallback(this));
    }
  }
}
