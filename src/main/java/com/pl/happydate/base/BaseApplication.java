package com.pl.happydate.base;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.WindowManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CFunction;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.SocketManager;
import com.pl.happydate.utils.CrashHandler;
import com.pl.happydate.other.PicassoImageLoader;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * Application基类
 * - 整个app的入口
 *
 */
public class BaseApplication extends Application {

    /**
     * Set once the application object is created; every static accessor in the app reads it
     * through getInstance().
     */
    private static BaseApplication instance;

    public static int  sentinelValue = -1;

    private WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    /**
     * Number of activities currently between onStart and onStop; zero means no activity of the app
     * is visible.
     */
    private int startedCount = 0;
    public boolean inBackground = false;
    public boolean exiting = false;
    public int lastVersionCode = 0;

    /**
     * Treats the app as a whole moving to the foreground when the count rises from zero and to the
     * background when it falls back to zero.
     */
    private class LifecycleCallbacks implements ActivityLifecycleCallbacks{

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Runs only when the first activity starts, i.e. on launch or on return from the
            // background.
            if (startedCount == 0) {
                Log.d("BaseApplication", "onActivityStarted: ");
                // Stays 0 if the package lookup fails, so the version comparison below then sees 0
                // against the stored code.
                int versionCode = 0;
                try {
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    versionCode = packageInfo.versionCode;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("BaseApplication", "onActivityStarted: " + lastVersionCode + "  " + versionCode);
                // The first start only records the version; a later start that sees a different
                // version code restarts the app.
                if (lastVersionCode == 0) {
                    lastVersionCode = versionCode;
                } else if (lastVersionCode != versionCode) {
                    lastVersionCode = versionCode;
                    CommonUtils.restartApp();
                }
                inBackground = false;
                if (Global.isVipOpen) {
                    CommonUtils.requestDailyInfo();
                }
                if (!SocketManager.getInstance().isConnected()) {
                    SocketManager.getInstance().reconnect();
                }
                // Event type 15 tells subscribers that the app has come back to the foreground.
                EventMessage eventMessage = new EventMessage();
                eventMessage.eventType = 15;
                EventBus.getDefault().post(eventMessage);
            }
            // Incremented after the check so that only the transition from zero runs the block
            // above.
            startedCount += 1;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {
            // When AppUtils.isAppDebug() is false, a paused activity of a VIP user on channel "2" hides the
            // launcher icon and ends the process.
            if (!AppUtils.isAppDebug()) {
                if (Global.mineInfo != null && Global.getIsVip() == 1 && Global.getChannelId().equals("2")) {
                    CommonUtils.hideAppIcon(BaseApplication.this);
                    // Set before System.exit so that code reading this flag can tell the process
                    // is ending on purpose.
                    exiting = true;
                    System.exit(0);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount -= 1;
            // Only the last visible activity stopping marks the app as in the background and saves
            // the active state and user info.
            if (startedCount == 0) {
                Log.d("BaseApplication", "onActivityStopped: ");
                inBackground = true;
                if (Global.isVipOpen) {
                    ActiveBean.getInstance().saveActive();
                    CommonUtils.saveUserInfo();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    /**
     * Null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    private void initTools() {

        // Must come after instance is assigned in onCreate, because getInstance() returns null
        // before that.
        CommonUtils.init(getInstance());

        // The two branches configure LogUtils.getConfig() differently depending on AppUtils.isAppDebug().
        if (AppUtils.isAppDebug()) {
            LogUtils.getConfig().setConsoleFilter(LogUtils.D);
            LogUtils.getConfig().setBorderSwitch(false);
        } else {
            LogUtils.getConfig().setLogSwitch(false);
        }

        Log.d("BaseApplication", "initTool: " + getPackageName());
        CFunction.getInstance().init(getPackageName());
        PicassoImageLoader.init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that the initialisation steps below can reach the application through
        // getInstance().
        instance = this;
        io.branch.referral.Branch.enableLogging();
        io.branch.referral.Branch.getAutoInstance(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        initTools();

        // Registered only after initTools, so the callbacks always find the tools initialised.
        registerActivityLifecycleCallbacks(new LifecycleCallbacks());

        // The event is tracked once per install; storing "1" keeps later launches from sending it
        // again.
        if (SharedPrefsUtils.getValue(this, "SubmitApplication", "") == "") {
            CommonUtils.trackFacebookEvent("SubmitApplication", null);
            SharedPrefsUtils.putValue(this, "SubmitApplication", "1");
        }
    }

    /**
     * Not called from onCreate, so the crash handler is set up only when a caller invokes this.
     */
    public void initSdk() {
        //设置crash收集器
        CrashHandler.getInstance().init(this);
    }
}
