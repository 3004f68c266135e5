/*
 * Handles the button press on the settings screen's update dialog. When the dialog reports -1 as
 * the pressed button, it opens the update check's download address in a viewing app.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.net.Uri;

import com.pl.happydate.model.CheckBean;
import com.pl.happydate.view.ConfirmDialog;

class AppUpdateDialogListener implements ConfirmDialog.ConfirmDialogListener {
  final SettingActivity activity;

  final CheckBean.data data;

  AppUpdateDialogListener(SettingActivity activity, CheckBean.data data) {
    this.activity = activity;

    this.data = data;
  }

  @Override
  public void onClick(ConfirmDialog dialog, int which) {
    // Any other which value does nothing.
    if (-1 == which) {
      Intent intent_ = new Intent();
      intent_.setAction("android.intent.action.VIEW");
      Uri uri = Uri.parse(data.down_url);
      intent_.setData(uri);
      activity.startActivity(intent_);
    }
  }
}
