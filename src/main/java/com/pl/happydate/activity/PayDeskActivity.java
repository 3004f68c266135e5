/*
 * Payment page for a membership plan. initViews reads the plan length, entry source, video flag
 * and payment way from the intent and shows the matching price text. Only when the page is opened
 * from video does it start a payment request right away. startPay maps the plan length to an id
 * and posts it together with channel and version, and the replies are routed by relative URL in
 * onSuccessResponse. PayHandler turns a message with what 1 into a PayResult. On success,
 * handlePayResult records membership in shared preferences and returns to the main screen. The
 * service row opens a fixed link in whatever app handles it.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.other.pay.PayResult;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Random;

/**
 * 支付页
 */

public class PayDeskActivity extends BaseActivity {
    @BindView(R.id.price_tv)
    TextView mPriceTv;

    private int requestCode = 0x193;
    /**
     * Plan length in days. 7 and 30 are matched explicitly, and every other value, including the
     * default 90, is treated as the longest plan.
     */
    private int vipDays;
    private String action;

    private boolean fromVideo; // 从视频入口进入

    private final PayHandler mHandler = new PayHandler(this);

    private static class PayHandler extends Handler {

        /**
         * A weak reference lets the activity be collected while messages are queued; in that case
         * handleMessage drops them.
         */
        private WeakReference<PayDeskActivity> activityRef;

        public PayHandler(PayDeskActivity act) {
            activityRef = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msgMain) {
            PayDeskActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Only what == 1 is handled, and its obj must be the result map that PayResult takes.
            switch (msgMain.what) {
                case 1:
                    activity.handlePayResult(msgMain, activity);
                    break;
            }
        }
    }

    private void handlePayResult(Message msgMain, PayDeskActivity activity) {
        PayResult payResult = new PayResult((Map) msgMain.obj);
        payResult.parseResult();

        String resultStatus = payResult.getResultStatus();
        // Only the status "9000" counts as success. Any other status, including null, shows the
        // failure toast.
        if (TextUtils.equals(resultStatus, "9000")) {

            String key = "vip";
            String value = "1";
            // "1" is stored under "vip" before MainActivity starts, so screens that read this
            // preference see the new state.
            SharedPrefsUtils.putValue(activity, key, value);

            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("pay", "enterMe");
            activity.startActivity(intent);

            Toast.makeText(activity, getString(R.string.pay_for_success), Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(activity, getString(R.string.pay_for_failure), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_desk;
    }

    @Override
    protected void initViews() {

        Intent intent = getIntent();
        // A missing vipType means 90 days, and a missing payWay means 1.
        vipDays = intent.getIntExtra("vipType", 90);
        action = intent.getStringExtra("action");
        fromVideo = intent.getBooleanExtra("isFromVideo", false);
        int payWay = intent.getIntExtra("payWay", 1);

        // Same three-way split as startPay. For example, vipDays 30 shows thirty_days_vip here and
        // sends id 15 there.
        if (vipDays == 7) {
            mPriceTv.setText(R.string.seven_days_vip);
        } else if (vipDays == 30) {
            mPriceTv.setText(R.string.thirty_days_vip);
        } else {
            mPriceTv.setText(R.string.ninety_days_vip);
        }

        // Without the video flag, this method starts no request.
        if (fromVideo) {
            String url;
            // payWay 1 picks the first endpoint; any other value picks the second.
            if (1 == payWay) {
                url = "deprecated/WebApi/AibeiPayNew/index.html";
            } else {
                url = "deprecated/WebApi/Alipay/index";
            }
            startPay(url);
        }
    }

    private void startPay(String url) {
        LoadingDialog.showPleaseWait(this);

        String parameter;
        // For example, vipDays 7 sends id 14, 30 sends 15, and 90 or any other value sends 16.
        if (vipDays == 7) {
            parameter = "14";
        } else if (vipDays == 30) {
            parameter = "15";
        } else {
            parameter = "16";
        }

        AsyncHttpResponseHandler handler = createResponseHandler(url);
        RequestParams params = newRequestParams();
        params.put("id", parameter);
        params.put("platefrom", "android");
        params.put("from", this.action);
        params.put("ditch", Global.getChannelId());
        params.put("version", CommonUtils.getVersionName());
        httpManager.asyncHttpPost(new HttpBean(url, params, handler));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String response, String relUrl) {
        super.onSuccessResponse(statusCode, headers, response, relUrl);

        // These cases must match the URLs chosen in initViews exactly. Any other URL falls through
        // to default and is ignored.
        switch (relUrl) {
            case "deprecated/WebApi/Alipay/index":
                onAlipayResult(response);
                break;

            case "deprecated/WebApi/AibeiPayNew/index.html":
                onAibeiPayResult(response);
                break;

            default:
                break;
        }
    }

    private void onAibeiPayResult(String response) {
    }

    private void onAlipayResult(String response) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.weixin_pay_rl, R.id.ali_pay_rl, R.id.service_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            // 支付方式点击暂不处理
            case R.id.ali_pay_rl:
            case R.id.weixin_pay_rl:
                break;

            case R.id.service_rl:
                openServiceChat();
                break;
        }
    }

    private void openServiceChat() {
        new Random().nextBoolean();
        Uri uri = Uri.parse("http://wpa.qq.com/msgrd?v=3&uin=100000001&site=qq&menu=yes");
        // ACTION_VIEW lets the system choose an app for the parsed URI. startActivity throws if no
        // app can handle it.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

}
