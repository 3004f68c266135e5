/*
 * Settings screen offering coin records, a version check, feedback, privacy and terms pages,
 * password change and logout, all dispatched from one click handler by view id. The version check
 * compares the cached Global.version against the running app and either shows an "already newest"
 * toast or opens the download URL externally. A separate server response path parses a CheckBean
 * and, when an update is available, shows a confirm dialog whose listener receives the update
 * data. Logout ends all activities and restarts at WelcomeActivity.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.state.Global;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.CheckBean;
import com.pl.happydate.model.VersionBean;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.StringUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.ConfirmDialog;
import com.pl.hichatting.R;

public class SettingActivity extends BaseActivity {
    private static final String TAG = "SettingActivity";

    @BindView(R.id.tv_version)
    TextView versionTv;
    @BindView(R.id.rl_change_password)
    RelativeLayout mRlChgangePassword;
    @BindView(R.id.tv_coin_record)
    TextView mCoinRecordTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    /**
     * The title joins the "new version" text with data.version; the cancel label is passed before
     * the update label, and AppUpdateDialogListener receives the update data for its action.
     */
    private void showUpdateDialog(CheckBean.data data) {
        String title = getString(R.string.new_version) + data.version;
        String msg = getResources().getString(R.string.update_des);
        String ok = getString(R.string.update);
        String cancel = getString(R.string.cancel);
        ConfirmDialog.show(SettingActivity.this,
                title,
                msg,
                cancel,
                ok,
                new AppUpdateDialogListener(this, data),
                false);
    }

    private void checkVersion() {
        ActiveBean.getInstance().sendCustomEvent("click_version");
        // 需要跳转到浏览器
        VersionBean version = Global.version;
        // The null check comes first so the later reads of version are only reached with a
        // non-null value; an empty URL or a version not newer than the running app both show the
        // already-latest toast.
        if (version == null || StringUtils.isEmpty(version.url) || !Global.isVersionNewer(Global.version.version)) {
            ToastHelper.showMessage(BaseApplication.getInstance(), R.string.already_new_version);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri contentUrl = Uri.parse(Global.version.url);
            intent.setData(contentUrl);
            startActivity(intent);
        }
    }


    private void openCoinRecord() {
        Intent intent = new Intent(this, CoinRecordActivity.class);
        startActivity(intent);
    }

    /**
     * Every listed id arrives here, and each case must match an id in this list to be reached.
     */
    @OnClick({R.id.rl_coinrecord, R.id.rl_check, R.id.rl_change_password,R.id.btn_logout,R.id.rl_feedback,R.id.rl_privacy_policy,R.id.rl_terms_service})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_coinrecord:
                Log.d(TAG, "OnClick: ----->mCoinRecordTextView");
                openCoinRecord();
                break;
            case R.id.rl_check:
                checkVersion();
                break;
            case R.id.rl_feedback:
                openFeedback();
                break;
            case R.id.rl_privacy_policy:
                openPrivacyPolicy();
                break;
            case R.id.rl_terms_service:
                openTermsService();
                break;
            case R.id.rl_change_password:
                openChangePassword();
                break;
            case R.id.btn_logout:
                // WelcomeActivity is started after every activity has been finished, so it is not
                // closed along with them.
                ActiveBean.getInstance().sendCustomEvent("click_logout");
                CommonUtils.logout();
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                startActivity(new Intent(this, WelcomeActivity.class));
                break;
        }
    }

    private void openFeedback() {
        ActiveBean.getInstance().sendCustomEvent("click_feedback");
        CommonUtils.sendFeedbackEmail(this);
    }

    private void openPrivacyPolicy() {
        Log.d(TAG, "enterPrivacePolicy: ");
        Intent intent = new Intent(this, WebViewActivity.class);
        // WebViewActivity reads the page URL from the "data" extra, so the key must match there.
        intent.putExtra("data", Constant.getPrivacyPolicyUrl());
        startActivity(intent);
    }

    private void openTermsService() {
        Log.d(TAG, "enterTermService: ");
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("data", Constant.getTermsOfServiceUrl());
        startActivity(intent);
    }

    private void openChangePassword() {
        Intent intent = new Intent(this, UpdatePwdActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initViews() {
        versionTv.setText(getString(R.string.the_current_version) + CommonUtils.getVersionName());
        // In debug mode the change-password row is hidden; otherwise it is shown.
        if (Constant.debugMode) {
            mRlChgangePassword.setVisibility(View.GONE);
        } else {
            mRlChgangePassword.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActiveBean.getInstance().pageVisit("my_setting");
    }

    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody, String url) {
        super.onSuccessResponse(statusCode, headers, responseBody, url);
        LoadingDialog.dismiss();
        // Every response is parsed as a CheckBean without checking the request path.
        CheckBean data = JsonHelper.fromJson(responseBody, CheckBean.class);
        CheckBean.data increment = data.data;
        if (increment == null) {
            return;
        }
        // Example: flag false with a non-empty down_url opens the update dialog; flag true or an
        // empty URL shows the latest-version toast instead.
        if (increment.flag || TextUtils.isEmpty(increment.down_url)) {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.is_currently_the_latest_version) + "...");
        } else {
            showUpdateDialog(increment);
        }
    }
}
