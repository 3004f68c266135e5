/*
 * Holds app-wide state in static fields, with helpers that read, persist and fetch it. Several
 * strings (session key, country, state, active id, impression string) are cached in fields and
 * reloaded from shared preferences when the field is empty, and their setters write both places.
 * Request methods each build a repeatable, non-JSON RequestParams body and pass it to
 * ModelHttpManager with a callback object, often sending the session key as date_token. Setters
 * such as setConfig, setCoinProductList and cacheProductList keep parsed server data, and changes
 * are announced on the default EventBus as event types 4, 5 and 7. setConfig must run before
 * setCoinProductList, because the say-hello item and the gift list are only filled when config is
 * set.
 */
package com.pl.happydate.state;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.BannerBean;
import com.pl.happydate.model.CacheBean;
import com.pl.happydate.model.ChannelBean;
import com.pl.happydate.model.ChatSliderBoardBean;
import com.pl.happydate.model.CoinProductBean;
import com.pl.happydate.model.ConfigBean;
import com.pl.happydate.model.DailyCoinBean;
import com.pl.happydate.model.DeviceObject;
import com.pl.happydate.model.FateBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.ImpressionBean;
import com.pl.happydate.model.IndexBannerBean;
import com.pl.happydate.model.IndexPopupBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.model.PayGuideBean;
import com.pl.happydate.model.ProductListBean;
import com.pl.happydate.model.RankBean;
import com.pl.happydate.model.VersionBean;
import com.pl.happydate.model.WordsTechniqueListBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.ImageLoader;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.happydate.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {
    /**
     * One shared Gson instance, created in the static block, so callers need not build their own.
     */
    public static Gson gson;
    /**
     * Loaded lazily by getCacheBean, from preferences or as a new instance, and then kept for the
     * life of the process.
     */
    private static CacheBean cacheBean;
    /**
     * Only a copy of the last value getImpressionTs read; that getter reloads it from preferences
     * on every call, and setImpressionTs writes only the preference.
     */
    private static int impressionTs;
    public static MineInfoBean mineInfo;
    public static BannerBean banner;
    public static ConfigBean config;
    public static PayGuideBean payGuide;
    public static VersionBean version;
    public static DailyCoinBean dailyCoin;
    public static IndexPopupBean indexPopup;
    public static RankBean rank;
    public static IndexBannerBean indexBanner;
    public static RankBean rankAlt;
    public static ChatSliderBoardBean chatSliderBoard;
    public static WordsTechniqueListBean wordsTechnique;
    public static CoinProductBean.CoinProvidingBean sayHelloItem;
    public static ArrayList<String> sliderTexts;
    public static ArrayList<ChannelBean.PaymentWay> paymentWays;
    public static ArrayList<FateBean.InfoBean> fateInfos;
    public static ArrayList<FateBean.InfoBean> fateCache;
    public static ArrayList<CoinProductBean.CoinProvidingBean> coinProvidingList;
    public static ArrayList<CoinProductBean.CoinProvidingBean> coinGiftList;
    /**
     * Product lists keyed by payment channel; cacheProductList fills it, and getProductList and
     * getProductInfo read it.
     */
    public static Map<Integer, ProductListBean> productLists;
    /**
     * Like the other private strings below, this is a memory cache of a preference value, filled
     * on first read by its getter.
     */
    private static String impressionStr;
    private static String sessionKey;
    public static String deviceToken;
    public static String userText;
    public static String pendingText;
    private static String activeId;
    private static String countryName;
    private static String stateName;
    private static ApplicationInfo applicationInfo;
    public static String payUrl;
    public static String shareUrl;
    public static String bannerUrl;
    public static String cityName;
    public static String zoneName;
    public static String appName;
    public static String brandName;
    public static String reserveText;
    public static String fallbackText;
    public static String searchId;
    public static String originCache;
    public static String queryCache;
    public static String heightRange;
    public static String gameName;
    public static String nameCache;
    public static String imageUrl;
    public static int selectedIndex;
    public static int pageIndex;
    public static int retryCount;
    public static int lastChannel;
    public static long timestamp;
    public static boolean isLoaded;
    public static boolean isSearching;
    public static boolean isRefreshing;
    public static boolean isVipOpen;
    public static boolean isCoinEnabled;
    public static boolean isPaypalEnabled;
    public static boolean isFirstLaunch;
    public static boolean isAppActive;
    public static boolean isNetworkReady;
    public static boolean isSubscribed;
    public static boolean isNotified;
    public static boolean isPaymentEnabled;

    /**
     * Before replacing mineInfo, reads the old is_vip, treating "no info yet" as 0. So the first
     * load posts event 4 only when the new is_vip is non-zero, and later loads post it only when
     * the VIP state actually changes. Event 5 is always posted.
     */
    public static void updateMineInfo(MineInfoBean mineInfoBean) {
        EventMessage eventVipInfo = null;
        int currentVipState = 0;
        if (mineInfo != null)
            currentVipState = mineInfo.mine_app_info.is_vip;
        // mineInfo is replaced before either event is posted, so a subscriber that reads
        // Global.mineInfo when an event arrives sees the new data.
        mineInfo = mineInfoBean;
        if (currentVipState != mineInfoBean.mine_app_info.is_vip) {
            eventVipInfo = new EventMessage();
            eventVipInfo.eventType = 4;
            // resultCode carries the new is_vip value, so subscribers need not read mineInfo to
            // learn the new state.
            eventVipInfo.resultCode = mineInfoBean.mine_app_info.is_vip;
        }
        if (eventVipInfo != null) {
            EventBus.getDefault().post(eventVipInfo);
        }
        EventMessage eventInfo = new EventMessage();
        eventInfo.eventType = 5;
        EventBus.getDefault().post(eventInfo);
        // Runs after both events, so ActiveBean reads the new mineInfo.
        ActiveBean.getInstance().setUserData();
    }

    /**
     * Looks up the application info with GET_META_DATA once and caches it. If the lookup fails, it
     * returns null and the next call tries again.
     */
    public static ApplicationInfo getApplicationInfo2() {
        if (applicationInfo == null) {
            try {
                applicationInfo = BaseApplication.getInstance().getPackageManager()
                        .getApplicationInfo(BaseApplication.getInstance().getPackageName(),
                                PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return applicationInfo;
    }

    /**
     * Stores the new id in the field first, so that startActive, when it runs, can read it through
     * getActiveId. The id is then written to preferences for later launches.
     */
    public static void setActiveId(String activeId) {
        SharedPrefsUtils.putValue(CommonUtils.getAppContext(), getActiveId(), "");

        Global.activeId = activeId;
        // Tracking is started only while the app is in the foreground. In the background the id is
        // still saved.
        if (!BaseApplication.getInstance().inBackground) {
            ActiveBean.getInstance().startActive();
        }

        SharedPrefsUtils.putValue(BaseApplication.getInstance(), "activeId", activeId);
    }

    /**
     * Maps two known codes to full names and keeps any other code as given, so "US" becomes
     * "UNITED STATES" and "FR" stays "FR". The result is persisted for getCountryName.
     */
    public static void setCountryName(String countryCode) {
        switch (countryCode) {
            case "US":
                countryName = "UNITED STATES";
                break;
            case "CN":
                countryName = "CHINA";
                break;
            default:
                countryName = countryCode;
        }

        SharedPrefsUtils.putValue(BaseApplication.getInstance(), "countryName", countryName);
    }

    /**
     * An empty field counts as not loaded, so the value is read back from preferences, with "" as
     * the default when nothing was saved.
     */
    public static String getCountryName() {
        if (StringUtils.isEmpty(countryName))
            countryName = (String) SharedPrefsUtils.getValue(BaseApplication.getInstance(), "countryName", "");

        return countryName;
    }

    public static void setSearchId(String searchId) {
        Global.searchId = searchId;
        SharedPrefsUtils.putValue(BaseApplication.getInstance(), "searchID", Global.searchId);
    }

    /**
     * Saves the token under "sessionKey". It is read back by getSessionKey and sent as date_token
     * by the request methods.
     */
    public static void setSessionKey(String dateToken) {
        sessionKey = dateToken;
        SharedPrefsUtils.putValue(BaseApplication.getInstance(), "sessionKey", dateToken);
    }

    public static void setStateName(String name) {
        stateName = name;
        SharedPrefsUtils.putValue(BaseApplication.getInstance(), "stateName", stateName);
    }

    /**
     * The stored impression string is a JSON array, so it is wrapped as {"impressions":<array>} to
     * match the shape of ImpressionBean before parsing. When nothing is stored, an empty list is
     * returned.
     */
    public static ArrayList<ImpressionBean.UserImpressionBean> getImpressions() {
        String impStr = getImpressionStr();
        ArrayList<ImpressionBean.UserImpressionBean> userImps;
        if (StringUtils.isEmpty(impStr)) {
            userImps = new ArrayList();
        } else {
            String str = "{\"impressions\":" + impStr + "}";
            userImps = JsonHelper.fromJson(str, ImpressionBean.class).impressions;
        }

        return userImps;
    }

    public static String getImpressionStr() {
        if (StringUtils.isEmpty(impressionStr))
            impressionStr = (String) SharedPrefsUtils.getValue(BaseApplication.getInstance(), "impressionStr", "");

        return impressionStr;
    }

    /**
     * Reads the preference on every call instead of trusting the field, because setImpressionTs
     * writes only the preference. The default is 0 when nothing was saved.
     */
    public static int getImpressionTs() {
        impressionTs = (Integer) SharedPrefsUtils.getValue(BaseApplication.getInstance(), "impressionTS", 0);
        return impressionTs;
    }

    public static String getSessionKey() {
        if (StringUtils.isEmpty(sessionKey))
            sessionKey = (String) SharedPrefsUtils.getValue(BaseApplication.getInstance(), "sessionKey", "");

        return sessionKey;
    }

    public static String getStateName() {
        if (StringUtils.isEmpty(stateName))
            stateName = (String) SharedPrefsUtils.getValue(BaseApplication.getInstance(), "stateName", "");

        return stateName;
    }

    public static WordsTechniqueListBean getWordsTechnique() {
        return wordsTechnique;
    }

    /**
     * Returns 0 until mineInfo and its app info are loaded, so callers treat an unknown state as
     * non-VIP.
     */
    public static int getIsVip() {
        int isVip = 0;
        if (mineInfo != null && mineInfo.mine_app_info != null)
            isVip = mineInfo.mine_app_info.is_vip;

        return isVip;
    }

    /**
     * Posts with no body fields, not even date_token; the reply is handled by
     * WordsTechniqueCallback.
     */
    public static void requestWordsTechnique() {
        Log.d("Global", "requestAndroidWordsTechnique: ");
        RequestParams params = new RequestParams();
        params.setHttpEntityIsRepeatable(true);
        params.setUseJsonStreamer(false);
        ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.quickChatLineGetUrl, params, new WordsTechniqueCallback()));
    }

    public static void requestChannelList() {
        Log.d("Global", "requestChannelList: ");
        RequestParams params = new RequestParams();
        params.setHttpEntityIsRepeatable(true);
        params.setUseJsonStreamer(false);
        ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.androidPaymentUrl, params, new ChannelListCallback()));
    }

    /**
     * Sends the build's channel id from the APP_CHANNEL metadata as "type", so the item list
     * depends on the channel.
     */
    public static void requestCoinProductInfo() {
        Log.d("Global", "requestCoinProductInfo: ");
        RequestParams params = new RequestParams();
        params.setHttpEntityIsRepeatable(true);
        params.setUseJsonStreamer(false);
        params.put("date_token", getSessionKey());
        params.put("type", getChannelId());
        ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.itemGetUrl, params, new CoinProductCallback()));
    }

    public static void requestConfig() {
        Log.d("Global", "requestConfig: ");
        RequestParams params = new RequestParams();
        params.setHttpEntityIsRepeatable(true);
        params.setUseJsonStreamer(false);
        params.put("date_token", getSessionKey());
        ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.configGetUrl, params, new ConfigCallback()));
    }

    public static void requestDailyCoin() {
        Log.d("Global", "requesetDailyCoinGet: ");
        RequestParams params = new RequestParams();
        params.setHttpEntityIsRepeatable(true);
        params.setUseJsonStreamer(false);
        params.put("date_token", getSessionKey());
        ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.vipDailyCoinGetUrl, params, new DailyCoinCallback()));
    }

    public static void requestIndexPopup() {
        Log.d("Global", "requestIndexPopup: ");
        RequestParams params = new RequestParams();
        params.setHttpEntityIsRepeatable(true);
        params.setUseJsonStreamer(false);
        ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.indexPopupGetUrl, params, new IndexPopupCallback()));
    }

    public static void requestMineInfo() {
        Log.d("Global", "requestMineInfo: ");
        RequestParams params = new RequestParams();
        params.setHttpEntityIsRepeatable(true);
        params.setUseJsonStreamer(false);
        params.put("date_token", getSessionKey());
        ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.mineInfoGetUrl, params, new MineInfoCallback()));
    }

    /**
     * Sends both the channel id and the session key; unlike the other requests, this one logs
     * nothing.
     */
    public static void requestPayGuide() {
        RequestParams params = new RequestParams();
        params.setHttpEntityIsRepeatable(true);
        params.setUseJsonStreamer(false);
        params.put("channel", getChannelId());
        params.put("date_token", getSessionKey());
        ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.payGuideGetUrl, params, new PayGuideCallback()));
    }

    /**
     * Asks Firebase for the instance id asynchronously; the result reaches FirebaseTokenCallback
     * when the task completes, not before this method returns.
     */
    public static void setFirebaseToken() {
        Log.d("Global", "setFirebaseToken: ");
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FirebaseTokenCallback());
    }

    public static JSONObject buildDeviceJson() {
        // Device fields go into deviceJSON, which is then nested under the "device" key of the
        // returned object: {"device":{...}}.
        JSONObject deviceJSON = new JSONObject();
        JSONObject jsonObject = new JSONObject();

        try {
            deviceJSON.put("device_id", DeviceObject.getInstance().device_id);
            deviceJSON.put("os", DeviceObject.getInstance().os);
            deviceJSON.put("os_ver", DeviceObject.getInstance().os_ver);
            deviceJSON.put("package_name", DeviceObject.getInstance().package_name);
            deviceJSON.put("package_ver", DeviceObject.getInstance().package_ver);
            deviceJSON.put("brand", DeviceObject.getInstance().brand);
            deviceJSON.put("model", DeviceObject.getInstance().model);
            deviceJSON.put("connection_type", DeviceObject.getInstance().connection_type);
            deviceJSON.put("language", DeviceObject.getInstance().language);
            deviceJSON.put("timezone", DeviceObject.getInstance().timezone);
            deviceJSON.put("idfa", DeviceObject.getInstance().idfa);
            deviceJSON.put("idfv", DeviceObject.getInstance().idfv);
            deviceJSON.put("gaid", DeviceObject.getInstance().gaid);
            deviceJSON.put("limit_ad_tracking", DeviceObject.getInstance().limit_ad_tracking);
        } catch (JSONException exception) {
            exception.printStackTrace();
        } finally {
            try {
                jsonObject.put("device", deviceJSON);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            // Always hands back the wrapper, even if filling the device part failed
            return jsonObject;
        }
    }

    public static ArrayList<CoinProductBean.CoinProvidingBean> getGiftList() {
        return coinGiftList;
    }

    public static ArrayList<CoinProductBean.CoinProvidingBean> getCoinProvidingList() {
        return coinProvidingList;
    }

    /**
     * Writes only the preference and not the impressionTs field; that is fine because
     * getImpressionTs always rereads the preference.
     */
    public static void setImpressionTs(int impressionTs) {
        SharedPrefsUtils.putValue(BaseApplication.getInstance(), "impressionTS", impressionTs);
    }

    /**
     * Keeps the new board, but initSliderTexts fills sliderTexts only once, so a later board does
     * not change the slider texts already built.
     */
    public static void setChatSliderBoard(ChatSliderBoardBean chatSliderBoardBean) {
        Global.chatSliderBoard = chatSliderBoardBean;
        initSliderTexts(chatSliderBoardBean);
    }

    /**
     * Writes both the impressionStr field and the preference, so getImpressionStr returns the new
     * value.
     */
    public static void setImpressionStr(String impStr) {
        impressionStr = impStr;
        SharedPrefsUtils.putValue(BaseApplication.getInstance(), "impressionStr", impStr);
    }

    /**
     * Channel 0 means "use the default": getDefaultChannel(1) chooses the first payment way when
     * its payment_open is 1 or 0. It returns null when that channel's list has not been cached.
     */
    public static ProductListBean getProductList(int channel) {
        if (channel == 0) {
            channel = getDefaultChannel(1);
        }

        return productLists.get(channel);
    }

    /**
     * Gifts come from the item list loaded for this channel (requestCoinProductInfo), so the
     * channel is their source.
     */
    public static String getGiftItemSource() {
        return getChannelId();
    }

    /**
     * Reads APP_CHANNEL as an int from the manifest metadata and returns it as a string. A missing
     * key yields "0", because Bundle.getInt defaults to 0.
     */
    public static String getChannelId() {
        return String.valueOf(getApplicationInfo2().metaData.getInt("APP_CHANNEL"));
    }

    /**
     * Scans the whole list without stopping early, so with duplicate product ids the last match
     * wins. It returns -1 when no product matches.
     */
    public static int indexOfProduct(String productString, ArrayList<ProductListBean.ProductInfoBean> productList) {
        int index = -1;

        for (int i = 0; i < productList.size(); i++) {
            ProductListBean.ProductInfoBean product = productList.get(i);
            if (product.product_id.equals(productString)) {
                index = i;
            }
        }

        com.blankj.utilcode.util.LogUtils.d("productIndex:" + index);
        return index;
    }

    /**
     * productType is sent as "type" and also given to the callback, so the reply can be matched to
     * the type that was asked for.
     */
    public static void requestVipProducts(int productType) {
        Log.d("Global", "requestVipProductInfo: ----》" + productType);
        RequestParams params = new RequestParams();
        params.setHttpEntityIsRepeatable(true);
        params.setUseJsonStreamer(false);
        params.put("date_token", getSessionKey());
        params.put("type", productType);
        ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.productGetUrl, params, new VipProductCallback(productType)));
    }

    /**
     * Tries the stored "cacheBean" object first and falls back to a fresh CacheBean. Either way
     * the instance is kept, and this method does not write it back.
     */
    public static CacheBean getCacheBean() {
        if (cacheBean == null) {
            cacheBean = SharedPrefsUtils.getObject(CommonUtils.getAppContext(), "cacheBean", CacheBean.class);
            if (cacheBean == null) {
                cacheBean = new CacheBean();
            }
        }

        return cacheBean;
    }

    /**
     * Compares only the first three dot-separated parts as integers, left to right. For example,
     * server "1.2.10" against local "1.2.9" gives 1=1, 2=2, then 10>9, so the result is true.
     * Equal versions, versions with fewer than three parts, and a failed lookup of the local
     * version all give false.
     */
    public static boolean isVersionNewer(String serverVersion) {
        String localVersion;
        try {
            localVersion = CommonUtils.getAppContext().getPackageManager().getPackageInfo(CommonUtils.getAppContext().getPackageName(), 0).versionName;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }

        if (StringUtils.isEmpty(serverVersion) || StringUtils.isEmpty(localVersion)) {
            return false;
        }

        String[] serverVersionSplits = serverVersion.split("\\.");
        String[] localVersionSplits = localVersion.split("\\.");

        if (serverVersionSplits.length >= 3 && localVersionSplits.length >= 3) {
            for (int i = 0; i < 3; i++) {
                // Values are compared as numbers, not strings, so "10" is greater than "9".
                if (Integer.valueOf(serverVersionSplits[i]) < Integer.valueOf(localVersionSplits[i])) {
                    return false;
                }

                if (Integer.valueOf(serverVersionSplits[i]) > Integer.valueOf(localVersionSplits[i])) {
                    return true;
                }
            }
        }

        return false;
    }

    public static String getActiveId() {
        if (StringUtils.isEmpty(activeId))
            activeId = (String) SharedPrefsUtils.getValue(BaseApplication.getInstance(), "activeId", "");

        return activeId;
    }

    /**
     * Each item is appended with a trailing comma, and the last comma is cut off at the end:
     * ["a","b"] builds "a,b," and returns "a,b". A null or empty list gives "".
     */
    public static String joinWithComma(ArrayList<String> strings) {
        String result = "";
        if (strings != null && strings.size() > 0) {
            String item;
            for (Iterator iterator = strings.iterator(); iterator.hasNext(); result = result + item + ",") {
                item = (String) iterator.next();
            }

            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    /**
     * Returns the first item whose id matches, or null when the list is not loaded or has no such
     * id.
     */
    public static CoinProductBean.CoinProvidingBean findCoinProvidingById(int productId) {
        if (coinProvidingList == null) {
            return null;
        }

        for (int i = 0; i < coinProvidingList.size(); i++)
            if (coinProvidingList.get(i).id == productId)
                return coinProvidingList.get(i);

        return null;
    }

    /**
     * Splits on commas and copies into an ArrayList, so unlike the list that Arrays.asList
     * returns, the result can grow or shrink.
     */
    public static ArrayList splitToList(String text) {
        return new ArrayList(Arrays.asList(text.split(",")));
    }

    public static void setPayGuide(PayGuideBean payGuideBean) {
        payGuide = payGuideBean;
    }

    /**
     * Fills sliderTexts only while it is null, so texts are taken from the first board passed in
     * and later boards are ignored.
     */
    public static void initSliderTexts(ChatSliderBoardBean chatSliderBoard) {
        if (sliderTexts == null) {
            sliderTexts = new ArrayList();

            for (int i = 0; i < chatSliderBoard.slider_texts.size(); i++)
                sliderTexts.add(chatSliderBoard.slider_texts.get(i).text);
        }
    }

    /**
     * Picks the first payment way when its payment_open equals the key or is 0; otherwise it picks
     * the second. With only one entry, that entry is picked. With no payment ways loaded, the
     * result is 1.
     */
    public static int getDefaultChannel(int key) {
        Log.d("Global", "getDefaultChannel: ---》" + key);
        if (paymentWays != null && paymentWays.size() > 0) {
            // The size check comes first, so with a single entry index 1 is never read. When key
            // is 0, the last two tests are the same and only payment_open 0 picks the first entry.
            if (paymentWays.size() == 1 || paymentWays.get(0).payment_open == key || paymentWays.get(0).payment_open == 0) {
                Log.d("Global", "getDefaultChannel: channelList.get(0).payment_open" + paymentWays.get(0).payment_open);
                Log.d("Global", "getDefaultChannel: -=-0-->" + paymentWays.get(0).payment_type);
                return paymentWays.get(0).payment_type;
            }

            Log.d("Global", "getDefaultChannel: -=-1-->" + paymentWays.get(1).payment_type);
            return paymentWays.get(1).payment_type;
        }

        return 1;
    }

    /**
     * Prepares the bean's VIP and coin sub-lists and its PayPal subscription state before storing
     * it, so readers of productLists get a prepared list. An older list for the same channel is
     * replaced, and event 7 carries the channel as resultCode.
     */
    public static void cacheProductList(ProductListBean productList) {
        productList.setVipProductList();
        productList.setCoinProductList();
        productList.checkPaypalSubState();
        productLists.put(productList.channel, productList);
        EventMessage eventMessage = new EventMessage();
        eventMessage.eventType = 7;
        eventMessage.resultCode = productList.channel;
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * Rebuilds both lists in place, so references held elsewhere see the new content. Items with a
     * non-zero item_index come first by index, then items with index 0 by id. The gift list is
     * every item except the say-hello item, and it stays empty when config is null.
     */
    public static void setCoinProductList(CoinProductBean coinProductBean) {
        int i;
        if (coinProvidingList == null) {
            coinProvidingList = new ArrayList();
        } else {
            coinProvidingList.clear();
        }

        if (coinGiftList == null) {
            coinGiftList = new ArrayList();
        } else {
            coinGiftList.clear();
        }

        // Items are split by whether item_index is 0, then sorted separately, so that indexed
        // items come first in the merged list.
        ArrayList<CoinProductBean.CoinProvidingBean> coinProvidingIndex0 = new ArrayList();
        ArrayList<CoinProductBean.CoinProvidingBean> coinProvidingIndexN0 = new ArrayList();

        for (i = 0; i < coinProductBean.item_providing.size(); i++) {
            CoinProductBean.CoinProvidingBean coinProvidingBean = coinProductBean.item_providing.get(i);
            // Items that have an animation URL are loaded through ImageLoader now, with
            // AnimationDownloadCallback receiving the result.
            if (!StringUtils.isEmpty(coinProvidingBean.item_animation_url)) {
                Log.d("Global", "setGiftProductList: ---不为为空-->" + coinProvidingBean.item_animation_url);
                ImageLoader.getInstance().loadImage(coinProvidingBean.item_animation_url, new AnimationDownloadCallback());
            }

            if (coinProvidingBean.item_index == 0) {
                // The say-hello item is matched in both branches. If no item matches, sayHelloItem
                // keeps whatever it held before.
                if (config != null && coinProvidingBean.id == config.say_hello_item_id) {
                    sayHelloItem = coinProvidingBean;
                }

                coinProvidingIndex0.add(coinProvidingBean);
            } else {
                if (config != null && coinProvidingBean.id == config.say_hello_item_id) {
                    sayHelloItem = coinProvidingBean;
                }

                coinProvidingIndexN0.add(coinProvidingBean);
            }
        }

        // Items with an index are ordered by it; items without one by id.
        Collections.sort(coinProvidingIndexN0, new ItemIndexComparator());
        Collections.sort(coinProvidingIndex0, new ItemIdComparator());

        for (i = 0; i < coinProvidingIndexN0.size(); ++i)
            coinProvidingList.add(coinProvidingIndexN0.get(i));

        for (i = 0; i < coinProvidingIndex0.size(); ++i)
            coinProvidingList.add(coinProvidingIndex0.get(i));

        // Without config the say-hello id is unknown, so the gift list stays empty instead of
        // holding every item.
        if (config != null) {
            for (i = 0; i < coinProvidingList.size(); ++i) {
                CoinProductBean.CoinProvidingBean item = coinProvidingList.get(i);
                if (item.id != config.say_hello_item_id) {
                    coinGiftList.add(item);
                }
            }
        }
    }

    /**
     * Like indexOfProduct, this returns the index of the last page whose name matches, or -1 when
     * none does.
     */
    public static int indexOfGuidePage(String payGuideString, ArrayList<PayGuideBean.GuideBean> guideList) {
        int index = -1;

        for (int i = 0; i < guideList.size(); i++) {
            PayGuideBean.GuideBean guideItem = guideList.get(i);
            if (guideItem.getPage_name().equals(payGuideString)) {
                index = i;
            }
        }

        return index;
    }

    public static void setIndexPopup(IndexPopupBean indexPopupBean) {
        Log.d("Global", "setIndexPopupInfo: ");
        indexPopup = indexPopupBean;
    }

    /**
     * The key holds both ids in order, so the count for (3, 7) is stored as
     * "messageChatedCount_3_7", separate from the count for (7, 3).
     */
    public static void setMessageChatedCount(int myId, int targetId, int chatedCount) {
        SharedPrefsUtils.putValue(BaseApplication.getInstance(), "messageChatedCount_" + myId + "_" + targetId, chatedCount);
    }

    /**
     * Returns 0 when no count was saved for this pair.
     */
    public static int getMessageChatedCount(int myId, int targetId) {
        return (Integer) SharedPrefsUtils.getValue(BaseApplication.getInstance(), "messageChatedCount_" + myId + "_" + targetId, 0);
    }

    /**
     * Channel 0 resolves through getDefaultChannel(0), while getProductList uses key 1, so the two
     * methods can choose different channels. Returns the first product with a matching id, or null
     * when the channel has no cached list or no product matches.
     */
    public static ProductListBean.ProductInfoBean getProductInfo(String productId, int channel) {
        if (channel == 0) {
            channel = getDefaultChannel(0);
        }

        ProductListBean productListBean = productLists.get(channel);
        if (productListBean == null) {
            return null;
        } else {
            Iterator iterator = productListBean.product_providing.iterator();

            ProductListBean.ProductInfoBean productInfoBean;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                productInfoBean = (ProductListBean.ProductInfoBean) iterator.next();
            } while (!productInfoBean.product_id.equals(productId));

            return productInfoBean;
        }
    }

    public static void setDailyCoin(DailyCoinBean dailyCoin) {
        Global.dailyCoin = dailyCoin;
    }

    public static void setConfig(ConfigBean config) {
        Global.config = config;
    }

    static {
        // productLists must exist before cacheProductList runs, and fateCache starts as an empty
        // list, whereas fateInfos stays null.
        gson = new Gson();
        productLists = new HashMap();
        fateCache = new ArrayList();
        // selectedIndex and lastChannel start at -1 instead of Java's default 0.
        selectedIndex = -1;
        timestamp = 0L;
        isLoaded = false;
        isSearching = false;
        isRefreshing = false;
        isVipOpen = false;
        isCoinEnabled = false;
        isPaypalEnabled = false;
        isFirstLaunch = false;
        isSubscribed = false;
        isNotified = false;
        pendingText = "";
        userText = "";
        pageIndex = 0;
        retryCount = 0;
        // fallbackText starts as the four-letter text "null", not a null reference.
        fallbackText = "null";
        gameName = "";
        imageUrl = "";
        lastChannel = -1;
    }
}
