/*
 * Applies an age picked in SingleDialog to RegisterActivity by showing it in mUserAgeImageView and
 * storing it in age. It then enables the next button only when the name field is not empty.
 */
package com.pl.happydate.activity;

import android.util.Log;

import com.pl.happydate.view.SingleDialog;

class RegisterDialogItemListener implements SingleDialog.OnItemSelectedListener {
  final RegisterActivity activity;

  RegisterDialogItemListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelected(String item, int which) {

    Log.d("RegisterActivity", "onItemSelect: " + "--->" + item + "----" + which);
    activity.mUserAgeImageView.setText(item) ;
    activity.age = item;
    // An empty name keeps next disabled even after an age is chosen.
    if (activity.mNameEdit.getText().toString().equals("")) {
      activity.disableNextButton();
    } else {
      activity.enableNextButton();
    }
  }
}
