/*
 * Acts on the version update alert shown by MainActivity. Confirming opens the version's url in a
 * viewing app and then exits the app, while cancelling does nothing.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.pl.happydate.fragment.AlertFragment;
import com.pl.happydate.model.VersionBean;
import com.pl.happydate.utils.StringUtils;

class VersionUpdateDialogListener implements AlertFragment.AlertCallback {
  final MainActivity activity;

  final VersionBean bean;

  VersionUpdateDialogListener(MainActivity activity, VersionBean bean) {
    this.activity = activity;

    this.bean = bean;
  }

  @Override
  public void onConfirm() {
    // An empty url skips both the view intent and the AppUtils.exitApp() call.
    if (!StringUtils.isEmpty(bean.url)) {
      Intent intent_ = new Intent();
      intent_.setAction("android.intent.action.VIEW");
      Uri uri = Uri.parse(bean.url);
      intent_.setData(uri);
      activity.startActivity(intent_);
      // The exit is requested only after the view intent has been started.
      AppUtils.exitApp();
    }
  }

  @Override
  public void onCancel() {
  }
}
