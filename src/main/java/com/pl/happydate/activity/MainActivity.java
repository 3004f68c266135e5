package com.pl.happydate.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.fragment.AlertFragment;
import com.pl.happydate.fragment.DailyCoinSuccessDialogFragment;
import com.pl.happydate.fragment.LotFragment;
import com.pl.happydate.fragment.MessageFragment;
import com.pl.happydate.fragment.NearbyBaseFragment;
import com.pl.happydate.fragment.SearchFragment;
import com.pl.happydate.fragment.TinderFragement;
import com.pl.happydate.fragment.UserInfoFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.model.RecommendBean;
import com.pl.happydate.model.VersionBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.GooglePayManager;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.PayPalHelper;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.happydate.view.ConfirmDialog;
import com.pl.happydate.view.NoScrollViewPager;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * 首页activity
 *
 */

public class MainActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.iv_lot)
    ImageView mLotIv;
    @BindView(R.id.tx_lot)
    TextView mLotTv;
    @BindView(R.id.iv_message)
    ImageView mMessageIv;
    @BindView(R.id.tx_mail)
    TextView mMailTv;
    @BindView(R.id.iv_me)
    ImageView mMeIv;
    @BindView(R.id.tx_me)
    TextView meTv;
    @BindView(R.id.iv_me_visitor_message)
    TextView visitorsIv;
    @BindView(R.id.tx_nearby)
    TextView mNearbyTv;

    @BindView(R.id.iv_rank)
    ImageView mRankIv;

    @BindView(R.id.tx_tinder)
    TextView mTinderTv;

    @BindView(R.id.tv_msg_count)
    TextView countTv;

    @BindView(R.id.button_all)
    Button mButtonForSayHi;

    @BindView(R.id.view_daily_root)
    RelativeLayout dailyRootRl;

    @BindView(R.id.view_activity_root)
    RelativeLayout activityRl;
    @BindView(R.id.img_activity)
    ImageView activityImg;

    @BindView(R.id.rl_guide_root)
    RelativeLayout rootGuideRl;

    @BindView(R.id.image_icon1)
    ImageView iconImage1;
    @BindView(R.id.image_icon2)
    ImageView iconImage2;
    @BindView(R.id.image_icon3)
    ImageView iconImage3;
    @BindView(R.id.image_icon4)
    ImageView iconImage4;
    @BindView(R.id.image_icon5)
    ImageView iconImage5;
    @BindView(R.id.image_icon6)
    ImageView iconImage6;

    @BindView(R.id.tx_search)
    TextView mSearchTv;

    static Map<Integer, Class<?>> fragmentClasses;

    private Timer dailyTimer;
    private Timer sayHiTimer;
    private List<RecommendBean.DataBean> recommendList = null;
    private int currentTab = -1;

    private void setupViewPager() {
        // The map is static, so it is filled once per process and reused by every later instance
        // of this activity. Keys 0 to 6 are the pager positions that selectTab uses.
        if (fragmentClasses == null) {
            fragmentClasses = new HashMap<>();
            fragmentClasses.put(0, LotFragment.class);
            fragmentClasses.put(1, SearchFragment.class);
            fragmentClasses.put(2, MessageFragment.class);
            fragmentClasses.put(3, NearbyBaseFragment.class);
            fragmentClasses.put(4, UserInfoFragment.class);
            fragmentClasses.put(5, TinderFragement.class);
            fragmentClasses.put(6, RankFragement.class);
        }

        MainPagerAdapter adapter = new MainPagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
    }

    private void selectTab(int index) {
        // Selecting the current tab again does nothing. This is why selectMessageTab posts a
        // refresh event itself when the message tab is already showing.
        if (index == currentTab) {
            return;
        }
        if (mViewPager == null) {
            return;
        }
        // Every tab icon is reset to its unselected image first, so only the one matching the
        // index ends up highlighted. Indexes 1, 3 and 5 have no icon to highlight.
        mLotIv.setImageResource(R.mipmap.tab_icon_message_fate_n);
        mMessageIv.setImageResource(R.mipmap.tab_icon_home_message_n);
        mMeIv.setImageResource(R.mipmap.tab_icon_home_me_n);
        mRankIv.setImageResource(R.mipmap.icon_list_n);

        switch (index) {
            case 0:
                mLotIv.setImageResource(R.mipmap.tab_icon_home_fate_s);
                break;
            case 2:
                mMessageIv.setImageResource(R.mipmap.tab_icon_message_s);
                break;
            case 4:
                mMeIv.setImageResource(R.mipmap.tab_icon_me_s);
                break;
            case 6:
                mRankIv.setImageResource(R.mipmap.icon_list_s);
                break;
            default:
                break;
        }
        // currentTab is updated only after the pager has moved. A null pager returns early, so the
        // tab stays unrecorded and can be selected again later.
        mViewPager.setCurrentItem(index);
        currentTab = index;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    public void setMessageCount(int count) {
        // A count of 0 hides the badge. Counts of 100 or more are capped at "99+". Any other
        // value, including a negative one, is shown as is.
        if (count == 0) {
            countTv.setVisibility(View.GONE);
        } else if (count >= 100) {
            countTv.setVisibility(View.VISIBLE);
            countTv.setText("99+");
        } else {
            countTv.setVisibility(View.VISIBLE);
            countTv.setText("" + count);
        }
    }

    @Override
    protected void initViews() {

        // Cache clearing is delayed by 5000 ms so it runs after startup work, not during it.
        new Handler().postDelayed(new MainActivityCacheClearRunnable(this), 5000);

        Global.requestWordsTechnique();
        CommonUtils.requestSliderMessages();
        PayPalHelper.getInstance().startPayPalService();
        GooglePayManager.getInstance().startConnection();
        Global.isCoinEnabled = true;
        // The check prevents a second registration, which EventBus rejects, if views are
        // initialised again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setupViewPager();
        selectFateTab();

        requestStoragePermission();
        VersionBean version = Global.version;
        if (version == null) return;

        // A non-forced update prompt is shown at most three times per version. The counter key
        // includes the version string, so each new version starts again from 0.
        if (Global.isVersionNewer(version.version) && !version.force) {//不能强制更新
            int count = (int) SharedPrefsUtils.getValue(this, "show_version_count" + version.version, 0);
            if (count < 3) {
                SharedPrefsUtils.putValue(this, "show_version_count" + version.version, count + 1);
                AlertFragment.getInstance().showAlert(this, version.update_title, version.update_desc,
                        new VersionUpdateDialogListener(this, version), !version.force);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void selectMessageTab() {
        Log.d("MainActivity", "selectMail: 选择信息message");
        Log.d("FragmentFactory", "SMS ,page_fate");
        ActiveBean.getInstance().exitView("SMS", "page_fate");
        // These icons are set directly because selectTab returns early when index 2 is already
        // current.
        mLotIv.setImageResource(R.mipmap.tab_icon_message_fate_n);
        mMessageIv.setImageResource(R.mipmap.tab_icon_message_s);
        mMeIv.setImageResource(R.mipmap.tab_icon_home_me_n);
        // When the message tab is already open, a refresh of unread messages is requested instead
        // of a page change.
        if (currentTab == 2) {
            EventBus.getDefault().post(new EventMessage("RefreshUnreadMessage"));
        } else {
            selectTab(2);
        }
    }

    private void selectMeTab() {
        Log.d("MainActivity", "ME ,page_fate");
        ActiveBean.getInstance().exitView("ME", "page_fate");
        ActiveBean.getInstance().exitView("ME", "page_sms");
        ActiveBean.getInstance().sendCustomEvent("click_me");
        selectTab(4);
    }

    public void selectRankTab() {
        selectTab(6);
    }

    public void selectFateTab() {
        Log.d("MainActivity", "selectLot: 选择首页");
        ActiveBean.getInstance().exitView("FATE", "page_sms");
        selectTab(0);
    }

    private void selectSearchTab() {
        selectTab(1);
    }

    public void updateVisitorBadge() {
        MineInfoBean info = Global.mineInfo;
        if (info == null) {
            return;
        }
        if (info.mine_app_info.has_new_visitor == 1) {
            visitorsIv.setVisibility(View.VISIBLE);
        } else {
            visitorsIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick({2131296421, 2131296397, 2131297625, 2131297626, 2131297624, 2131297627, 2131297623, 2131296719,
            2131297628, 2131296809, 2131296569, 2131296568, 2131296570})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tx_search:
                selectSearchTab();
                break;
            case R.id.iv_lot:
            case R.id.tx_lot:
                Global.pendingText = "click_fate";
                selectFateTab();
                break;
            case R.id.tx_mail:
            case R.id.fl_message:
                selectMessageTab();
                break;
            case R.id.tx_me:
            case R.id.fl_me:
                selectMeTab();
                break;
            case R.id.fl_rank:
                selectRankTab();
                break;
            case R.id.button_all:
                cancelSayHiTimer();
                break;
            case R.id.btn_guide_know:
                sendVisitorPush();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The guide is hidden before the request is sent, so it closes even if the request fails.
     */
    private void sendVisitorPush() {
        rootGuideRl.setVisibility(View.GONE);
        String url = "deprecated/WebApi/Chat/pushVisitualmids.html";
        AsyncHttpResponseHandler responseHandler = createResponseHandler(url);
        RequestParams params = newRequestParams();
        httpManager.asyncHttpPost(new HttpBean(url, params, responseHandler));
    }

    private void cancelSayHiTimer() {
        Log.d("MainActivity", "sayAllHi: ");
        //隐藏daily弹窗
        dailyRootRl.setVisibility(View.GONE);
        // The timer is nulled after cancel and purge so later null checks treat it as gone.
        if (sayHiTimer != null) {
            Log.d("MainActivity", "InitSayHiTimer: mSayHiTimer != null");
            sayHiTimer.cancel();
            sayHiTimer.purge();
            sayHiTimer = null;
        }
    }

    //弹窗dismiss
    private void resetDailyPopup() {
        Log.d("MainActivity", "initDaily: " + "initDaily打印");
        if (Global.indexPopup != null) {
            Log.d("MainActivity", "initDaily: " + Global.indexPopup.popup.click_url);
        }
        Log.d("MainActivity", "initDaily: " + "--->" + SharedPrefsUtils.getValue(this, "RESPONSE_SAYHISTRING", "") + "<----");
        //隐藏daily弹窗
        dailyRootRl.setVisibility(View.GONE);
        //清空保存的RESPONSE_SAYHISTRING
        SharedPrefsUtils.putValue(this, "RESPONSE_SAYHISTRING", "");
    }

    /**
     * Both timers are cancelled and nulled so no task runs after the activity is destroyed.
     */
    private void cancelTimers(){
        //取消第一种定时器
        if (sayHiTimer != null) {
            sayHiTimer.cancel();
            sayHiTimer.purge();
            sayHiTimer =  null;
        }
        //取消第二种定时器
        if (dailyTimer != null) {
            dailyTimer.cancel();
            dailyTimer.purge();
            dailyTimer = null;
        }
    }

    //加载我的信息
    private void loadMineInfo() {
        // With no session key, a silent login is tried with the stored id and password, and only
        // when an id was saved. The id must be numeric for Integer.valueOf.
        if (StringUtils.isEmpty(Global.getSessionKey())) {
            Log.d("MainActivity", "initMineInfo: " + "sessionkey为空");
            String mid = (String) SharedPrefsUtils.getValue(this, "mid", "");
            if (!StringUtils.isEmpty(mid)) {
                String password = (String) SharedPrefsUtils.getValue(this, "password", "");
                CommonUtils.login(Integer.valueOf(mid), password);
            }
        } else {
            Log.d("MainActivity", "initMineInfo: " + "sessionkey不为空");
            // Mine info is requested only once per session. Event 5 later dismisses this loading
            // dialog.
            if (Global.mineInfo == null) {
                LoadingDialog.showPleaseWait(this);
                Global.requestMineInfo();
            }
        }

    }

    private void showDailyPopup() {
        Log.d("MainActivity", "loadDailyPopUpView: ");
        // Without mine info the VIP state is unknown. A request is started and nothing is shown on
        // this call.
        if (Global.mineInfo == null) {
            Global.requestMineInfo();
            return;
        }
        Log.d("MainActivity", "loadDailyPopUpView: " + "----->>>>>" + Global.mineInfo.mine_app_info.is_vip);
        // Clearing the flag before any popup means the event handlers and onStart will not show
        // the daily popup again until something sets it back.
        Global.isNotified = false;
        // When this flag is set, the registration-coin dialog is shown instead, and the VIP and
        // non-VIP daily handling is skipped entirely.
        if (Global.isPaypalEnabled) {

            Log.d("MainActivity", "onSuccessResponse: " + "-----是新手---->>>");
            DailyCoinSuccessDialogFragment.getInstance();
            DailyCoinSuccessDialogFragment.showDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getFragmentManager(), 1,
                    Global.config.register_coin, "hichat");
            return;
        }

        Log.d("MainActivity", "onSuccessResponse: " + "-----不是新手--->>>");
        if (Global.getIsVip() == 0) {

            Log.d("MainActivity", "onSuccessResponse: " + "---非vip->");
            CommonUtils.showPopUp();
        } else {
            Log.d("MainActivity", "onSuccessResponse: " + "---是vip的情况-->");
            // The stored time is in seconds, and the default "0" makes the first check on a fresh
            // install always pass. The stored string must be numeric, or parseLong throws.
            long tDay = Long.parseLong((String) SharedPrefsUtils.getValue(BaseApplication.getInstance(), "dailyCoinGetTime", "0"));
            long newDay = System.currentTimeMillis() / 1000;
            if (newDay > tDay) {

                Log.d("MainActivity", "onSuccessResponse: " + "------>" + newDay + "------" + tDay);
                Date now = new Date();
                String dateYesterdayStr = "";
                Calendar c = Calendar.getInstance();
                c.setTime(now);
                c.add(Calendar.DATE, 1);
                // Sets the calendar to 00:00:00 of the next day. AM_PM 0 with HOUR 0 means
                // midnight. Milliseconds are left as they were, and the division by 1000 truncates
                // them. For example, at 15:30:12 on day D this stores the epoch seconds of D+1
                // 00:00:00.
                c.set(Calendar.AM_PM, 0);
                c.set(Calendar.HOUR, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                dateYesterdayStr = "" + c.getTimeInMillis() / 1000;
                // The stored value is the next local midnight in seconds. Until the clock passes
                // it, the check above fails, so the VIP daily coin popup and request run at most
                // once per calendar day.
                SharedPrefsUtils.putValue(BaseApplication.getInstance(), "dailyCoinGetTime", dateYesterdayStr);
                CommonUtils.showDailyCoinPopView();

                Global.requestDailyCoin();
            }
        }
    }

    //同步mineinfo相关信息
    private void syncMineInfo() {
        MineInfoBean info = Global.mineInfo;

        // Mine info must be loaded before this runs. The location is uploaded only when the
        // profile has no country and a country name is known locally.
        if (StringUtils.isEmpty(info.mine_app_info.country) && !StringUtils.isEmpty(Global.getCountryName())) {
            info.mine_app_info.country = Global.getCountryName();
            info.mine_app_info.state = Global.getStateName();
            CommonUtils.uploadMineInfo(info.mine_app_info);
        }

        // Pending user text switches to the message tab so it can be handled there.
        if (!StringUtils.isEmpty(Global.userText)) {
            selectMessageTab();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimers();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(EventMessage event) {
        switch (event.eventType) {
            case 18:
                Log.d("MainActivity", "onEvent: ----->");
                break;
            // Event 1 carries the unread count in resultCode.
            case 1:
                setMessageCount(event.resultCode);
                break;
            case 3:
                LoadingDialog.showPleaseWait(this);
                Global.requestMineInfo();
                break;
            // Event 5 means mine info arrived. It closes the loading dialog opened for event 3 or
            // by loadMineInfo.
            case 5:
                LoadingDialog.dismiss();
                syncMineInfo();
                updateVisitorBadge();
                break;
        }

        // Both the config and coin-refresh keys re-run the daily popup, but only while the
        // notified flag is still set.
        if ("getRequestConfigRespon".equals(event.key)) {
            Log.d("MainActivity", "onEvent: 这里是响应getRequestConfigRespon");
            if (Global.isNotified) {
                showDailyPopup();
            }
        }

        if ("RefreshUserCoin".equals(event.key)) {
            Log.d("MainActivity", "onEvent: 这里是响应RefreshUserCoin");
            if (Global.isNotified) {
                showDailyPopup();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled, so holding the key does not stack dialogs. Open
        // guide or activity overlays are closed first, and each of those presses is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (rootGuideRl.getVisibility() == View.VISIBLE) {
                rootGuideRl.setVisibility(View.GONE);
                return true;
            } else if (activityRl.getVisibility() == View.VISIBLE) {
                activityRl.setVisibility(View.GONE);
                return true;
            }
            // When no sex is stored, the default "1" selects the boy text.
            String sex = (String) SharedPrefsUtils.getValue(this, "sex", "1");
            if ("1".equals(sex)) {
                showExitDialog(R.string.dialog_boy_des);
            } else {
                showExitDialog(R.string.dialog_girl_des);
            }
            // Returning true keeps the activity open until the exit dialog is confirmed.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //退出确认弹窗
    private void showExitDialog(int resId) {
        ConfirmDialog.show(
                this,
                getString(R.string.dialog_title),
                resId,
                getString(R.string.cancel),
                getString(R.string.determine),
                new MainActivityDialogConfirmListener(this),
                false
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any loading dialog is dismissed when leaving the screen so it does not outlive the page.
        LoadingDialog.dismiss();
    }


    private void requestStoragePermission() {
        com.mylhyl.acp.Acp.getInstance(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).request(new com.mylhyl.acp.AcpOptions.Builder()
                        .setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .setDeniedMessage("Using the app requires your authorization, otherwise the app will not work properly.")
                        .setRationalMessage("Using the app requires your authorization, otherwise the app will not work properly.")
                        .setRationalBtn("ok")
                        .setDeniedSettingBtn("setting")
                        .setDeniedCloseBtn("close app")
                        .build(),
                new MainPermissionCallback(this));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            // 30001 is the request code this activity checks before initialising the SDK. Other
            // codes are ignored.
            case 30001:
                BaseApplication.getInstance().initSdk();
                break;
        }
    }

    @Override
    protected void onStart() {
        Log.d("MainActivity", "onStart: " + "start");
        super.onStart();

        // lastChannel is used once and then reset to -1, so the rank tab is forced only on the
        // first start after it was set.
        if (Global.lastChannel == 6) {
            selectRankTab();
        }

        Global.lastChannel = -1;
        SharedPrefsUtils.putValue(this, "registerpage", "MainActivity");
        // The flag is consumed so the message tab is forced only once.
        if (Global.isNetworkReady) {
            selectMessageTab();
            Global.isNetworkReady = false;
        }


        // Any stored say-hi response is cleared and the daily panel hidden on every start, before
        // mine info is loaded.
        resetDailyPopup();
        loadMineInfo();


        if (Global.isNotified) {
            Log.d("MainActivity", "init: " + "---ifGetRequestConfig 为 true-->");
            showDailyPopup();
        }

        if (Global.payGuide == null) {
            Global.requestPayGuide();
        }

        Log.d("MainActivity", "onStart: " + "end");
        Log.d("MainActivity", "onStart: " + "---->" + Global.shareUrl + "<-----" + Global.payUrl + "<-----" + Global.zoneName + "<-----");

        //从推送进入时跳转到对应页面
        if (!StringUtils.isEmpty(Global.shareUrl)) {
            Log.d("MainActivity", "onStart: " + "fcmSmidStr不等于空!!!");
            Intent it = new Intent(BaseApplication.getInstance(), ChatActivity.class);
            it.putExtra("mid", Integer.valueOf(Global.shareUrl));
            it.putExtra("nickname", Global.payUrl);
            it.putExtra("img", Global.zoneName);
            ChatActivity.pageName = "out_app_push";
            startActivity(it);
            // Returning here skips the branch-link handling below, so a push target wins when both
            // are set.
            return;
        }

        if (!StringUtils.isEmpty(Global.appName)) {
            Log.d("MainActivity", "onStart: " + "branchSmid不等于空");
            // Only the "ChatActivity" marker opens a chat. Any other value opens the detail page
            // with the raw id as data.
            if ("ChatActivity".equals(Global.deviceToken)) {
                Log.d("MainActivity", "onStart: " + "跳转到chatactivity界面");
                Intent it = new Intent(BaseApplication.getInstance(), ChatActivity.class);
                it.putExtra("mid", Integer.valueOf(Global.appName));
                it.putExtra("nickname", Global.brandName);
                it.putExtra("img", Global.cityName);
                it.putExtra("isNPCVip", Global.retryCount);
                ChatActivity.pageName = "out_app_push";
                startActivity(it);

            } else {
                Log.d("MainActivity", "onStart: " + "跳转到VIP详情界面");
                Intent it2 = new Intent(BaseApplication.getInstance(), NPCDetailActivity.class);
                it2.putExtra("prePage", "page_fate");
                it2.putExtra("data", Global.appName);
                it2.putExtra("from", "lot");
                startActivity(it2);
            }

        } else {
            Log.d("MainActivity", "onStart: " + "fcmSmidStr等于空");
        }

    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String response, String ServerAPI) {
        super.onSuccessResponse(statusCode, headers, response, ServerAPI);
        //个人信息获取成功
        if (Constant.mineInfoGetUrl.equals(ServerAPI)) {
            MineInfoBean info = JsonHelper.fromJson(response, MineInfoBean.class);
            // A response that cannot be parsed leaves the visitor badge unchanged.
            if(info == null) {
                return;
            }
            if (info.mine_app_info.has_new_visitor == 1) {
                visitorsIv.setVisibility(View.VISIBLE);
            } else {
                visitorsIv.setVisibility(View.GONE);
            }
        }
    }
}
