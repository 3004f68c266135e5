/*
 * Checks text entered in the input dialog for the self description. Non-empty text of at most 100
 * characters is saved and the screen redrawn; anything else shows a toast instead.
 */
package com.pl.happydate.activity;

import android.text.TextUtils;

import com.pl.happydate.fragment.InputFragment;
import com.pl.happydate.utils.ToastHelper;
import com.pl.hichatting.R;

class SelfDescriptionCallback implements InputFragment.InputConfirmListener {
  final SelfIntroClickListener owner;

  SelfDescriptionCallback(SelfIntroClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onInputComplete(String content) {
    // Exactly 100 characters is accepted, while 101 is rejected.
    if (!TextUtils.isEmpty(content) && content.length() <= 100) {
      owner.activity.userData.self_description = content;
      owner.activity.refreshView();
    } else {
      ToastHelper.showMessage(owner.activity.getApplicationContext(), owner.activity.getString(R.string.self_description) + "...");
    }
  }
}
