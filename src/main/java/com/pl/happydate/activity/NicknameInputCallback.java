/*
 * Validates a newly entered nickname before saving it to the profile data and redrawing the view.
 */
package com.pl.happydate.activity;

import android.text.TextUtils;

import com.pl.happydate.fragment.InputFragment;
import com.pl.happydate.utils.ToastHelper;
import com.pl.hichatting.R;

class NicknameInputCallback implements InputFragment.InputConfirmListener {
  final NicknameClickListener parent;

  NicknameInputCallback(NicknameClickListener listener) {
    parent = listener;

  }

  @Override
  public void onInputComplete(String nickname) {
    // Accepts 2 to 15 characters inclusive. For example, "Anna" is stored, while "A" or a
    // 16-character name is rejected with a toast.
    if(!TextUtils.isEmpty(nickname) && nickname.length() >= 2 && nickname.length() <= 15) {
      this.parent.activity.userData.nickname = nickname;
      this.parent.activity.refreshView();
    } else {
      ToastHelper.showMessage(this.parent.activity.getApplicationContext(), (this.parent.activity.getString(R.string.nicknames_take_haracters)+"..."));
    }
  }
}
