/*
 * Launch screen that prepares global state and then routes the user to login, registration or the
 * main screen. initViews clears three push-related globals and refills them from a JSON "data"
 * extra, registers for EventBus and checks the channel. It then starts the impression config
 * request and, when online, a version request whose success or failure both end in initComplete.
 * initComplete either logs in with saved credentials, whose LoginBean result arrives as an
 * EventMessage of type 3 in onEvent, or calls enterNextActivity, which finishes this screen and
 * opens the page saved under "registerpage". onSuccessResponse and onFailResponse dispatch results
 * by the path tag given to createResponseHandler.
 */
package com.pl.happydate.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import com.facebook.AccessToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.ImpressionBean;
import com.pl.happydate.model.ImpressionTimeStampBean;
import com.pl.happydate.model.LoginBean;
import com.pl.happydate.model.VersionBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.ImageLoader2;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.hichatting.R;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.image)
    ImageView mImageView;
    /**
     * Server timestamp kept from the impression config response so handleImpressionTsResponse can
     * store it together with the downloaded body; it stays 0 until parseImpression finds a newer
     * value.
     */
    private int impressionTs;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initViews() {
        Log.d("WelcomeActivity","init: ");

        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
        // The three globals are reset before parsing, so a launch without a "data" extra leaves
        // them empty. A JSON error partway through keeps only the fields read before it.
        Global.shareUrl = "";
        Global.payUrl = "";
        Global.zoneName = "";
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle!=null){
            for(String key : intent.getExtras().keySet()) {
                Object value = intent.getExtras().get(key);
                Log.d("WelcomeActivity", "welcomactivity---firebase消息的---->Key: " + key + " Value: " + value);
                // Only the "data" extra is parsed. Its value is cast to String and read as JSON
                // with smid, name and picture keys; a missing key throws JSONException, which is
                // caught and printed.
                if(key.equals("data")){
                    try {
                        JSONObject jsonObject = new JSONObject((String) value);
                        Global.shareUrl= jsonObject.getString("smid");
                        Global.payUrl= jsonObject.getString("name");
                        Global.zoneName= jsonObject.getString("picture");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.d("WelcomeActivity", "welcomactivity init: ---->"+Global.shareUrl+"<-----"+Global.payUrl+"<-----"+Global.zoneName+"<-----");
                    Log.d("WelcomeActivity", "init: smid是---->"+Global.shareUrl);
                }
                ImageLoader2.isDebuggable();
            }
        }
        Global.isPaymentEnabled = true;
        // Registered here and unregistered in onDestroy; registration comes before initComplete
        // can start a login, so onEvent is in place to receive the result.
        EventBus.getDefault().register(this);
        BaseApplication.sentinelValue = 0;
        checkChannel();
        Global.queryCache = "-1,-1";
        Global.heightRange = "-1,-1";
        // The impression request goes out whether or not the device is online, and before the
        // version check.
        loadImpressions();
        // com.blankj.utilcode.util.NetworkUtils.isConnected() gates both branches here: when true, a version check is
        // posted first and initComplete runs from its success or failure callback; otherwise
        // initComplete runs at once.
        if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            RequestParams params = newRequestParams();
            params.put("type", 0);
            params.put("date_token", Global.getSessionKey());
            httpManager.asyncHttpPost(new HttpBean(Constant.versionGetUrl, params, createResponseHandler(Constant.versionGetUrl)));
        } else {
            initComplete();
        }
    }

    @Override
    protected void onStart() {
        Log.d("WelcomeActivity","onStart: ");
        super.onStart();
        // Reset on every start. enterNextActivity and onEvent send their start event only while
        // this is nonzero and then zero it, so each start reports at most one such event.
        Global.timestamp = System.currentTimeMillis();
        BranchInitListener branchInitListener = new BranchInitListener(this);
        Branch branch = Branch.getInstance();
        // Branch session init uses the intent's data URI, and onNewIntent keeps it current by
        // replacing the stored intent.
        branch.initSession(branchInitListener, getIntent().getData(), this);
    }

    @Override
    public void onNewIntent(Intent paramIntent) {
        // Replacing the stored intent lets the next onStart pass the new intent's data to Branch.
        setIntent(paramIntent);
    }

    @Override
    protected void onStop() {
        Log.d("WelcomeActivity","onStop: ");

        super.onStop();

    }

    @Override
    public void onSuccessResponse(int i, cz.msebera.android.httpclient.Header[] headers, String body, String path) {
        super.onSuccessResponse(i, headers, body, path);
        // Three paths are handled: impression config, the impression download tagged with
        // assetsImpressionUrl, and the version check. Any other tagged response gets only the base
        // handling.
        if (Constant.impConfGetUrl.equals(path)) {
            parseImpression(body);
        } else if (Constant.assetsImpressionUrl.equals(path)) {
            handleImpressionTsResponse(body);
        } else if (Constant.versionGetUrl.equals(path)) {
            handleVersionResponse(body);
        }
    }
    @Override
    public void onFailResponse(int i, cz.msebera.android.httpclient.Header[] headers, String body, Throwable e, String path) {
        super.onFailResponse(i, headers, body, e, path);
        // Only a failed version check continues startup; a failed impression request is ignored,
        // so the cached impressions stay as they are.
        if (Constant.versionGetUrl.equals(path)) {
            initComplete();
        }
    }


    private void handleVersionResponse(String body) {
        // Global.version holds the parsed bean, or null when parsing fails; startup continues in
        // either case.
        Global.version = JsonHelper.fromJson(body, VersionBean.class);
        if (Global.version == null) {
            initComplete();
        } else {
            initComplete();
        }
    }

    private void parseImpression(String body) {
        Log.d("WelcomeActivity","parseImpression: ---->"+body);
        ImpressionTimeStampBean bean = JsonHelper.fromJson(body, ImpressionTimeStampBean.class);
        if (bean == null) {
            Log.d("WelcomeActivity","parseImpression: bean is null");
            return;
        }
        Log.d("WelcomeActivity","parseImpression: ----->"+bean.ts+"----->"+bean.url+"------>"+ Constant.baseUrl+bean.url);

        Log.d("WelcomeActivity","parseImpression: --Global.getImpressionTS()--->"+Global.getImpressionTs());
        // A download starts only when the server timestamp is newer than the stored one. For
        // example, stored 5 and received 7 downloads baseUrl + url and remembers 7, while received
        // 5 does nothing.
        if (bean.ts > Global.getImpressionTs()) {
            Log.d("WelcomeActivity","parseImpression: 大于");
            impressionTs = bean.ts;
            RequestParams p = newRequestParams();
            // The handler is tagged with assetsImpressionUrl even though the request goes to
            // baseUrl + bean.url, so the response is routed to handleImpressionTsResponse.
            httpManager.asyncHttpGet(new HttpBean(Constant.baseUrl + bean.url, p, createResponseHandler(Constant.assetsImpressionUrl)));
        }
    }

    private void handleImpressionTsResponse(String body) {
        Log.d("WelcomeActivity","parseImpressionTS: ---->" +body+"--impressionTS-->" +impressionTs);
        // The timestamp and body are saved together, so the next launch compares against the
        // timestamp of the impressions it actually holds.
        Global.setImpressionTs(impressionTs);
        Global.setImpressionStr(body);
        Log.d("WelcomeActivity","parseImpressionTS: ----->" +Global.getImpressionStr()+"<-------");
    }

    private void enterNextActivity() {
        Log.d("WelcomeActivity", "enterNextActivity: ");
        // The welcome screen ends with its routing, so a later login event does not route again.
        finish();
        // In debug mode every route leads to FBLoginActivity, and start_login is sent once per
        // start.
        if (Constant.debugMode) {
            startActivity(new Intent(this, FBLoginActivity.class));
            if (Global.timestamp != 0) {
                ActiveBean.getInstance().sendCustomEvent("start_login");
                Global.timestamp = 0;
            }
            return;
        }
        // Without the NetworkUtils.isConnected() gate, the saved registration step is ignored and IndexActivity opens.
        if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            startActivity(new Intent(this, IndexActivity.class));
            return;
        }

        //获取注册页
        String registerPage = (String) SharedPrefsUtils.getValue(this, "registerpage", "");
        Log.d("WelcomeActivity", "run: ----registerPage--->" + registerPage);
        if (registerPage.equals("") || registerPage.equals("IndexActivity")) {
            startActivity(new Intent(this, IndexActivity.class));
        } else if (registerPage.equals("RegisterActivity")) {
            startActivity(new Intent(this, RegisterActivity.class));
        } else if (registerPage.equals("RegisterImpressionsActivity")) {
            startActivity(new Intent(this, RegisterImpressionsActivity.class));
        } else if (registerPage.equals("RegisterBoyRequestActivity")) {
            startActivity(new Intent(this, RegisterBoyRequestActivity.class));
        } else if (registerPage.equals("UploadImgActivity")) {
            startActivity(new Intent(this, UploadImgActivity.class));
        } else if (registerPage.equals("MainActivity")) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, IndexActivity.class));
        }

    }


    private void doNothing() {

    }

    private void requestDynamicDitch() {
        AsyncHttpResponseHandler h = createResponseHandler("deprecated/WebApi/DynamicDitch/getDitch.html");
        RequestParams p = newRequestParams();
        httpManager.asyncHttpPost(new HttpBean("deprecated/WebApi/DynamicDitch/getDitch.html", p, h));
    }


    private void loadImpressions() {
        // 获取印象
        if (Global.getImpressionStr().equals("")) {
            Log.d("WelcomeActivity","getImpressionXML: 空");
        } else {
            // The stored string is a JSON array; wrapping it as {"impressions": ...} lets it parse
            // into ImpressionBean.
            ImpressionBean impressionBean = JsonHelper.fromJson("{\"impressions\":" + Global.getImpressionStr() + "}", ImpressionBean.class);
            if (impressionBean == null) {
                // A parse failure returns before the config request, so no newer impressions are
                // fetched on this launch.
                return;
            }
            ArrayList<ImpressionBean.UserImpressionBean> impressions = impressionBean.impressions;
            // get(0) is only reached on a non-empty array.
            if (!impressions.isEmpty()) {
                Log.d("WelcomeActivity","getImpressionXML: --->"+impressions.get(0).name);
                Collections.shuffle(impressions);
                Log.d("WelcomeActivity","getImpressionXML: -----222---<<<>>>"+impressions.get(0).name+"----->"+impressions.get(0).id);
            }
        }
        // Sent whether or not impressions are cached, so an empty cache gets filled once the
        // config's timestamp is newer than the stored one.
        RequestParams p = newRequestParams();
        httpManager.asyncHttpPost(new HttpBean(Constant.impConfGetUrl, p, createResponseHandler(Constant.impConfGetUrl)));
    }

    private void checkChannel() {
        // A known channel id is only logged; otherwise the channel request is sent when the
        // preference stored under Global.getChannelId() is empty.
        if (!TextUtils.isEmpty(Global.getChannelId())) {
            Log.d("WelcomeActivity", "Global.getChannel():" + Global.getChannelId());
        } else if (TextUtils.isEmpty((String)SharedPrefsUtils.getValue(this, Global.getChannelId(), ""))) {
            requestDynamicDitch();
        }
    }

    public void initComplete() {
        Log.d("WelcomeActivity","initComplete: ");
        String memberId = getMid();
        // Offline goes straight to routing. Online with saved credentials starts a login and waits
        // for onEvent; otherwise it routes at once.
        if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            if (Constant.debugMode) {
                // Debug mode logs in through Facebook, which needs both a current Facebook session
                // and a saved mid.
                if (CommonUtils.isFacebookLoggedIn() && !StringUtils.isEmpty(memberId)) {
                    Global.pendingText = "start_fate";
                    CommonUtils.loginWithFacebook(AccessToken.getCurrentAccessToken());
                }else {
                    Global.pendingText = "start_login";

                    enterNextActivity();
                }
            }else if (!StringUtils.isEmpty(memberId) && !StringUtils.isEmpty(getPassword())) {
                Global.pendingText = "start_fate";
                // Integer.valueOf throws NumberFormatException if the saved mid is not numeric.
                CommonUtils.login(Integer.valueOf(memberId), getPassword());
            } else {
                Global.pendingText = "start_login";

                enterNextActivity();
            }
        }else {
            enterNextActivity();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doNothing();

        // Both start events are begun here, before enterNextActivity or onEvent can send either of
        // them.
        ActiveBean.getInstance().beginCustomEvent("start_login");
        ActiveBean.getInstance().beginCustomEvent("start_fate");

    }


    @Override
    protected void onDestroy() {
        Log.d("WelcomeActivity","onDestroy: ");

        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(EventMessage eventMessage) {
        // Type 3 carries a LoginBean; a null bean leaves this screen open.
        if(eventMessage.eventType == 3){
            LoginBean loginBean = (LoginBean) eventMessage.response;
            if(loginBean == null){
                Log.d("WelcomeActivity","parseLoginInfo: loginBean == null");
                return;
            }
            // On success, debug mode opens MainActivity directly, while release mode goes through
            // enterNextActivity and the saved registration page. Any nonzero error sends the user
            // to LoginActivity.
            if (loginBean.error == 0) {
                if (Constant.debugMode) {
                    startActivity(new Intent(this, MainActivity.class));
                    if (Global.timestamp != 0) {
                        if (!Global.isVipOpen) {
                            ActiveBean.getInstance().sendCustomEvent("start_fate");
                        }
                        Global.timestamp = 0;
                    }
                }else {
                    enterNextActivity();
                }
                // Needed for the debug branch, which does not finish on its own; in the other
                // branch enterNextActivity has already called finish.
                finish();
            }else {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        }
    }

}
