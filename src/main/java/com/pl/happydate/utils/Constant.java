/*
 * Maps the running app's package name to a set of server hosts, and builds every HTTP endpoint the
 * app calls as fixed strings. The package name is read once when the class loads. The static
 * fields are then filled in declaration order, so the getters called by the initializers see it
 * already set. Every endpoint field appends a path to baseUrl, which is fixed at class load. An
 * unrecognised package leaves the hosts empty, which produces bare paths such as "/heartbeat".
 */
package com.pl.happydate.utils;

import android.util.Log;

import com.pl.happydate.base.BaseApplication;

public class Constant {

    /**
     * Looked up through CFunction by key on each call; the result is not stored here.
     */
    public static String getPaypalClientId() {
        return CFunction.getInstance().getConstValue("PAYPAL_CLIENTID_PRODUCT");
    }

    public static boolean debugMode = true;
    /**
     * Must stay above baseUrl and the other derived fields, because static initializers run top to
     * bottom. If it were still null, the string switches in the getters would throw
     * NullPointerException. It also needs BaseApplication.getInstance() to be usable before any
     * member of Constant is first touched.
     */
    private static String packageName = BaseApplication.getInstance().getPackageName();
    /**
     * Computed once at class load. Later calls to getBaseUrl() give the same value, because
     * packageName is only assigned in its initializer.
     */
    public final static String baseUrl = getBaseUrl();
    public final static String socketHost = getSocketHost();
    /**
     * For an unknown package getImageHost() returns an empty string, leaving just
     * "/resource/image/upload".
     */
    public final static String imageUploadUrl = getImageHost() + "/resource/image/upload";
    public final static String statisticsUrl = getStatisticsUrl();
    public static int codeZero = 0;
    public static int codeOne = 1;
    public static int codeTwo = 2;
    public static int codeThree = 3;
    public static String getBaseUrl() {
        // Matching uses exact, case-sensitive string equality. The first two packages share one
        // host, and any other package falls through to the empty string.
        switch (packageName) {
            case "com.pl.hichatting":
                return "http://www.service-a.example";
            case "com.pl.happydate_paypal":
                return "http://www.service-a.example";
            case "com.chat.chatnow":
                return "http://web.service-b.example";
        }
        return "";
    }


    /**
     * Built from getBaseUrl() at call time rather than from the cached baseUrl; both give the same
     * string once the class has loaded.
     */
    public static String getPrivacyPolicyUrl() {
        return getBaseUrl() + "/PrivacyPolicy.html";
    }

    public static String getServiceType() {
        return "live";
    }

    public static String getImageHost() {
        String host  = "";
        // There is no default branch here, so an unmatched package returns "" without the warning
        // that the socket and statistics getters log.
        switch (packageName) {
            case "com.pl.hichatting":
            case "com.pl.happydate_paypal":
                host  = "https://static.service-a.example";
                break;
            case "com.chat.chatnow":
                host  = "https://resc.service-b.example";
                break;
        }
        return host;
    }

    public static String getSocketHost() {
        String host  = "";
        switch (packageName) {
            case "com.pl.hichatting":
            case "com.pl.happydate_paypal":
                host  = "chat.service-a.example";
                break;
            case "com.chat.chatnow":
                host  = "live.service-b.example";
                break;
            default:
                // The new Throwable is passed only so the log entry carries a stack trace showing
                // which caller triggered the lookup; nothing is thrown.
                Log.w("Constant", "getSocketHost: host is null " + packageName, new Throwable());
                break;
        }
        return host;
    }

    public static String getStatisticsUrl() {
        String url =  "";
        // Only two packages have a pixel page here. com.pl.happydate_paypal, which gets hosts in
        // the other getters, takes the default branch: it returns "" and logs a warning.
        switch (packageName) {
            case "com.pl.hichatting":
                url  = "http://s3.amazonaws.com/pixel-bucket/app_a_pixel.html";
                break;
            case "com.chat.chatnow":
                url  = "http://s3.amazonaws.com/pixel-bucket/app_b_pixel.html";
                break;
            default:
                Log.w("Constant", "getStatisticsHost: host is null " + packageName, new Throwable());
                break;
        }
        return url;
    }


    public static String getTermsOfServiceUrl() {
        return getBaseUrl() + "/TermsOfService.html";
    }

    /**
     * Declared after baseUrl, so each concatenation uses the already resolved host. For an unknown
     * package the result is just the path, for example "/heartbeat".
     */
    public static final String heartbeatUrl = baseUrl + "/heartbeat";

    public static final String createAccountUrl = baseUrl + "/account/create";
    public static final String loginUrl = baseUrl + "/account/login";
    public static final String wantSetUrl = baseUrl + "/account/want/set";
    public static final String accountImageUploadUrl = baseUrl + "/account/image/upload";
    public static final String accountImageDeleteUrl = baseUrl + "/account/image/delete";
    public static final String mineInfoGetUrl = baseUrl + "/account/mineinfo/get";
    public static final String userInfoGetUrl = baseUrl + "/account/userinfo/get";
    public static final String mineInfoSetUrl = baseUrl + "/account/mineinfo/set";
    public static final String fateGetUrl = baseUrl + "/account/fate/get";
    public static final String productGetUrl = baseUrl + "/account/product/get";
    public static final String googlePurchaseUrl = baseUrl + "/account/google/purchase/new";
    public static final String googleSubscriptionUrl = baseUrl + "/account/google/purchase/subscription/new";
    public static final String passwordResetUrl = baseUrl + "/account/password/reset";
    public static final String bannerGetUrl = baseUrl + "/system/banner/get";
    public static final String pageGetUrl = baseUrl + "/system/page/get";
    /**
     * The path segments are sent exactly as written, so any change has to match the server's
     * routes character for character.
     */
    public static final String paypalInstantUrl = baseUrl + "/account/paypal/purchase/intant";
    public static final String paypalSubscribeUrl = baseUrl + "/account/paypal/purchase/subscrib";
    public static final String impressionsGetUrl = baseUrl + "/system/impressions/get";
    public static final String trackingUploadUrl = baseUrl + "/account/tracking/upload";
    public static final String trackingLaunchUrl = baseUrl + "/account/tracking/launch";
    public static final String payGuideGetUrl = baseUrl + "/system/pay/guide/get";
    public static final String samepurposeUsersGetUrl = baseUrl + "/account/same/purpose/users/get";
    public static final String impConfGetUrl = baseUrl + "/system/imp/conf/get";
    public static final String assetsImpressionUrl = baseUrl + "/assets/impression";
    public static final String facebookLoginUrl = baseUrl + "/facebook/login";
    public static final String accountSearchUrl = baseUrl + "/account/search";
    public static final String sliderTextConfGetUrl = baseUrl + "/system/slider/text/conf/get";
    public static final String itemGetUrl = baseUrl + "/account/item/get";
    public static final String itemUseUrl = baseUrl + "/account/item/use";
    public static final String walletHistoryUrl = baseUrl + "/system/wallet/history";
    public static final String firebaseTokenCheckUrl = baseUrl + "/account/firebase/client/token/check";
    public static final String firebaseTokenSetUrl = baseUrl + "/account/firebase/client/token/set";
    public static final String visitorGetUrl = baseUrl + "/account/visitor/get";
    public static final String versionGetUrl = baseUrl + "/system/version/get";
    public final static String androidPaymentUrl = baseUrl + "/system/android/payment";
    public final static String quickChatLineGetUrl = baseUrl + "/system/quickchat/line/get";
    public final static String indexBannerGetUrl = baseUrl + "/system/indexbanner/get";
    public final static String indexPopupGetUrl = baseUrl + "/system/indexpopup/get";
    public final static String tokenVerifyUrl = baseUrl + "/account/token/verify";
    public final static String rankWeekGetUrl = baseUrl + "/rank/week/get";
    public final static String rankDayGetUrl = baseUrl + "/rank/day/get";
    public final static String vipDailyCoinGetUrl = baseUrl + "/account/vip/daily/coin/get";
    public final static String configGetUrl = baseUrl + "/system/config/get";
}
