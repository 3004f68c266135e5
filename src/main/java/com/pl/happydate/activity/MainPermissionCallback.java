package com.pl.happydate.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.mylhyl.acp.AcpListener;
import com.pl.happydate.base.BaseApplication;

import java.util.List;

/**
 * Initialises the SDK only when every requested permission is granted. Any denial runs ActivityUtils.finishAllActivities()
 * instead.
 */
class MainPermissionCallback implements AcpListener {
  final MainActivity activity;

  MainPermissionCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGranted() {
    BaseApplication.getInstance().initSdk();
  }

  @Override
  public void onDenied(List<String> permissions) {
    ActivityUtils.finishAllActivities();
  }
}
