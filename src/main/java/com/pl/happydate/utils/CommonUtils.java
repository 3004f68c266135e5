/*
 * Static helpers used across the app: they run the account session (password or Facebook-token
 * login, stored credentials, logout), send server requests through ModelHttpManager with the
 * session key as date_token, choose dialogs and payment flows, report analytics events, and offer
 * small conversions and device queries. Most methods read or write static fields of Global, and
 * they write preferences through SharedPrefsUtils, whose prefFileName picks the file that later
 * writes go to. The thread pool, statistics WebView and event logger are static and created on
 * first use. initFacebookLogin must run before registerCallback is called on its own, since
 * registration reads the stored callback manager.
 */
package com.pl.happydate.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.appevents.AppEventsLogger;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.activity.FBLoginActivity;
import com.pl.happydate.activity.WelcomeActivity;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.fragment.IndexPopupDailogFragment;
import com.pl.happydate.fragment.RechargeVipDialogFragment;
import com.pl.happydate.fragment.SayHiGiftGuideDialogFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.ChannelBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.model.PayGuideBean;
import com.pl.happydate.model.ProductListBean;
import com.pl.happydate.state.Global;
import com.pl.happydate.other.EventMessage;
import com.pl.hichatting.R;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class CommonUtils {
    /**
     * Created on the first executeInBackground call and null before that, which removeTask allows
     * for.
     */
    private static ThreadPoolExecutor executor;

    public static Drawable getDrawable2(int id) {
        // Loads through the application Resources rather than an activity, so the drawable is not
        // tied to any activity's theme.
        return getAppResources().getDrawable(id);
    }

    public static View inflateView(int layoutId) {
        // Inflates with the application context and no parent, so layout params declared on the
        // root element are not applied.
        return View.inflate(getAppContext(), layoutId, null);
    }

    public static String getVersionName() {
        try {
            // Falls back to "1.0" when the package lookup throws.
            return getAppContext().getPackageManager().getPackageInfo(getAppContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "1.0";
        }
    }

    public static void sendFeedbackEmail(Context context) {
        String[] targets = {"feedback@mail.example"};
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, targets);
        intent.putExtra(Intent.EXTRA_SUBJECT, BaseApplication.getInstance().getString(R.string.email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, BaseApplication.getInstance().getString(R.string.email_text));
        context.startActivity(Intent.createChooser(intent, BaseApplication.getInstance().getString(R.string.choose_email_app)));
    }

    public static Context getAppContext() {
        return BaseApplication.getInstance();
    }

    public static String getAndroidId() {
        // This placeholder is returned when the device id lookup is refused with a
        // SecurityException.
        String androidId = "androidId";
        try {
            androidId = com.blankj.utilcode.util.PhoneUtils.getDeviceId();
        } catch (SecurityException e) {
        }
        return androidId;
    }

    public static int getFateListPageCount() {
        if (Global.fateCache == null) {
            return 0;
        }
        // Index of the page that holds the last cached item, at ten items per page: 25 cached
        // items give floor(24 / 10.0) = 2, and 1 to 10 items give 0.
        return (int) Math.floor((Global.fateCache.size() - 1) / 10.0f);
    }

    public static Resources getAppResources() {
        return BaseApplication.getInstance().getResources();
    }

    public static void logout() {
        // Persists the cached user state before the steps below clear it.
        saveUserInfo();
        // This write goes to whichever preferences file prefFileName currently names, which
        // saveUserData leaves set to the member id; the next line switches to the global file, so
        // the following writes clear the shared credentials.
        SharedPrefsUtils.putValue(getAppContext(), "registerpage", "");
        SharedPrefsUtils.prefFileName = "global";
        SharedPrefsUtils.putValue(getAppContext(), "password", "");
        SharedPrefsUtils.putValue(getAppContext(), "mid", "");
        SharedPrefsUtils.putValue(getAppContext(), "registerpage", "");
        Global.setSessionKey("");
        ChatManager.getInstance().reset();
        SocketManager.getInstance().clearSocket();
        // Global.fateCache must be non-null here, because clear is called on it directly.
        Global.fateCache.clear();
        Global.isVipOpen = false;
        Global.pageIndex = 0;
        UserStateUtils.clear();
        Global.mineInfo = null;
    }

    public static void requestDailyInfo() {
        // Runs only while Global.isVipOpen is set; otherwise no request is sent.
        if (Global.isVipOpen) {
            String url = Constant.trackingLaunchUrl;
            RequestParams params = new RequestParams();
            // Same request setup as the other posts here: a repeatable entity with form encoding
            // rather than a JSON stream.
            params.setHttpEntityIsRepeatable(true);
            params.setUseJsonStreamer(false);
            params.put("date_token", Global.getSessionKey());
            ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(url, params, new NextActiveIdResponse()));
        }
    }

    public static void requestSliderMessages() {
        Log.d("CommonUtils", "requestSliderMessage: 配置公告条");
        // Sends the request only while no slider board is held, so once Global.chatSliderBoard is
        // set, later calls send nothing.
        if (Global.chatSliderBoard == null) {
            RequestParams params = new RequestParams();
            params.setHttpEntityIsRepeatable(true);
            params.setUseJsonStreamer(false);
            params.put("date_token", Global.getSessionKey());
            ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.sliderTextConfGetUrl, params, new ChatSliderResponse()));
        }
    }

    public static void restartApp() {
        // Finishes every activity and launches the welcome screen before killProcess, because
        // killProcess ends this process and nothing after it runs.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        Intent intent = new Intent(BaseApplication.getInstance(), WelcomeActivity.class);
        intent.addFlags(268435456);
        BaseApplication.getInstance().startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Shared response handler for both login paths: password login and loginFacebook.
     */
    private static ModelHttpManager.IHttpResponse httpCallback = new LoginHttpResponse();
    /**
     * Last password passed to login(int, String), kept in a static field.
     */
    static String password = "";
    /**
     * Preference key that showPayGuide sets to true every time it runs.
     */
    public static String popupWinKey = "isPopupWin";
    private static NullContextScroller unusedCallback = null;

    public static void saveUserInfo() {
        // Checks the member id before the cache bean is saved.
        ChatManager.getInstance().checkMid();
        Global.getCacheBean().save();
    }

    public static void showDailyCoinPopView() {
        Log.d("CommonUtils", "showDailyCoinPopView: ");
        // The top activity may be null, and then nothing is shown.
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (activity != null) {
            // When the say-hi guide is not already showing, it is shown and the method stops; only
            // when it is already present does control fall through to showPopUp.
            if (activity.getFragmentManager().findFragmentByTag("SayHiGiftGuideDialogFragment") == null) {
                SayHiGiftGuideDialogFragment.getInstance().show(activity.getFragmentManager(), "SayHiGiftGuideDialogFragment");
                return;
            }
            showPopUp();
        }
    }

    public static void showPopUp() {
        Log.d("CommonUtils", "showPopUp: ");
        // Outside a refresh, the only action is to post ClickSendSayHiGift if a subscription is
        // pending, clearing the flag so the event fires once.
        if (!Global.isRefreshing) {
            if (Global.isSubscribed) {
                Log.d("CommonUtils", "showPopUp: ----->>>调用ClickSendSayHiGift");
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("ClickSendSayHiGift"));
                Global.isSubscribed = false;
                return;
            }
            return;
        }
        // Clears the refresh flag so that this branch runs once per refresh.
        Global.isRefreshing = false;
        // Reads the remaining index popup count, which defaults to -1 when it was never stored.
        // Example: a stored 2 shows the popup and stores 1, the next refresh shows it and stores
        // 0, and after that popups stop; -1 never shows one.
        int popupCount = ((Integer) SharedPrefsUtils.getValue(BaseApplication.getInstance(), "indexPopupCount", Integer.valueOf(-1))).intValue();
        Log.d("CommonUtils", "initDaily: --popupCount--->" + popupCount);
        if (popupCount > 0) {
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (activity != null && activity.getFragmentManager().findFragmentByTag("IndexPopupDailogFragment") == null) {
                IndexPopupDailogFragment.getInstance().show(activity.getFragmentManager(), "IndexPopupDailogFragment");
                // Decrements only when the popup was actually shown, so a missing activity or a
                // popup already on screen does not use up a count.
                SharedPrefsUtils.putValue(BaseApplication.getInstance(), "indexPopupCount", Integer.valueOf(popupCount - 1));
            }
        } else if (Global.isSubscribed) {
            Log.d("CommonUtils", "showPopUp: ----->>>调用ClickSendSayHiGift");
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("ClickSendSayHiGift"));
            Global.isSubscribed = false;
        }
    }

    public static int dpToPx(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5 px, and 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) ((((float) dp) * getAppResources().getDisplayMetrics().density) + 0.5f);
    }

    public static String getAppLabel() {
        try {
            Context context = getAppContext();
            // Resolves the label through its resource id in applicationInfo; returns "" if the
            // package lookup fails.
            return context.getResources().getString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getPackageName2() {
        return getAppContext().getPackageName();
    }

    public static void setLeftDrawable(TextView textView, int resId) {
        Drawable drawable = getDrawable2(resId);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first; the other three compound drawables are replaced with null.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static boolean isNumeric(String str) {
        // Matches an optional + or - followed by digits only: "+12" and "-7" give true, while
        // "1.5" and "12a" give false.
        if (Pattern.compile("^[-\\+]?[\\d]*$").matcher(str).matches()) {
            return true;
        }
        return false;
    }

    private static WebView statWebView;
    private static AppEventsLogger facebookLogger;

    /**
     * Reports an event twice: once by loading the statistics URL in a hidden WebView, and once
     * through the Facebook event logger. Does nothing in debug builds.
     */
    public static void trackFacebookEvent(String event, String value) {
        if (!com.blankj.utilcode.util.AppUtils.isAppDebug()) {
            Log.d("CommonUtils", "webStatistics: " + Constant.statisticsUrl);
            // The WebView, its settings and its session cookie are set up once and reused for
            // every later event.
            if (statWebView == null) {
                statWebView = new WebView(getAppContext());
                WebSettings settings = statWebView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                setSessionCookie(getAppContext(), Constant.statisticsUrl);
                statWebView.setWebViewClient(new PageStartedWebViewClient());
            }
            if (facebookLogger == null) {
                facebookLogger = AppEventsLogger.newLogger(getAppContext());
            }
            String url = Constant.statisticsUrl;
            // Values are appended to the query as given, so they must already be valid in a URL;
            // fbid comes from Global.bannerUrl, which loginFacebook sets to the Facebook user id.
            if (!StringUtils.isEmpty(event)) {
                url = url + "?event=" + event;
            }
            if (!StringUtils.isEmpty(Global.bannerUrl)) {
                url = url + "&fbid=" + Global.bannerUrl;
            }
            if (!StringUtils.isEmpty(value)) {
                url = url + "&value=" + value;
            }
            Log.d("CommonUtils", "webStatistics: " + url);
            statWebView.loadUrl(url);
            // Each known event name maps to a Facebook standard event, while unknown names go only
            // to the statistics URL; event must be non-null, since equals is called on it.
            Bundle parameters = new Bundle();
            if (event.equals("CompleteRegistration")) {
                parameters.putString("fb_registration_method", "google_play");
                facebookLogger.logEvent("fb_mobile_complete_registration", parameters);
            } else if (event.equals("AddToWishlist")) {
                facebookLogger.logEvent("fb_mobile_add_to_wishlist", 1.0d, parameters);
            } else if (event.equals("ViewContent")) {
                facebookLogger.logEvent("fb_mobile_content_view", 1.0d, parameters);
            } else if (event.equals("AddToCart")) {
                parameters.putString("fb_content_id", value);
                facebookLogger.logEvent("fb_mobile_add_to_cart", 1.0d, parameters);
            } else if (event.equals("Search")) {
                parameters.putString("fb_search_string", value);
                facebookLogger.logEvent("fb_mobile_search", parameters);
            } else if (event.equals("StartTrial")) {
                // value must parse as a number here and for Purchase, or the conversion throws
                // NumberFormatException.
                facebookLogger.logEvent("StartTrial", Double.valueOf(value).doubleValue(), parameters);
            } else if (event.equals("Purchase")) {
                // The purchase amount is always reported in US dollars, whatever the device
                // locale.
                facebookLogger.logPurchase(new BigDecimal(value), Currency.getInstance(Locale.US), parameters);
            } else if (event.equals("SubmitApplication")) {
                parameters.putString("fb_content", "SubmitApplication");
                facebookLogger.logEvent("fb_mobile_tutorial_completion", parameters);
            }
        }
    }

    public static byte[] intToBytes(int value) {
        // Big-endian order: 258 becomes {0, 0, 1, 2}, and bytesToInt turns that back into 258.
        byte[] src = new byte[4];
        src[0] = (byte) ((value >> 24) & 255);
        src[1] = (byte) ((value >> 16) & 255);
        src[2] = (byte) ((value >> 8) & 255);
        src[3] = (byte) (value & 255);
        return src;
    }

    public static void clearDrawables(TextView tv) {
        if (tv != null) {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    public static AnimationSet getGiftOutAnimation(Context context) {
        // The gift_out resource must have a set as its root element, or the cast throws
        // ClassCastException.
        return (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.gift_out);
    }

    public static void syncCookie(Context context, String url, String value) {
        // createInstance must come before CookieSyncManager.getInstance, which throws if no
        // instance exists; sync then writes the cookie out.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, value);
        CookieSyncManager.getInstance().sync();
    }

    public static void requestFateList(int index) {
        // Posts one page of the fate list with the stored age and height filters.
        RequestParams params = new RequestParams();
        params.setHttpEntityIsRepeatable(true);
        params.setUseJsonStreamer(false);
        params.put("date_token", Global.getSessionKey());
        params.put("page", index);
        if (StringUtils.isEmpty(Global.queryCache)) {
            // The "-1,-1" defaults are written back into Global, so later calls reuse them.
            Global.queryCache = "-1,-1";
        }
        if (StringUtils.isEmpty(Global.heightRange)) {
            Global.heightRange = "-1,-1";
        }
        params.put("age_range", Global.queryCache);
        params.put("height_range", Global.heightRange);
        ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.fateGetUrl, params, new FateListResponse()));
    }

    public static void setRightDrawable(TextView textView, int resId) {
        // Same bounds rule as setLeftDrawable, with the drawable placed on the right.
        Drawable drawable = getDrawable2(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public static String formatHeight(String height) {
        // Converts a centimetre string to feet and inches: "180" gives 70.87 inches, which is
        // floor(70.87 / 12) = 5 feet with 10.87 rounded to 11 inches, so 5'11". Empty input is
        // returned unchanged.
        if (height.equals("")) {
            return height;
        }
        // Non-numeric input makes Integer.valueOf throw NumberFormatException.
        double heightNum = ((double) Integer.valueOf(height).intValue()) * 0.3937008d;
        double footNum = Math.floor(heightNum / 12.0d);
        int inchNum = new BigDecimal(heightNum % 12.0d).setScale(0, 4).intValue();
        // Rounding can reach 12 inches: "182" gives 71.65 inches, which is 5 feet with 11.65
        // rounded to 12, carried over to 6'0".
        if (inchNum == 12) {
            footNum += 1.0d;
            inchNum = 0;
        }
        // Feet are formatted with the default locale's number format.
        return NumberFormat.getInstance().format(footNum) + "'" + String.valueOf(inchNum) + "\"";
    }

    public static void setSessionCookie(Context context, String url) {
        // An empty url does nothing.
        if (!StringUtils.isEmpty(url)) {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Removes existing session cookies before setting PHPSESSID from preferences, so only
            // the stored session id is sent for url.
            cookieManager.removeSessionCookie();
            String sessionId = "PHPSESSID=" + ((String) SharedPrefsUtils.getValue(context, "PHPSESSID", "")) + ";";
            cookieManager.setCookie(url, sessionId);
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Stores the credentials in the global preferences file and in a file named after the member
     * id, leaving prefFileName set to that per-user file for later writes; then sets the session
     * key and sets Global.pageIndex to the mid.
     */
    public static void saveUserData(int mid, String password2, String sessionKey) {
        Log.d("CommonUtils", "saveUserData: ");
        SharedPrefsUtils.prefFileName = "global";
        SharedPrefsUtils.putValue(getAppContext(), "password", password2);
        SharedPrefsUtils.putValue(getAppContext(), "mid", "" + mid);
        SharedPrefsUtils.prefFileName = "" + mid;
        SharedPrefsUtils.putValue(getAppContext(), "password", password2);
        SharedPrefsUtils.putValue(getAppContext(), "mid", "" + mid);
        Global.setSessionKey(sessionKey);
        Global.pageIndex = mid;
    }

    public static long getAvailableStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Free bytes on the data partition: available blocks times block size, both as long values
        // so large volumes do not overflow.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    /**
     * Uploads data for activeId; data must be a JSON object string. A parse failure is caught and
     * logged, and then nothing is sent. Runs only while Global.isVipOpen is set.
     */
    public static void postActiveDetail(String activeId, String data) {
        if (Global.isVipOpen) {
            try {
                // The session key and active id go in the query string, and the parsed JSON is the
                // body.
                String string = Constant.trackingUploadUrl + "?date_token=" + Global.getSessionKey() + "&active_id=" + activeId;
                JSONObject jsonStr = new JSONObject(data);
                ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(string, jsonStr, new SaveActiveIdResponse(activeId)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void removeTask(Runnable task) {
        // Does nothing before the first executeInBackground call, because the executor does not
        // exist yet.
        if (executor != null) {
            executor.remove(task);
        }
    }

    public static long getAvailableMemory(Context context) {
        // Returns free system memory in bytes, as reported by ActivityManager.
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

    // Reads four bytes starting at start as a big-endian int
    public static int bytesToInt(byte[] bytes, int start) {
        // Each byte is masked with 255, so a byte of -1 contributes 255 instead of sign-extending;
        // bytes from start to start + 3 must exist.
        return (((bytes[start + 3] & 255) | ((bytes[start] & 255) << 24)) | ((bytes[start + 1] & 255) << 16)) | ((bytes[start + 2] & 255) << 8);
    }

    private static String getLocationProvider(LocationManager locationManager) {
        // Only enabled providers are listed. network is preferred over gps, and with neither a
        // toast is shown and null is returned.
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains("network")) {
            return "network";
        }
        if (providers.contains("gps")) {
            return "gps";
        }
        Toast.makeText(BaseApplication.getInstance(), "没有可用的位置提供器", 0).show();
        return null;
    }

    public static String getThumbnailUrl(String path) {
        if (StringUtils.isEmpty(path)) {
            return "";
        }
        // Inserts _s before the extension: "a/b.jpg" becomes "a/b_s.jpg". Every occurrence of .jpg
        // or .png in the path is replaced, not just the last one.
        return path.replace(".jpg", "_s.jpg").replace(".png", "_s.png");
    }

    /**
     * Returns the last known fix from the preferred provider, or null in three cases: when no
     * provider is enabled (two toasts then appear, one from getLocationProvider and one here),
     * when neither location permission is held, or when the provider has no cached fix.
     */
    public static Location getLastLocation(Activity context) {
        LocationManager lm = (LocationManager) context.getSystemService("location");
        String provider = getLocationProvider(lm);
        if (provider != null) {
            // Returns null only when both checks return non-zero, so either the fine or the coarse
            // permission is enough.
            if (android.support.v4.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 && android.support.v4.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                return null;
            }
            Location location = lm.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
            return null;
        }
        Toast.makeText(context, context.getString(R.string.locate_fail), 0).show();
        return null;
    }

    /**
     * Without a network, shows a message and dismisses the loading dialog. In debug mode, ignores
     * mid and pw and tries the stored Facebook id and token. Otherwise, posts the mid, the
     * Base64-encoded password and the channel id as query parameters, with the device JSON as the
     * body.
     */
    public static void login(int mid, String pw) {
        if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            ToastHelper.showMessage(getAppContext(), getAppContext().getString(R.string.currently_unavailable_network) + "...");
            LoadingDialog.dismiss();
            return;
        } else if (Constant.debugMode) {
            String fbid = (String) SharedPrefsUtils.getValue(getAppContext(), "fbId", "");
            String fbTk = (String) SharedPrefsUtils.getValue(getAppContext(), "fbToken", "");
            if (fbid != "" && fbTk != "") {
                loginFacebook(fbid, fbTk);
                return;
            }
            return;
        } else {
            // Stores the mid and password in statics before the request is built.
            Global.pageIndex = mid;
            password = pw;
            String encodedPassword = com.blankj.utilcode.util.EncodeUtils.base64Encode2String(password.getBytes());
            String url = Constant.loginUrl + "?mid=" + Global.pageIndex + "&password=" + encodedPassword + "&type=" + Global.getChannelId();
            Log.d("CommonUtils", "loginHttpServer: -------url is---->" + Constant.loginUrl);
            ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(url, Global.buildDeviceJson(), httpCallback));
            return;
        }
    }

    public static Animation getGiftInAnimation(Context context) {
        return (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_in);
    }

    /**
     * Sends each public field of bean as a form parameter, skipping null values, Integer values
     * equal to 0 and the field named user_app_album; a field that cannot be read is logged and
     * skipped.
     */
    public static void uploadMineInfo(MineInfoBean.DataBean bean) {
        if (bean != null) {
            Field[] fields = bean.getClass().getFields();
            RequestParams params = new RequestParams();
            params.setHttpEntityIsRepeatable(true);
            params.setUseJsonStreamer(false);
            for (Field field : fields) {
                try {
                    Object obj = field.get(bean);
                    if (!(obj == null || (((obj instanceof Integer) && Integer.valueOf(obj.toString()).intValue() == 0) || field.getName() == "user_app_album"))) {
                        params.put(field.getName(), obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Logged before date_token is added, so the log line leaves out the session key.
            com.blankj.utilcode.util.LogUtils.d("mineParams:" + params.toString());
            params.put("date_token", Global.getSessionKey());
            ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.mineInfoSetUrl, params, new MineInfoResponse()));
        }
    }

    public static void hideAppIcon(Context context) {
        Log.d("CommonUtils", "deleteIcon: " + context.getClass().getName());
        ComponentName appName = new ComponentName(context, WelcomeActivity.class);
        PackageManager pkgMag = context.getPackageManager();
        // Changes the setting only when the current state is 0 or 1, so any other state is left as
        // it is.
        int STATE = pkgMag.getComponentEnabledSetting(appName);
        if (STATE == 0 || STATE == 1) {
            pkgMag.setComponentEnabledSetting(appName, 2, 1);
        }
    }

    public static boolean isAppRunning(Context ctx, String packName) {
        // Scans up to 100 running tasks and returns true if any task's base activity belongs to
        // packName; an empty list gives false.
        List<ActivityManager.RunningTaskInfo> taskList = ((ActivityManager) ctx.getSystemService("activity")).getRunningTasks(100);
        if (taskList.size() <= 0) {
            return false;
        }
        boolean isAppRunning = false;
        for (ActivityManager.RunningTaskInfo task : taskList) {
            if (task.baseActivity.getPackageName().equals(packName)) {
                isAppRunning = true;
            }
        }
        return isAppRunning;
    }

    public static void executeInBackground(Runnable task) {
        if (executor == null) {
            // Core size equals the processor count and the maximum is unbounded. With a
            // SynchronousQueue no task waits in a queue, so a task submitted while every thread is
            // busy gets a new thread, and threads above the core count end after one idle second.
            executor = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(), Integer.MAX_VALUE, 1, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
        }
        executor.execute(task);
    }

    private static CallbackManager facebookCallbackManager;

    public static void init(BaseApplication application) {
        // Initialises the Facebook SDK that the login and event helpers below use.
        FacebookSdk.sdkInitialize(application);
    }

    public static void initFacebookLogin(FBLoginActivity activity, CallbackManager callbackManager) {
        // Stores the callback manager for registerCallback; the activity argument is not used.
        facebookCallbackManager = callbackManager;
        registerCallback();
    }

    public static void registerCallback() {
        // Registers FacebookLoginCallback on the manager stored by initFacebookLogin.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookLoginCallback());
    }

    public static boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // True only when an access token exists and has not expired.
        return accessToken != null && !accessToken.isExpired();
    }

    public static boolean isFacebookLoggedIn() {
        return isLoggedIn();
    }

    public static void login(FBLoginActivity activity) {
        // Starts the Facebook login flow, asking only for public_profile; the outcome is delivered
        // to the registered callback.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
    }

    public static void loginWithFacebook(AccessToken token) {
        loginFacebook(token.getUserId(), token.getToken());
    }

    /**
     * Starts at 0, so the first loginFacebook call always passes the five-second check.
     */
    private static long lastFacebookLoginTime = 0;

    public static void loginFacebook(String fbId, String fbToken) {
        // ignore repeated logins within 5 seconds
        if (System.currentTimeMillis() - lastFacebookLoginTime >= 5000) {
            lastFacebookLoginTime = System.currentTimeMillis();
            String url = Constant.facebookLoginUrl + "?fbid=" + fbId + "&token=" + fbToken + "&type=" + Global.getChannelId();
            // The saved id and token feed the debug-mode branch of login(int, String); the id also
            // becomes Global.bannerUrl, which trackFacebookEvent sends as fbid.
            SharedPrefsUtils.putValue(getAppContext(), "fbId", fbId);
            SharedPrefsUtils.putValue(getAppContext(), "fbToken", fbToken);
            Global.bannerUrl = fbId;
            ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(url, Global.buildDeviceJson(), httpCallback));
        }
    }

    public static void buyProduct(String productId, int payChannel) {
        Log.d("CommonUtils", "buyProduct: " + productId + "  " + payChannel);
        String paymentStr = "paypal";
        if (payChannel == 0) {
            // A channel of 0 is replaced by Global.getDefaultChannel(0) before the product list is
            // looked up.
            payChannel = Global.getDefaultChannel(0);
        }
        ProductListBean list = Global.getProductList(payChannel);
        if (list != null) {
            ProductListBean.ProductInfoBean productInfo = list.getProduct(productId);
            if (productInfo != null) {
                // An already subscribed channel-2 product is refused with a toast; paymentStr
                // stays "paypal" unless the channel is 1.
                if (productInfo.subscribe_status != 0 && productInfo.channel == 2) {
                    ToastHelper.showMessage(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.aready_subscribed));
                    return;
                } else if (payChannel == 1) {
                    paymentStr = "googleplay";
                }
                String payType = "vip";
                if (productInfo.product_type == 1) {
                    payType = "coin";
                }
                // product_price is in thousandths: 4990 is reported here as "4.99" and formatted
                // by "#.##" below as "4.99", while 5000 becomes "5.0" here and "5" below.
                trackFacebookEvent("AddToCart", "" + ((((double) productInfo.product_price) * 1.0d) / 1000.0d));
                // Global.mineInfo and its mine_app_info must be set here, since the wallet is read
                // directly.
                ActiveBean.getInstance().sendCustomEvent("purchase_chat_payment" + paymentStr, new ActiveBean.CustomArgument("source", Global.gameName), new ActiveBean.CustomArgument("name", productInfo.product_name), new ActiveBean.CustomArgument("price", "" + new DecimalFormat("#.##").format(((double) productInfo.product_price) * 0.001d)), new ActiveBean.CustomArgument("product_id", productId), new ActiveBean.CustomArgument("pay_type", payType), new ActiveBean.CustomArgument("now_coin", "" + Global.mineInfo.mine_app_info.wallet), new ActiveBean.CustomArgument("uid", "" + Global.imageUrl));
                // Channel 1 buys through GooglePayManager and channel 2 through PayPalHelper; any
                // other channel only sends the tracking events above.
                if (payChannel == 1) {
                    GooglePayManager.getInstance().buy(productInfo);
                } else if (payChannel == 2) {
                    PayPalHelper.getInstance().buyProduct(productInfo);
                }
            }
        }
    }

    /**
     * The last guide and guide list chosen by showPayGuide, kept in static fields.
     */
    private static PayGuideBean.GuideBean currentGuide;
    private static ArrayList<PayGuideBean.GuideBean> guideList;

    public static void showPayGuide(Activity activity, String name, String simpleName) {
        Log.d("CommonUtils", "forPayGuide: ");
        // Set before any check, so the flag is stored even when activity is null.
        SharedPrefsUtils.putValue(getAppContext(), popupWinKey, Boolean.valueOf(true));
        Log.d("CommonUtils", "判断vip付费");
        if (activity == null) {
            return;
        }
        String node = activity.getClass().getName();
        if (com.blankj.utilcode.util.ActivityUtils.isActivityExists(activity.getPackageName(), node)) {
            // Nothing happens unless a pay guide with a guide list and the default product list
            // are both loaded.
            if (!(Global.payGuide == null || Global.payGuide.guides == null || Global.getProductList(0) == null)) {
                guideList = Global.payGuide.guides;
                int guideIndex = Global.indexOfGuidePage(name, guideList);
                Global.fallbackText = name;
                // When no guide matches this page, or the found guide has a different page name,
                // the recharge dialog is shown instead.
                if (guideIndex != -1) {
                    currentGuide = guideList.get(guideIndex);
                    if (currentGuide.getPage_name().equals(name)) {
                        int payChannel = currentGuide.channel;
                        String productID = currentGuide.product;
                        int produceType = currentGuide.product_mode;
                        String payType = "vip";
                        if (produceType == 1) {
                            payType = "coin";
                        }
                        ActiveBean.getInstance().sendCustomEvent("purchase_chat_enter", new ActiveBean.CustomArgument("source", Global.gameName), new ActiveBean.CustomArgument("type", "quick"), new ActiveBean.CustomArgument("payType", payType), new ActiveBean.CustomArgument("uid", "" + Global.imageUrl));
                        Log.d("CommonUtils", "payChannel:" + payChannel + "  productID:" + productID + "  produceType:" + produceType);
                        // Empty tips mean the configured product is bought at once; otherwise the
                        // recharge dialog is shown.
                        if (currentGuide.getTips().isEmpty()) {
                            Log.d("CommonUtils", "countdown=0");
                            buyProduct(productID, currentGuide.channel);
                        } else {
                            RechargeVipDialogFragment.showDialog(activity.getFragmentManager(), "RechargeCoinDialog");
                        }
                    } else {
                        com.blankj.utilcode.util.LogUtils.d("guideList=null 跳转vip");
                        RechargeVipDialogFragment.showDialog(activity.getFragmentManager(), "RechargeCoinDialog");
                    }
                } else {
                    com.blankj.utilcode.util.LogUtils.d("guideList=null 跳转vip");
                    RechargeVipDialogFragment.showDialog(activity.getFragmentManager(), "RechargeCoinDialog");
                }
            }
        }
    }

    /**
     * Keeps only products with product_location 0 and returns them in a new list: first those with
     * a non-zero product_index, ordered by ProductIndexComparator, then those with index 0,
     * ordered by ProductIdComparator. The input list is not changed.
     */
    public static ArrayList<ProductListBean.ProductInfoBean> sortProducts(ArrayList<ProductListBean.ProductInfoBean> productList) {
        ArrayList<ProductListBean.ProductInfoBean> productList1 = new ArrayList<>();
        ArrayList<ProductListBean.ProductInfoBean> productList2 = new ArrayList<>();
        ArrayList<ProductListBean.ProductInfoBean> productList3 = new ArrayList<>();
        ArrayList<ProductListBean.ProductInfoBean> products = new ArrayList<>();
        for (int i2 = 0; i2 < productList.size(); i2++) {
            if (productList.get(i2).product_location == 0) {
                productList1.add(productList.get(i2));
            }
        }
        for (int i3 = 0; i3 < productList1.size(); i3++) {
            if (productList1.get(i3).product_index != 0) {
                productList2.add(productList1.get(i3));
            } else if (productList1.get(i3).product_index == 0) {
                productList3.add(productList1.get(i3));
            }
        }
        Collections.sort(productList2, new ProductIndexComparator());
        if (productList2.size() > 0) {
            for (int i4 = 0; i4 < productList2.size(); i4++) {
                products.add(productList2.get(i4));
            }
        }
        Collections.sort(productList3, new ProductIdComparator());
        if (productList3.size() > 0) {
            for (int i5 = 0; i5 < productList3.size(); i5++) {
                products.add(productList3.get(i5));
            }
        }
        return products;
    }

    public static void setTouchFocus(ImageView imageView) {
        // Enables focus on touch before TouchAnimListener is installed to handle touches.
        imageView.setFocusableInTouchMode(true);
        imageView.setOnTouchListener(new TouchAnimListener());
    }

    /**
     * With no payment ways loaded, every type counts as open. Otherwise returns true if some entry
     * of payment_type has payment_open equal to the argument or to 0: an entry {type 1, open 2}
     * gives true for (1, 2), false for (1, 3), and false for any type not listed.
     */
    public static boolean isPaymentOpen(int payment_type, int payment_open) {
        if (Global.paymentWays == null) {
            return true;
        }
        for (ChannelBean.PaymentWay paymentWay : Global.paymentWays) {
            if (paymentWay.payment_type == payment_type) {
                if (paymentWay.payment_open == payment_open || paymentWay.payment_open == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int getSecondsSince(long time) {
        try {
            // For a 13-digit millisecond value, the first ten digits are whole seconds, so time
            // must be in seconds. The absolute difference makes a future time count as positive
            // too: a time 60 seconds away in either direction returns 60, and -1 signals a
            // failure.
            return (int) Math.abs(Long.parseLong(String.valueOf(System.currentTimeMillis()).substring(0, 10)) - time);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static void requestPermissions(com.mylhyl.acp.AcpListener listener, String... permission) {
        // Requests through the current top activity, using the same text for the rationale and the
        // denied message; the listener receives the result.
        com.mylhyl.acp.Acp acp = com.mylhyl.acp.Acp.getInstance(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        com.mylhyl.acp.AcpOptions.Builder options = new com.mylhyl.acp.AcpOptions.Builder();
        options.setPermissions(permission);
        options.setDeniedMessage("Using the function requires your authorization, otherwise the function will not work properly.");
        options.setRationalMessage("Using the function requires your authorization, otherwise the function will not work properly.");
        options.setRationalBtn("ok");
        options.setDeniedSettingBtn("setting");
        options.setDeniedCloseBtn("cancel");
        acp.request(options.build(), listener);
    }
}
