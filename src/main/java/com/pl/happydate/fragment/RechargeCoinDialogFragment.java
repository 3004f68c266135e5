/*
 * Shows a coin purchase dialog for one payment channel at a time. displayDialogWithPrice creates
 * at most one instance, and onCreateDialog finds the views and picks the default channel.
 * selectPayment then fills the list with the coin products that Global holds for mPayType. When
 * that channel's products are not cached, selectPayment asks Global for the channel list and
 * returns; the event 7 posted for that channel makes onEvent call selectPayment again. Row taps
 * and the buy button go to separate listener classes that are given this fragment. The static
 * instance is cleared when the view is destroyed, so the dialog can be shown again.
 */
package com.pl.happydate.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pl.happydate.activity.CoinRecordActivity;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.ProductListBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing the coin products of the chosen payment channel; the buy button buys the selected
 * one through CommonUtils.buyProduct with that channel. At most one instance is shown at a time.
 */
public class RechargeCoinDialogFragment extends DialogFragment {
    private static final String TAG = "RechargeCoinDialog";

    /**
     * Guards against stacking dialogs; set when shown and cleared in onDestroyView.
     */
    private static RechargeCoinDialogFragment instance = null;

    /**
     * These are assigned in onCreateDialog, and selectPayment dereferences them, so selectPayment
     * must not run before the lookups there.
     */
    private RecyclerView mCoinRecyclerView;
    private RelativeLayout mPaymentOneLayout;
    private RelativeLayout mPaymentTwoLayout;
    private ImageView mPaymentOneSelection;
    private ImageView mPaymentTwoSelection;
    private ImageView mBuyButton;
    /**
     * The payment channel: 2 for the first row (PayPal), 1 for the second (Google Play).
     */
    private int mPayType;
    /**
     * Coins the caller needs, shown above the list; 0 shows nothing.
     */
    private int needCoins;

    /**
     * selectPayment replaces productList rather than clearing it. ProductAdapter compares
     * selectedProduct by identity, so selectedProduct has to be an element of the current
     * productList to show as selected.
     */
    ArrayList<ProductListBean.ProductInfoBean> productList = new ArrayList<>();
    ProductListBean.ProductInfoBean selectedProduct;
    ProductAdapter adapter;

    /**
     * Passing a price of 0 keeps tv_need_coin hidden, because onCreateDialog shows it only for
     * values above 0.
     */
    public static void displayDialog(FragmentManager fragmentManager, String tag) {
        displayDialogWithPrice(fragmentManager, 0, tag);
    }

    /**
     * needCoins is set on the new object before show(), so onCreateDialog can already read it.
     * Assigning instance before show() also blocks a second call that comes in before the first
     * dialog is built.
     */
    public static void displayDialogWithPrice(FragmentManager fragmentManager, int price, String tag) {
        if (instance != null) {
            return;
        }
        instance = new RechargeCoinDialogFragment();
        instance.needCoins = price;
        instance.show(fragmentManager, tag);
    }

    /**
     * These ids must match the five views wired in RechargeCoinDialogFragment_ViewBinding. The
     * payment rows only switch mPayType and redraw; they never buy.
     */
    @OnClick({R.id.btn_back, R.id.rl_payment_one, R.id.rl_payment_two, R.id.rl_vip, R.id.tv_coin_record})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // The close tap is reported before dismiss.
                ActiveBean.getInstance().exitView("close", "page_pay_COIN");
                dismiss();
                break;
            case R.id.rl_payment_one:
                mPayType = 2;
                selectPayment();
                break;
            case R.id.rl_payment_two:
                mPayType = 1;
                selectPayment();
                break;
            case R.id.rl_vip:
                // The VIP dialog is opened first and this one is then dismissed; the dismiss leads
                // to onDestroyView, which clears instance.
                RechargeVipDialogFragment.showDialog(getFragmentManager(), "RechargeVipDialog");
                dismiss();
                break;
            case R.id.tv_coin_record:
                // The coin record screen opens on top, and this dialog stays open.
                startActivity(new Intent(getActivity(), CoinRecordActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Registered here and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        // The view is inflated without a parent, because the AlertDialog gives it its window.
        // ButterKnife binds only the onClick targets from it; the fields below are looked up by
        // hand.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dialog_recharge_coin, null);
        ButterKnife.bind(this, contentView);

        mCoinRecyclerView = (RecyclerView) contentView.findViewById(R.id.coin_recyclerView);
        mCoinRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPaymentOneLayout = (RelativeLayout) contentView.findViewById(R.id.rl_payment_one);
        mPaymentTwoLayout = (RelativeLayout) contentView.findViewById(R.id.rl_payment_two);
        mPaymentOneSelection = (ImageView) contentView.findViewById(R.id.iv_payment_one_selection_state);
        mPaymentTwoSelection = (ImageView) contentView.findViewById(R.id.iv_payment_two_selection_state);
        mBuyButton = (ImageView) contentView.findViewById(R.id.iv_buy);
        TextView walletTv = (TextView) contentView.findViewById(R.id.tv_wallet);
        TextView needCoinTv = (TextView) contentView.findViewById(R.id.tv_need_coin);

        // When user info is not loaded yet, the wallet line keeps whatever text the layout gives
        // it.
        if (Global.mineInfo != null) {
            walletTv.setText(getString(R.string.recharge_coin_wallet, Global.mineInfo.mine_app_info.wallet));
        }
        if (needCoins > 0) {
            needCoinTv.setVisibility(View.VISIBLE);
            needCoinTv.setText(getString(R.string.recharge_coin_need, needCoins));
        } else {
            needCoinTv.setVisibility(View.GONE);
        }
        // Payment_open 2 marks a channel open for coins (0 for everything).
        mPaymentOneLayout.setVisibility(CommonUtils.isPaymentOpen(2, 2) ? View.VISIBLE : View.GONE);
        mPaymentTwoLayout.setVisibility(CommonUtils.isPaymentOpen(1, 2) ? View.VISIBLE : View.GONE);
        // The starting channel comes from Global's default for coin purchases (argument 2), before
        // any row is tapped.
        mPayType = Global.getDefaultChannel(2);

        setCancelable(true);
        builder.setView(contentView);
        // This must run after all the lookups above, because it sets drawables, the buy listener
        // and the adapter on those views.
        selectPayment();

        // Logged every time the dialog is built. The source is whatever the caller last put in
        // Global.gameName; BannerItemClickListener, for example, sets it to "page_fate_banner".
        ActiveBean.getInstance().sendCustomEvent("purchase_chat_enter",
                new ActiveBean.CustomArgument("source", Global.gameName),
                new ActiveBean.CustomArgument("pay_type", "coin"),
                new ActiveBean.CustomArgument("type", "coin"),
                new ActiveBean.CustomArgument("uid", "" + Global.imageUrl));
        return builder.create();
    }

    /**
     * onStart runs after the dialog has a window. The window is stretched to the full screen with
     * a transparent frame, so only the inflated layout's own drawing shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // After this no more events reach onEvent, and displayDialogWithPrice can show a new
        // dialog.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        instance = null;
    }

    /**
     * Event 7 tells that a channel's product list has arrived; the list is redrawn when it is the
     * channel shown.
     */
    @Subscribe
    public void onEvent(EventMessage event) {
        // resultCode carries the channel number. A list arriving for channel 1 redraws only while
        // mPayType is 1; lists for the other channel are ignored.
        if (event.eventType == 7 && event.resultCode == mPayType) {
            selectPayment();
        }
    }

    /**
     * Highlights the chosen channel, shows its coin products and points the buy button at it. With
     * no products loaded yet the channel list is requested, and event 7 brings them.
     */
    private void selectPayment() {
        // one is true only for mPayType 2; any other value highlights the second row.
        boolean one = mPayType == 2;
        mPaymentOneSelection.setImageDrawable(BaseApplication.getInstance().getDrawable(one ? R.mipmap.btn_selected_s : R.mipmap.btn_selected_n));
        mPaymentTwoSelection.setImageDrawable(BaseApplication.getInstance().getDrawable(one ? R.mipmap.btn_selected_n : R.mipmap.btn_selected_s));
        // A new listener is set on each call, so the buy button always follows the channel chosen
        // last.
        mBuyButton.setOnClickListener(one ? new RechargeCoinVipListener(this) : new RechargeCoinVipListener2(this));

        ProductListBean list = Global.getProductList(mPayType);
        // The early return leaves the previous list and adapter on screen, or an empty list on the
        // first call, until event 7 calls this method again.
        if (list == null) {
            Global.requestChannelList();
            return;
        }
        // The same row stays selected when the channel changes.
        int index = selectedProduct == null ? 0 : Math.max(productList.indexOf(selectedProduct), 0);
        productList = list.getCoinProductList();
        // If the new list has no more than index entries, selectedProduct becomes null, and
        // buyProduct then does nothing.
        selectedProduct = productList.size() > index ? productList.get(index) : null;
        // A fresh adapter is built on every call. The item click listener gets the same list
        // object, so its positions match the drawn rows.
        adapter = new ProductAdapter(getActivity(), R.layout.item_recharge_coin, productList);
        mCoinRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RechargeCoinItemClickListener(this, productList));
    }

    /**
     * Buys the selected product with the given channel (1 Google Play, 2 PayPal) and closes.
     */
    void buyProduct(int type) {
        // Nothing selected, for example an empty coin list, means the method returns and the
        // dialog stays open. Otherwise it passes product_id and the channel to
        // CommonUtils.buyProduct and then dismisses, which clears instance.
        Log.d(TAG, "buyProduct: ---->" + type);
        if (selectedProduct == null) {
            return;
        }
        CommonUtils.buyProduct(selectedProduct.product_id, type);
        dismiss();
    }

    /**
     * Each row reads the fragment's selectedProduct when it is bound. A change of selection
     * therefore shows only after the rows are bound again.
     */
    class ProductAdapter extends BaseRecyclerAdapter<ProductListBean.ProductInfoBean> {
        ProductAdapter(Context context, int layoutId, List<ProductListBean.ProductInfoBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, ProductListBean.ProductInfoBean data) {
            holder.setText(R.id.tv_coin_name, data.product_name);
            holder.setText(R.id.tv_coin_desc, data.product_description);
            // Prices are in thousandths of a dollar: 4990 is shown as $4.99.
            holder.setText(R.id.tv_coin_price, StringUtils.isEmpty(data.product_display_unit_price)
                    ? "$" + new DecimalFormat("0.00").format(data.product_price / 1000f)
                    : data.product_display_unit_price);
            // The highlight uses reference equality with selectedProduct, which selectPayment
            // always takes from this same list.
            boolean selected = data == selectedProduct;
            ImageView selectImg = (ImageView) holder.getView(R.id.iv_select);
            selectImg.setImageResource(selected ? R.mipmap.btn_selected_s : R.mipmap.btn_selected_n);
            TextView nameTv = (TextView) holder.getView(R.id.tv_coin_name);
            nameTv.setTextColor(context.getResources().getColor(selected ? R.color.red : R.color.vip_text));
        }
    }
}
