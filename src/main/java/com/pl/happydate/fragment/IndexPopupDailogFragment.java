/*
 * Shows a popup dialog with a banner image. Its data comes from Global.indexPopup or, when that is
 * null, from JSON saved in shared preferences under indexPopupMessage. onCreateDialog inflates the
 * layout, binds the clicks and calls initView, which fills the static popupBean and loads the
 * banner; both click handlers then read that same bean. Tapping the banner acts by popup type (1
 * buys a product, 2 opens a coin or VIP recharge dialog, 3 opens a web page), and tapping cancel
 * dismisses. Both paths log a click_popup event with the stored show count and the link.
 * getInstance hands out one shared instance.
 */
package com.pl.happydate.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pl.happydate.activity.WebViewActivity;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.IndexPopupBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;

public class IndexPopupDailogFragment extends DialogFragment {


    private boolean initialized = false;
    /**
     * Created on the first getInstance call and never reset here, so every later call returns the
     * same fragment object.
     */
    private static IndexPopupDailogFragment instance;
    private ImageView bannerView;

    public static IndexPopupDailogFragment getInstance() {
        if (instance == null) {
            instance = new IndexPopupDailogFragment();
        }
        return instance;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_popup, null);
        // Binding has to happen before the dialog is built, because it wires the @OnClick handler
        // to img_cancel and imageView7 in this inflated view.
        ButterKnife.bind(this, view);
        bannerView = (ImageView) view.findViewById(R.id.imageView7);
        // bannerView must be assigned first, because initView loads the banner image into it.
        initView();


        builder.setView(view);
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background means only the inflated layout's own edges show, not the
        // default dialog frame. The super call supplies the view, so the content is still the one
        // set on the builder.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Global.isSubscribed works as a one-shot flag: if it is set when the dialog pauses, a
        // ClickSendSayHiGift event is posted and the flag is cleared, so each setting posts the
        // event once.
        if(Global.isSubscribed){
            Log.d("IndexPopupDailogFragmen", "onPause: ----->>>调用ClickSendSayHiGift");
            EventBus.getDefault().post(new EventMessage("ClickSendSayHiGift"));
            Global.isSubscribed = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * This is static, so the bean that initView sets is shared by every instance and stays until
     * the next initView replaces it.
     */
    private static IndexPopupBean popupBean;

    private void initView() {
        Log.d("IndexPopupDailogFragmen", "initView: ---->");
        // In-memory data takes priority, and the saved JSON is parsed only when Global.indexPopup
        // is null. An empty saved string leaves popupBean null, and then no banner is loaded.
        popupBean = Global.indexPopup;
        if(popupBean == null) {
            String msg = (String) SharedPrefsUtils.getValue(BaseApplication.getInstance(), "indexPopupMessage", "");
            if (!StringUtils.isEmpty(msg)) {
                popupBean = JsonHelper.fromJson(msg, IndexPopupBean.class);
            }
        }
        if (popupBean != null) {
            Log.d("IndexPopupDailogFragmen", "onSuccess: --requestIndexPopup response-->" + popupBean.popup.banner_url + "-----" + popupBean.popup.type);
            PicassoImageLoader.loadDefault(popupBean.popup.banner_url, bannerView);
        }

    }


    /**
     * Bound by ButterKnife and dispatched by view id: the cancel image closes the popup, and the
     * banner acts on it.
     */
    @OnClick({R.id.img_cancel, R.id.imageView7})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                closePopup();
                break;
            case R.id.imageView7:
                clickPopup();
                break;
        }
    }

    private void clickPopup() {
        Log.d("IndexPopupDailogFragmen", "clickPopup:");
        // With no popup data a tap does nothing at all, not even the click_popup event.
        if (popupBean != null) {
            String link = "";
            int type = popupBean.popup.type;
            Log.d("IndexPopupDailogFragmen", "clickPopup: ----->" + type);
            switch (type) {
                case 1:
                    String product_id = popupBean.popup.product_id;

                    // Sets the source that the purchase_chat_enter event below reports.
                    Global.gameName = "page_popup";

                    String product_type = "vip";
                    // product_mode 1 is reported as coin and any other value as vip; for example,
                    // mode 2 gives vip.
                    if (popupBean.popup.product_mode == 1) {
                        product_type = "coin";
                    }

                    //存点
                    ActiveBean.getInstance().sendCustomEvent("purchase_chat_enter", new ActiveBean.CustomArgument("source", Global.gameName), new ActiveBean.CustomArgument("pay_type", product_type), new ActiveBean.CustomArgument("type", "quick"), new ActiveBean.CustomArgument("uid", Global.imageUrl + ""));
                    IndexPopupBean.IndexPopup browse = popupBean.popup;
                    String productId = browse.product_id;
                    int mode = browse.product_mode;
                    int service = browse.product_source;
                    Log.d("IndexPopupDailogFragmen", "clickPopup: ------>"+productId+"---"+mode+"----"+service);
                    // The purchase uses the product id and product_source. product_mode is only
                    // logged here and used for the event's pay_type.
                    CommonUtils.buyProduct(productId, service);


                    link = product_id;
                    break;
                case 2:
                    String page = popupBean.popup.page;
                    Global.gameName = "page_popup";
                    // Only the pages coin and vip open a dialog. Any other page still logs the
                    // click, with that page as its link.
                    if ("coin".equals(popupBean.popup.page)) {
                        RechargeCoinDialogFragment.displayDialog(getActivity().getFragmentManager(), "IndexPopupDailogFragmen");
                    } else if ("vip".equals(popupBean.popup.page)) {
                        RechargeVipDialogFragment.showDialog(getActivity().getFragmentManager(), "IndexPopupDailogFragmen");
                    }
                    link = page;
                    break;
                case 3:
                    // 点击后调用的页面。
                    String url = popupBean.popup.click_url;
                    // The intent is built from the top activity that ActivityUtils reports, and
                    // click_url goes to WebViewActivity in the data extra.
                    Intent intent = new Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), WebViewActivity.class);
                    intent.putExtra("data", url);
                    startActivity(intent);
                    link = url;
                    break;
            }
            // Defaults to 1 when indexPopupCount was never stored. An unknown type leaves link
            // empty but still logs the event.
            int showTime = (int) SharedPrefsUtils.getValue(BaseApplication.getInstance(), "indexPopupCount", 1);
            ActiveBean.getInstance().sendCustomEvent("click_popup", new ActiveBean.CustomArgument("show", "" + showTime), new ActiveBean.CustomArgument("action", "click"), new ActiveBean.CustomArgument("link", link));
        }
    }

    /**
     * Works out the link the same way clickPopup does for each type, logs a close event, and only
     * then dismisses the dialog.
     */
    private void closePopup() {
        String link = "";
        int type = popupBean.popup.type;
        if (type == 1) {
            String product_id = popupBean.popup.product_id;
            link = product_id;
        } else if (type == 2) {
            String page = popupBean.popup.page;
            link = page;
        } else if (type == 3) {
            // 点击后调用的页面。
            String url = popupBean.popup.click_url;
            link = url;
        }
        int showTime = (int) SharedPrefsUtils.getValue(BaseApplication.getInstance(), "indexPopupCount", 1);
        ActiveBean.getInstance().sendCustomEvent("click_popup", new ActiveBean.CustomArgument("show", "" + showTime), new ActiveBean.CustomArgument("action", "close"), new ActiveBean.CustomArgument("link", link));
        Log.d("IndexPopupDailogFragmen", "close: ");

        dismiss();
    }

}
