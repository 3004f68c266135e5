/*
 * Drives the Me tab's coin and VIP dialogs through Google Play, PayPal's payment activity and
 * PayPal's web page. The test then hands the app the result a completed payment would bring and
 * checks the coins, the VIP time, the stored pending reports, the toasts, the success dialog and
 * the Facebook statistics event. Before each test a new member signs in with 50 coins, and setup
 * waits until the product lists for both payment ways are loaded. get fetches the pages the
 * WebView would show, so their links and redirects can be passed to the page's WebViewClient by
 * hand. Every screen is closed after each test.
 */
package com.pl.happydate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.paypal.android.sdk.payments.ProofOfPayment;
import com.pl.happydate.Screens;
import com.pl.happydate.activity.WebViewActivity;
import com.pl.happydate.model.ChannelBean;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.FacebookSignIn;
import com.pl.happydate.utils.GooglePayManager;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.hichatting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Buying coins and VIP from the Me tab's dialogs. Google Play's stand-in and PayPal's payment screen
 * leave a purchase unpaid; each test then hands the app the completed purchase as the library would.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RechargeDialogTest {
    /**
     * The signed-in main activity, set in openMeTab and read by coins, vipTime, open and
     * assertSuccessShown.
     */
    private Activity main;

    @Before
    public void openMeTab() throws Exception {
        Screens.startApp();
        main = FacebookSignIn.signInNewMember();
        main.findViewById(R.id.fl_me).performClick();
        // the sign-in loads the payment ways and each way's products
        await(() -> "50".equals(coins()) && Global.getProductList(1) != null && Global.getProductList(2) != null);
        // await returns without failing when time runs out, so this assertion is what reports a
        // sign-in that never reached 50 coins.
        assertEquals("50", coins());
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    private String coins() {
        // Reads the balance as the Me tab shows it, so every check compares strings such as "150".
        return ((TextView) main.findViewById(R.id.tv_coin)).getText().toString();
    }

    private String vipTime() {
        return ((TextView) main.findViewById(R.id.tv_vip_time)).getText().toString();
    }

    /** Runs the main looper until the condition holds, or 5 s pass. */
    private static void await(Callable<Boolean> condition) throws Exception {
        // The deadline is 5000 ms of wall-clock time. The loop settles once before the first
        // check, and the call returns quietly on timeout, so callers assert afterwards.
        long end = System.currentTimeMillis() + 5000;
        do {
            Screens.settle(100);
        } while (!condition.call() && System.currentTimeMillis() < end);
    }

    /** Opens a dialog from the Me tab and returns its window. */
    private Dialog open(int button, String tag) throws InterruptedException {
        main.findViewById(button).performClick();
        Screens.settle(500);
        // Dialogs live in the framework fragment manager, not the support one. The coin dialog has
        // the tag "dialog" and the VIP dialog "RechargeCoinDialog".
        DialogFragment fragment = (DialogFragment) main.getFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, fragment);
        return fragment.getDialog();
    }

    /** Taps a row of the dialog's product list. */
    private static void tapProduct(Dialog dialog, int list, int row) throws InterruptedException {
        // The settle lets the list lay out its rows before the tap; row is the index among the
        // visible children, not an adapter position.
        RecyclerView products = (RecyclerView) dialog.findViewById(list);
        Screens.settle(300);
        products.getChildAt(row).performClick();
    }

    @Test
    public void coinsBoughtThroughGooglePlay() throws Exception {
        Dialog dialog = open(R.id.layout_coins, "dialog");
        // The second payment row is Google Play and the first is PayPal, as the other tests and
        // the ways built in waysShowInTheDialogTheyAreOpenFor also show.
        dialog.findViewById(R.id.rl_payment_two).performClick();
        tapProduct(dialog, R.id.coin_recyclerView, 0);
        List<String> texts = new ArrayList<>();
        // collect keeps only shown, non-empty texts in view order, so each product adds its amount
        // and then its price.
        collect(dialog.findViewById(R.id.coin_recyclerView), texts);
        assertEquals(Arrays.asList("100 coins", "$4.99", "500 coins", "$19.99"), texts);
        // The buy button starts the billing flow, which ends cancelled, as the next comment says.
        dialog.findViewById(R.id.iv_buy).performClick();
        Screens.settle(500);
        // the stand-in's flow ends cancelled: nothing is paid
        assertEquals("USER_CANCELED", ShadowToast.getTextOfLatestToast());
        assertEquals("50", coins());

        // Play hands the app the purchase of the flow it launched
        String token = "token-" + System.nanoTime();
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"coin_100\",\"purchaseToken\":\""
                + token + "\"}", "signature");
        // 0 is the billing library's OK response code; the list holds the one purchase of
        // "coin_100".
        GooglePayManager.getInstance().onPurchasesUpdated(0, Collections.singletonList(purchase));
        // the report is kept until the server answers
        assertTrue(((String) SharedPrefsUtils.getValue(main, Constant.googlePurchaseUrl, "")).contains(token));
        // 50 coins from sign-in plus the 100 bought gives 150.
        await(() -> "150".equals(coins()));
        // After the server's answer, the stored report is back to the default value.
        assertEquals("", SharedPrefsUtils.getValue(main, Constant.googlePurchaseUrl, ""));
        assertEquals("150", coins());
        // The Purchase event's value is the price of the 100-coin product shown above, $4.99.
        assertTrue(facebookEvent().contains("event=Purchase&"));
        assertTrue(facebookEvent().endsWith("&value=4.99"));
    }

    @Test
    public void coinsBoughtThroughPayPal() throws Exception {
        Dialog dialog = open(R.id.layout_coins, "dialog");
        dialog.findViewById(R.id.rl_payment_one).performClick();
        tapProduct(dialog, R.id.coin_recyclerView, 0);
        dialog.findViewById(R.id.iv_buy).performClick();
        // PayPal's activity is only started, not run, so no payment has happened yet and the
        // balance is still 50.
        Intent pay = Screens.awaitStarted(2000);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        Screens.settle(500);
        assertEquals("50", coins());

        // PayPal's screen returns its confirmation of the payment it was given
        PayPalPayment payment = pay.getParcelableExtra("com.paypal.android.sdk.payment");
        // Built through ReflectionHelpers, which calls the constructor whose parameter types are
        // listed; the payment id is made unique per run with nanoTime.
        ProofOfPayment proof = ReflectionHelpers.callConstructor(ProofOfPayment.class,
                ClassParameter.from(String.class, "approved"),
                ClassParameter.from(String.class, "PAY-" + System.nanoTime()),
                ClassParameter.from(String.class, "2026-12-14T12:00:00Z"), ClassParameter.from(String.class, "sale"),
                ClassParameter.from(String.class, "TX-1"));
        PaymentConfirmation confirmation = ReflectionHelpers.callConstructor(PaymentConfirmation.class,
                ClassParameter.from(String.class, "sandbox"), ClassParameter.from(PayPalPayment.class, payment),
                ClassParameter.from(ProofOfPayment.class, proof));
        // Delivers RESULT_OK with the confirmation to the main activity's result handling for the
        // pay intent, as PaymentActivity would when it finishes.
        shadowOf(main).receiveResult(pay, Activity.RESULT_OK,
                new Intent().putExtra("com.paypal.android.sdk.paymentConfirmation", confirmation));
        Screens.settle(500);
        // Moves the main looper's clock forward 1 s, which runs the tasks posted with a delay
        // inside that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        await(() -> "150".equals(coins()));
        assertEquals("150", coins());
        assertSuccessShown();
    }

    private void assertSuccessShown() {
        // Looks the success dialog up by its tag in the framework fragment manager; its
        // pay_success_view must be visible.
        DialogFragment success = (DialogFragment) main.getFragmentManager().findFragmentByTag("PurchaseSuccessdialog");
        assertEquals(View.VISIBLE, success.getDialog().findViewById(R.id.pay_success_view).getVisibility());
    }

    @Test
    public void vipSubscribedOnPayPalPage() throws Exception {
        Dialog dialog = open(R.id.layout_premium, "RechargeCoinDialog");
        dialog.findViewById(R.id.rl_payment_one).performClick();
        // the first row is PayPal's
        assertEquals(R.mipmap.btn_selected_s, shadowOf(((ImageView) dialog.findViewById(
                R.id.iv_payment_one_selection_state)).getDrawable()).getCreatedFromResId());
        tapProduct(dialog, R.id.vip_recyclerView, 0);
        // The button starts the web page activity instead of a payment screen, and awaitStarted
        // catches its intent.
        dialog.findViewById(R.id.iv_get).performClick();
        Intent pageIntent = Screens.awaitStarted(2000);
        WebViewActivity page = (WebViewActivity) Screens.open(pageIntent);
        WebView webView = (WebView) page.findViewById(R.id.webView);

        // the page as the WebView would show it: its agreement link, then the redirect that follows
        String url = shadowOf(webView).getLastLoadedUrl();
        // Takes the first href in the page's HTML that contains "agree".
        Matcher agree = Pattern.compile("href=\"([^\"]*agree[^\"]*)\"").matcher(get(url).body);
        assertTrue(agree.find());
        String agreeUrl = new URL(new URL(url), agree.group(1)).toString();
        // Calls the page's WebViewClient directly, as the WebView would for a tap on the link; the
        // address it then loads is read back below.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, agreeUrl);
        // The GET does not follow the redirect, so its Location can be passed to the client as the
        // next navigation, and that navigation finishes the page.
        Response redirect = get(shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect.location);
        assertTrue(page.isFinishing());
        assertTrue(facebookEvent().contains("event=StartTrial&"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSuccessShown();
        // the poll of the PayPal products ends once no subscription is pending, and the member's VIP shows
        await(() -> vipTime().startsWith("VIP: "));
        assertEquals("Congratulations! Your vip plan is effective now.", ShadowToast.getTextOfLatestToast());
        assertTrue(vipTime().startsWith("VIP: "));

        // the same page opened again leads the subscribed member to the repeated-subscription link
        page = (WebViewActivity) Screens.open(pageIntent);
        webView = (WebView) page.findViewById(R.id.webView);
        url = shadowOf(webView).getLastLoadedUrl();
        Matcher repeated = Pattern.compile("href=\"([^\"]*repeated_subscribtion[^\"]*)\"").matcher(get(url).body);
        assertTrue(repeated.find());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                new URL(new URL(url), repeated.group(1)).toString());
        assertTrue(page.isFinishing());
        assertEquals("Subscribe Repeatedly", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipSubscribedThroughGooglePlay() throws Exception {
        Dialog dialog = open(R.id.layout_premium, "RechargeCoinDialog");
        // Google Play is the first way open for VIP; its second plan is chosen at first
        dialog.findViewById(R.id.iv_buyVip).performClick();
        Screens.settle(500);
        assertEquals("USER_CANCELED", ShadowToast.getTextOfLatestToast());

        Purchase purchase = new Purchase("{\"orderId\":\"GPA.2\",\"productId\":\"vip_quarter\","
                + "\"purchaseToken\":\"token-" + System.nanoTime() + "\"}", "signature");
        // 0 is the billing library's OK response code; the product is "vip_quarter".
        GooglePayManager.getInstance().onPurchasesUpdated(0, Collections.singletonList(purchase));
        await(() -> vipTime().startsWith("VIP: "));
        // The pending subscription report is cleared once the server has answered.
        assertEquals("", SharedPrefsUtils.getValue(main, Constant.googleSubscriptionUrl, ""));
        assertTrue(vipTime().startsWith("VIP: "));
    }

    @Test
    public void waysShowInTheDialogTheyAreOpenFor() throws Exception {
        // Google Play open for coins only (payment_open 2), PayPal for VIP only (1)
        ArrayList<ChannelBean.PaymentWay> loaded = Global.paymentWays;
        // way(1, 2) is Google Play open for coins and way(2, 1) is PayPal open for VIP, as the
        // comment above states.
        Global.paymentWays = new ArrayList<>(Arrays.asList(way(1, 2), way(2, 1)));
        try {
            Dialog coinDialog = open(R.id.layout_coins, "dialog");
            assertEquals(View.GONE, coinDialog.findViewById(R.id.rl_payment_one).getVisibility());
            assertEquals(View.VISIBLE, coinDialog.findViewById(R.id.rl_payment_two).getVisibility());
            // The back button closes the coin dialog before the VIP dialog is opened from the same
            // Me tab.
            coinDialog.findViewById(R.id.btn_back).performClick();
            Screens.settle(300);

            Dialog vipDialog = open(R.id.layout_premium, "RechargeCoinDialog");
            assertEquals(View.VISIBLE, vipDialog.findViewById(R.id.rl_payment_one).getVisibility());
            assertEquals(View.GONE, vipDialog.findViewById(R.id.rl_payment_two).getVisibility());
            // PayPal's only VIP product is shown chosen, and the button buys it
            vipDialog.findViewById(R.id.iv_get).performClick();
            WebViewActivity page = (WebViewActivity) Screens.open(Screens.awaitStarted(2000));
            WebView webView = (WebView) page.findViewById(R.id.webView);
            // The trailing "&" matches "vip_month" as a whole query value, not as the start of a
            // longer product id.
            assertTrue(shadowOf(webView).getLastLoadedUrl().contains("product_id=vip_month&"));

            // the page's cancel link closes it, and the member stays without VIP
            Matcher cancel = Pattern.compile("href=\"(https://example.com/\\?token=[^\"]*)\"")
                    .matcher(get(shadowOf(webView).getLastLoadedUrl()).body);
            assertTrue(cancel.find());
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, cancel.group(1));
            assertTrue(page.isFinishing());
            Screens.settle(1000);
            // A member without VIP sees this label instead of the "VIP: " time.
            assertEquals("Check My VIP", vipTime());
        } finally {
            Global.paymentWays = loaded;
        }
    }

    /**
     * PaymentWay is an inner class that is not static, so an enclosing ChannelBean is created just
     * to build it.
     */
    private static ChannelBean.PaymentWay way(int type, int open) {
        ChannelBean.PaymentWay way = new ChannelBean().new PaymentWay();
        way.payment_type = type;
        way.payment_open = open;
        return way;
    }

    /** The last Facebook event's statistics page the app loaded. */
    private static String facebookEvent() {
        // Reads CommonUtils' static statWebView by name through reflection; the event is taken
        // from the last address that WebView loaded.
        WebView statistics = ReflectionHelpers.getStaticField(CommonUtils.class, "statWebView");
        return shadowOf(statistics).getLastLoadedUrl();
    }

    /**
     * Walks the views depth-first in child order; a TextView counts only when it is shown and has
     * text, so hidden or empty labels leave no entry.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * The response body, plus the redirect target as an absolute URL, or null when there is no
     * Location header.
     */
    private static final class Response {
        String body;
        String location;
    }

    /** A GET as the WebView makes it, without following redirects. */
    private static Response get(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Redirects are not followed, so a 3xx answer keeps its Location header for the test to
        // read.
        connection.setInstanceFollowRedirects(false);
        Response response = new Response();
        // Reading a header sends the request.
        response.location = connection.getHeaderField("Location");
        if (response.location != null) {
            // A relative Location is resolved against the requested address.
            response.location = new URL(new URL(address), response.location).toString();
        }
        // getInputStream throws for error statuses, so answers of 400 or more are read from the
        // error stream instead.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream()
                : connection.getErrorStream();
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            response.body = scanner.hasNext() ? scanner.next() : "";
        }
        return response;
    }
}
