/*
 * Shows a full-screen VIP purchase dialog with a rotating benefit banner, one or two
 * payment-channel rows and a three-column grid of VIP products for the chosen channel.
 * onCreateDialog inflates the layout, registers with EventBus and reads the default channel into
 * mPayType. It then fills the product grid, the selection and the banner, in that order. mPayType,
 * selectedIndex and selectedProduct are shared state: channel clicks and selectPayment set them,
 * ProductAdapter reads selectedProduct to highlight a cell, and buyProduct reads the channel and
 * index to start a purchase. A static instance keeps showDialog from opening a second copy until
 * the view is destroyed.
 */
package com.pl.happydate.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pl.happydate.activity.ChatActivity;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.ProductListBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.happydate.view.IndicatorView;
import com.pl.happydate.view.MessageTimerTask;
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class RechargeVipDialogFragment extends DialogFragment
{
    private static final String TAG = "RechargeVipDialog";
    private IndicatorView         mBannerIndicator;
    private RecyclerView          mVipRecyclerView;
    private ImageView             mPaymentLine;
    private RelativeLayout        mPaymentOneLayout;
    private RelativeLayout        mPaymentTwoLayout;
    private ImageView             mPaymentOneSelection;
    private ImageView             mPaymentTwoSelection;
    private ImageView             mPaymentOneInstruction;
    /**
     * Payment channel number. onClick and buyProduct act only on 1 and 2, and the mapping is
     * crossed: row one sets 2 and row two sets 1.
     */
    private int                   mPayType;
    private RelativeLayout        mBgLayout;
    private ImageView             mBuyVipButton;
    private TextView              mTrialDesc;

    private List<Integer> mBannerBackgrounds = new ArrayList<>();
    private List<Integer> mBannerIcons       = new ArrayList<>();
    private List<String>  mBannerTitles      = new ArrayList<>();
    private List<String>  mBannerTexts       = new ArrayList<>();
    /**
     * mTimer drives mRefreshTask. startRefreshTimer keeps at most one task scheduled by cancelling
     * the previous one first, and onDestroy cancels the current task.
     */
    private Timer         mTimer             = new Timer();
    private MessageTimerTask mRefreshTask;
    boolean pendingBuy = false;
    private BannerAdapter    bannerAdapter;

    ProductAdapter productAdapter;
    ArrayList<ProductListBean.ProductInfoBean> productList = new ArrayList<>();
    /**
     * Placeholder until selectPayment picks a product from the channel list. ProductAdapter
     * compares each cell's product_id with this one to decide which cell is highlighted.
     */
    ProductListBean.ProductInfoBean selectedProduct = new ProductListBean.ProductInfoBean();
    /**
     * -1 means no choice yet. selectPayment turns it into 1, so the second product is preselected
     * when the list has at least two entries.
     */
    int selectedIndex = -1;
    /**
     * Set by showDialog and cleared in onDestroyView. While it is non-null, further showDialog
     * calls do nothing.
     */
    private static RechargeVipDialogFragment instance = null;

    /**
     * Receives the messages of the MessageTimerTask built in startRefreshTimer. The callback is
     * constructed with this fragment.
     */
    Handler refreshHandler = new Handler(new RechargeVipCarouselHandlerCallback(this));
    ViewPager bannerPager;
    int position;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btn_back, R.id.rl_payment_one, R.id.rl_payment_two, R.id.iv_get})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                dismiss();
                Log.d(TAG, "close,page_pay_COIN");
                // Sets the shared page name, notifies the top activity only when it is a
                // ChatActivity, and then records the close event.
                ChatActivity.pageName = "vip_charge";
                Activity currentActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                if(currentActivity instanceof ChatActivity) {
                    ((ChatActivity)currentActivity).onRechargeDialogClosed();
                }
                ActiveBean.getInstance().exitView("close", "page_pay_COIN");
                break;
            // Row one maps to channel 2 and row two to channel 1, matching the isPaymentOpen
            // checks in onCreateDialog (2 for row one, 1 for row two).
            case R.id.rl_payment_one:
                mPayType = 2;
                selectPayment();
                Log.d(TAG, "click rl_payment_one");
                break;
            case R.id.rl_payment_two:
                mPayType = 1;
                selectPayment();
                Log.d(TAG, "click rl_payment_two");
                break;
            case R.id.iv_get:
                Log.d(TAG, "click to buy");
                // If the default channel is neither 1 nor 2, the buy tap does nothing until the
                // user taps a payment row.
                if (mPayType == 1 || mPayType == 2) {
                    buyProduct(mPayType);
                }
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Log.d(TAG, "onCreateDialog: ");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);

        // Registered here and unregistered in onDestroyView. This subscription is how a product
        // list requested in initVipRecyclerView reaches the grid.
        EventBus.getDefault().register(this);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dialog_recharge_vip, null);
        // Binds the four @OnClick ids to onClick through the generated
        // RechargeVipDialogFragment_ViewBinding.
        ButterKnife.bind(this, contentView);

        mVipRecyclerView = (RecyclerView) contentView.findViewById(R.id.vip_recyclerView);
        bannerPager = (ViewPager) contentView.findViewById(R.id.vp_banner);
        mBannerIndicator = (IndicatorView) contentView.findViewById(R.id.idv_banner);
        mTrialDesc = (TextView) contentView.findViewById(R.id.tv_trial_desc);

        mBgLayout = (RelativeLayout) contentView.findViewById(R.id.rl_bg);
        RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) mBgLayout.getLayoutParams();
        // Fixes the background block at 195dp, converted to pixels for the screen density.
        bgParams.height = com.blankj.utilcode.util.ConvertUtils.dp2px(195f);
        mBgLayout.setLayoutParams(bgParams);
        mBuyVipButton = (ImageView) contentView.findViewById(R.id.iv_buyVip);
        mBuyVipButton.setOnClickListener(new RechargeVipPayClickListener(this));
        mPaymentLine = (ImageView) contentView.findViewById(R.id.iv_line);
        mPaymentOneLayout = (RelativeLayout) contentView.findViewById(R.id.rl_payment_one);
        mPaymentTwoLayout = (RelativeLayout) contentView.findViewById(R.id.rl_payment_two);
        mPaymentOneSelection = (ImageView) contentView.findViewById(R.id.iv_payment_one_selection_state);
        mPaymentTwoSelection = (ImageView) contentView.findViewById(R.id.iv_payment_two_selection_state);
        mPaymentOneInstruction = (ImageView) contentView.findViewById(R.id.iv_payment_one_instruction);
        // Loads the row-one instruction image only when Global.originCache is non-empty.
        if (!StringUtils.isEmpty(Global.originCache)) {
            PicassoImageLoader.loadDefault(Global.originCache, mPaymentOneInstruction);
        }
        // Each payment row is shown only when its channel is open. Row two also shows or hides the
        // divider line with it.
        Boolean isOneCardOpen = CommonUtils.isPaymentOpen(2, 1);
        if (isOneCardOpen) {
            mPaymentOneLayout.setVisibility(View.VISIBLE);
        } else {
            mPaymentOneLayout.setVisibility(View.GONE);
        }
        if (CommonUtils.isPaymentOpen(1, 1)) {
            mPaymentTwoLayout.setVisibility(View.VISIBLE);
            mPaymentLine.setVisibility(View.VISIBLE);
        } else {
            mPaymentTwoLayout.setVisibility(View.GONE);
            mPaymentLine.setVisibility(View.GONE);
        }
        // The starting channel comes from Global and decides which product list selectPayment and
        // the grid use first.
        mPayType = Global.getDefaultChannel(1);

        setCancelable(true);
        builder.setView(contentView);

        // Order matters. The grid gets its layout manager before an adapter, and selectPayment
        // needs mPayType and the product list. initBannerData must fill the four lists before
        // initBanner, because BannerAdapter reduces positions modulo their sizes and empty lists
        // would divide by zero.
        initVipRecyclerView();
        selectPayment();
        initBannerData();
        initBanner();

        // Records entry to the purchase page with the source, the VIP pay type and a user field.
        ActiveBean.getInstance().sendCustomEvent("purchase_chat_enter",
                new ActiveBean.CustomArgument("source", Global.gameName),
                new ActiveBean.CustomArgument("pay_type", "vip"),
                new ActiveBean.CustomArgument("type", "vip"),
                new ActiveBean.CustomArgument("uid", "" + Global.imageUrl));

        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Clears the window background so only the inflated layout's own background shows. onStart
        // repeats this after sizing the window.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRefreshTask != null) {
            mRefreshTask.cancel();
            mRefreshTask = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        instance = null;
    }

    /**
     * EventBus回调
     * @param event 接收到EventBus传过来的消息
     */
    @Subscribe
    public void onEvent(EventMessage event) {
        // Event type 7 refreshes the grid only when its result code equals the current channel.
        // Events for the other channel are ignored, and a later channel switch reads that list
        // straight from Global in selectPayment.
        if (event.eventType == 7) {
            if (event.resultCode == mPayType) {
                showVipProducts(Global.getProductList(mPayType).getVipProductList());
            }
        }
        if ("PayPalPurchaseSuccess".equals(event.key)) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to fill the screen in both directions.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Window window = dialog.getWindow();
            if(window != null) {
                window.setLayout(width, height);
                //背景色透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

        }
    }

    private void initVipRecyclerView() {
        Log.d(TAG, "initVipRecyclerView: ");
        mVipRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // A non-null list for channel 0 is taken to mean the lists are loaded. Otherwise the lists
        // are requested, and the grid is filled later when onEvent receives event type 7 for the
        // current channel.
        if(Global.getProductList(0) != null) {
            showVipProducts(Global.getProductList(mPayType).getVipProductList());
        } else {
            Global.requestChannelList();
        }
        // If the lists were only requested, productAdapter has not been created yet, so null is
        // attached and the grid stays empty until showVipProducts runs.
        mVipRecyclerView.setAdapter(productAdapter);
    }

    /**
     * Highlights the chosen channel and picks selectedProduct from its list, falling back to the
     * first item (index and product) when the list is shorter than selectedIndex. An empty list
     * throws, because get(0) is still called.
     */
    private void selectPayment() {
        // Example: on the first call with channel 1 and three products, selectedIndex becomes 1
        // and the second product is selected. With a single product, the index drops to 0.
        if (selectedIndex == -1) {
            selectedIndex = 1;
        }
        // Channel 1 belongs to row two, so row two gets btn_selected_s and row one gets
        // btn_selected_n. Channel 2 mirrors this.
        if (mPayType == 1) {
            mPaymentOneSelection.setImageDrawable(BaseApplication.getInstance().getDrawable(R.mipmap.btn_selected_n));
            mPaymentTwoSelection.setImageDrawable(BaseApplication.getInstance().getDrawable(R.mipmap.btn_selected_s));
            ArrayList<ProductListBean.ProductInfoBean> saveProductList = Global.getProductList(mPayType).getVipProductList();
            if(saveProductList.size() > selectedIndex) {
                selectedProduct = saveProductList.get(selectedIndex);
            } else {
                selectedIndex = 0;
                selectedProduct = saveProductList.get(0);
            }
            showVipProducts(saveProductList);
        } else if (mPayType == 2) {
            mPaymentOneSelection.setImageDrawable(BaseApplication.getInstance().getDrawable(R.mipmap.btn_selected_s));
            mPaymentTwoSelection.setImageDrawable(BaseApplication.getInstance().getDrawable(R.mipmap.btn_selected_n));
            ArrayList<ProductListBean.ProductInfoBean> saveProductList = Global.getProductList(mPayType).getVipProductList();
            if(saveProductList.size() > selectedIndex) {
                selectedProduct = saveProductList.get(selectedIndex);
            } else {
                selectedIndex = 0;
                selectedProduct = saveProductList.get(0);
            }
            showVipProducts(saveProductList);
        } else {
            // For any other channel, both rows show btn_selected_s. The product is taken from the
            // default channel's list without updating selectedIndex, and the grid is not rebuilt.
            mPaymentOneSelection.setImageDrawable(BaseApplication.getInstance().getDrawable(R.mipmap.btn_selected_s));
            mPaymentTwoSelection.setImageDrawable(BaseApplication.getInstance().getDrawable(R.mipmap.btn_selected_s));
            ArrayList<ProductListBean.ProductInfoBean> saveProductList = Global.getProductList(Global.getDefaultChannel(1)).getVipProductList();
            if(saveProductList.size() >= 2) {
                selectedProduct = saveProductList.get(1);
            } else {
                selectedProduct = saveProductList.get(0);
            }

        }
    }

    /**
     * The task is handed refreshHandler and runs first 3 s after scheduling, then every 3 s.
     */
    private void startRefreshTimer() {
        if (mTimer == null)
            mTimer = new Timer();

        // Cancelling the old task first stops two tasks from firing on the same timer when this
        // method is called again.
        if (mRefreshTask != null)
            mRefreshTask.cancel();

        mRefreshTask = new MessageTimerTask(refreshHandler);

        if (mTimer != null && mRefreshTask  != null)
        {
            mTimer.schedule(mRefreshTask, 3000, 3000);
        }
    }

    private void initBanner() {
        bannerAdapter = new BannerAdapter(getActivity(), mBannerBackgrounds, mBannerIcons, mBannerTitles, mBannerTexts);
        bannerPager.setAdapter(bannerAdapter);
        mBannerIndicator.setupWithViewPager(mBannerBackgrounds.size(), bannerPager);
        // Starting at 5 * 100 = 500 of the adapter's 10000 pages leaves room to swipe backwards.
        // Since 500 % 5 = 0, the first banner entry shows first.
        bannerPager.setCurrentItem(mBannerBackgrounds.size()*100);
        mBannerIndicator.setOnPageChangeListener(new RechargeVipPageChangeListener(this));
        bannerPager.setOnTouchListener(new RechargeVipTouchListener(this));
        startRefreshTimer();
    }

    /**
     * Always buys through channel 1, unlike buyProduct, which uses the channel passed to it.
     */
    void purchase(ProductListBean.ProductInfoBean info) {
        CommonUtils.buyProduct(info.product_id, 1);
    }

    // 展示vip商品列表
    private void showVipProducts(ArrayList<ProductListBean.ProductInfoBean> vipDatas) {
        Log.d(TAG, "parseVip: --->" + vipDatas.size());
        productList = vipDatas;
        productAdapter = new ProductAdapter(getActivity(), R.layout.item_recharge_vip, vipDatas);
        mVipRecyclerView.setAdapter(productAdapter);
        //实现子项单击事件
        productAdapter.setOnItemClickListener(new RechargeVipProductItemListener(this,vipDatas));
    }

    /**
     * The four lists must stay the same length, since BannerAdapter reduces the position by three
     * of the sizes and then indexes all four. The first background is added twice, so entries 0
     * and 1 share it.
     */
    private void initBannerData() {
        mBannerBackgrounds.add(R.mipmap.bg_vip01);
        mBannerBackgrounds.add(R.mipmap.bg_vip01);
        mBannerBackgrounds.add(R.mipmap.bg_vip02);
        mBannerBackgrounds.add(R.mipmap.bg_vip03);
        mBannerBackgrounds.add(R.mipmap.bg_vip04);
        mBannerIcons.add(R.mipmap.icon_dailycoins);
        mBannerIcons.add(R.mipmap.img_unlimitedchating);
        mBannerIcons.add(R.mipmap.img_visibleprofile);
        mBannerIcons.add(R.mipmap.img_visitorslist);
        mBannerIcons.add(R.mipmap.img_precisesearch);
        mBannerTitles.add(getActivity().getString(R.string.vip_title_zero));
        mBannerTitles.add(getActivity().getString(R.string.vip_title_one));
        mBannerTitles.add(getActivity().getString(R.string.vip_title_two));
        mBannerTitles.add(getActivity().getString(R.string.vip_title_three));
        mBannerTitles.add(getActivity().getString(R.string.vip_title_four));
        mBannerTexts.add(getActivity().getString(R.string.vip_text_zero));
        mBannerTexts.add(getActivity().getString(R.string.vip_text_one));
        mBannerTexts.add(getActivity().getString(R.string.vip_text_two));
        mBannerTexts.add(getActivity().getString(R.string.vip_text_three));
        mBannerTexts.add(getActivity().getString(R.string.vip_text_four));
    }

    //购买商品
    private void buyProduct(int type) {
        Log.d(TAG, "buyProduct: ---->" + type);
        ArrayList<ProductListBean.ProductInfoBean> vipDatas = Global.getProductList(type).getVipProductList();
        if (vipDatas == null) {
            return;
        }
        Log.d(TAG, "buyProduct: ----》" + selectedIndex + "----" + vipDatas.size());
        for(int i=0; i<vipDatas.size(); i++) {
            Log.d(TAG, "buyProduct: --vipDatas info--》" + i+"-----"+vipDatas.get(i).product_id + "----" + vipDatas.get(i).product_name + "--subscribe_status--" + vipDatas.get(i).subscribe_status);

        }
        if (selectedIndex < vipDatas.size()) {
            ProductListBean.ProductInfoBean info = vipDatas.get(selectedIndex);
            Log.d(TAG, "buyProduct: -------***->" + info.product_id + "----" + info.product_mode + "----" + info.product_price + "--subscribe_status--" + info.subscribe_status);
            CommonUtils.buyProduct(info.product_id, type);
        }

        dismiss();
    }

    /**
     * Ignores the request while an earlier dialog's view still exists, so repeated taps open at
     * most one dialog.
     */
    public static void showDialog(FragmentManager fragmentManager, String tag) {
        if(instance != null) {
            return;
        }
        instance = new RechargeVipDialogFragment();
        instance.show(fragmentManager, tag);
    }

    /**
     * Builds banner pages from the fragment's own lists, which are held by reference rather than
     * copied, so initBannerData must fill them before the first page is built.
     */
    public class BannerAdapter extends PagerAdapter {
        final RechargeVipDialogFragment fragment = RechargeVipDialogFragment.this;
        private Context context;
        private List<Integer> bgList = new ArrayList<>();
        private List<Integer> iconList = new ArrayList<>();
        private List<String> titleList = new ArrayList<>();
        private List<String> textList = new ArrayList<>();

        public BannerAdapter(Context context, List<Integer> bgList, List<Integer> iconList, List<String> titleList, List<String> textList) {
            this.context = context;
            this.bgList = bgList;
            this.iconList = iconList;
            this.titleList = titleList;
            this.textList = textList;
        }

        @Override
        public int getCount() {
            // A large fixed count lets the pager scroll far in either direction from the starting
            // page while the five entries repeat.
            return 10000;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.item_banner_rechargevip, container, false);
            ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close_);
            ImageView ivBg = (ImageView) contentView.findViewById(R.id.vip_bg);
            ImageView ivDetail = (ImageView) contentView.findViewById(R.id.iv_detail);
            TextView tvBannerOne = (TextView) contentView.findViewById(R.id.tv_banner_one);
            TextView tvBannerTwo = (TextView) contentView.findViewById(R.id.tv_banner_two);
            // Example with five entries in each list: position 503 gives 503 % 5 = 3, so the
            // fourth background, icon, title and text are shown. iconList is not part of the
            // reduction and must be at least as long as the others.
            int realPosition = position % bgList.size() % titleList.size() % textList.size() ;
            ivClose.setOnClickListener(new RechargeVipCloseClickListener(this));
            ivBg.setBackground(context.getResources().getDrawable(bgList.get(realPosition)));
            ivDetail.setImageResource(iconList.get(realPosition));
            tvBannerOne.setText(titleList.get(realPosition));
            tvBannerTwo.setText(textList.get(realPosition));
            container.addView(contentView);
            return contentView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the exact view returned by instantiateItem, which isViewFromObject matches
            // by reference.
            container.removeView((View) object);
        }
    }

     /**
      * Fills one grid cell per product. Products with a positive trial_days use the trial layout,
      * others use the regular layout, and the cell whose product_id matches selectedProduct is
      * drawn in red.
      */
     class ProductAdapter extends BaseRecyclerAdapter<ProductListBean.ProductInfoBean> {
        /**
         * Field initializers run after super(context, layoutId, datas) returns, so context is read
         * only once the base adapter has been constructed.
         */
        final Context mContext = context;
        public ProductAdapter(Context context, int layoutId, List<ProductListBean.ProductInfoBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        public void convert(RecyclerViewHolder holder, ProductListBean.ProductInfoBean data) {
            TextView tv_discount = holder.getView(R.id.tv_discount);
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView tv_month = holder.getView(R.id.tv_month);
            TextView tv_referrence_price = holder.getView(R.id.tv_referrence_price);
            TextView tv_total_price = holder.getView(R.id.tv_total_price);

            ImageView iv_select = holder.getView(R.id.iv_select);
            ImageView iv_un_select = holder.getView(R.id.iv_un_select);
            ImageView iv_select_google = holder.getView(R.id.iv_select_google);
            TextView tv_trial_desc_select = holder.getView(R.id.tv_trial_desc_select);
            TextView tv_trial_desc_un_select = holder.getView(R.id.tv_trial_desc_un_select);

            LinearLayout ll_product_info = holder.getView(R.id.ll_product_info);
            LinearLayout ll_product_info_paypal_trial = holder.getView(R.id.ll_product_info_paypal_trial);

            TextView tv_name_paypal_trial = holder.getView(R.id.tv_name_paypal_trial);
            TextView tv_referrence_price_paypal_trial = holder.getView(R.id.tv_referrence_price_paypal_trial);
            TextView tv_month_paypal_trial = holder.getView(R.id.tv_month_paypal_trial);

            // 免费试用默认样式
            tv_trial_desc_select.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_trial_desc_select.setTextSize(10);
            tv_trial_desc_un_select.setTextColor(mContext.getResources().getColor(R.color.vip_text_));
            tv_trial_desc_un_select.setTextSize(10);
            tv_trial_desc_select.setVisibility(View.GONE);
            tv_trial_desc_un_select.setVisibility(View.GONE);

            // Trial products always take product_description. Other products keep the previous
            // discount text when their description is empty.
            if(data.trial_days > 0) {
                tv_discount.setText(data.product_description);

                tv_trial_desc_select.setText(data.trial_desc);
                tv_trial_desc_un_select.setText(data.trial_desc);
            } else {
                if(!cz.msebera.android.httpclient.util.TextUtils.isEmpty(data.product_description)) {
                    tv_discount.setText(data.product_description);
                }
            }

            // Durations under 30 are shown in days, longer ones in whole months by integer
            // division: 7 gives "7 days", 45 gives "1 month" and 90 gives "3 months".
            if(data.trial_days > 0) {
                if(data.trial_days < 30) {
                    tv_name_paypal_trial.setText(data.trial_days + "");
                    tv_month_paypal_trial.setText("days");
                } else {
                    tv_name_paypal_trial.setText((data.trial_days / 30) + "");
                    if (data.trial_days / 30 <= 1) {
                        tv_month_paypal_trial.setText("month");
                    } else {
                        tv_month_paypal_trial.setText("months");
                    }
                }
            } else {
                if(data.product_detail < 30) {
                    tv_name.setText(data.product_detail + "");
                    tv_month.setText("days");
                } else {
                    tv_name.setText((data.product_detail / 30) + "");
                    if (data.product_detail / 30 <= 1) {
                        tv_month.setText("month");
                    } else {
                        tv_month.setText("months");
                    }
                }
            }

            // Without a display unit price, the price is derived from thousandths: a product_price
            // of 9990 gives 9990 / 1000.0 = 9.99, shown as $9.99. Trial products show trial_price
            // in the trial layout instead.
            if(StringUtils.isEmpty(data.product_display_unit_price)) {
                tv_referrence_price.setTextSize(22);
                tv_referrence_price_paypal_trial.setTextSize(22);
                if(data.trial_days > 0) {
                    tv_referrence_price_paypal_trial.setText("$" + new DecimalFormat("0.00").format(data.trial_price / Float.parseFloat("1000")));
                } else {;
                    if (!StringUtils.isEmpty(data.product_price + "")) {
                        tv_referrence_price.setText("$" + new DecimalFormat("0.00").format(data.product_price / Float.parseFloat("1000")));
                    }
                }
            } else {
                // A display unit price such as "$9.99/mo" is split at the slash into a large
                // "$9.99" and a small "/mo" at size 18. Text without a slash is shown whole at
                // size 22.
                String[] split = data.product_display_unit_price.split("/");
                if (split.length > 1) {
                    tv_referrence_price.setTextSize(18);
                    tv_referrence_price.setText(Html.fromHtml("<big>" + split[0] + "</big><small>/" + split[1]+"</small>"));
                } else {
                    tv_referrence_price.setTextSize(22);
                    tv_referrence_price.setText(data.product_display_unit_price);
                }
            }
            // The total price is always drawn struck through, as a reference next to the unit
            // price.
            tv_total_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            if(data.trial_days > 0) {
                tv_total_price.setVisibility(View.GONE);
                ll_product_info.setVisibility(View.GONE);
                ll_product_info_paypal_trial.setVisibility(View.VISIBLE);
            } else {
                // When the total price is empty, the total price view and both layouts keep the
                // visibility they already had.
                if (!cz.msebera.android.httpclient.util.TextUtils.isEmpty(data.product_display_total_price)) {
                    tv_total_price.setVisibility(View.VISIBLE);
                    tv_total_price.setText(data.product_display_total_price);
                    ll_product_info.setVisibility(View.VISIBLE);
                    ll_product_info_paypal_trial.setVisibility(View.GONE);
                }
            }

            // The matching cell is coloured red and shows its discount. Every other cell uses the
            // vip_text colours and hides its discount and trial captions.
            if(selectedProduct.product_id.equals(data.product_id)) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.red));
                tv_name.setTextSize(16);
                tv_month.setTextColor(mContext.getResources().getColor(R.color.red));
                tv_month.setTextSize(14);
                tv_referrence_price.setTextColor(mContext.getResources().getColor(R.color.red));

                tv_total_price.setTextColor(mContext.getResources().getColor(R.color.red));
                tv_total_price.setTextSize(10);

                tv_name_paypal_trial.setTextColor(mContext.getResources().getColor(R.color.red));
                tv_name_paypal_trial.setTextSize(16);
                tv_referrence_price_paypal_trial.setTextColor(mContext.getResources().getColor(R.color.red));
                tv_month_paypal_trial.setTextColor(mContext.getResources().getColor(R.color.red));
                tv_month_paypal_trial.setTextSize(14);
                tv_trial_desc_un_select.setVisibility(View.GONE);

                tv_discount.setVisibility(View.VISIBLE);

                if(data.trial_days > 0) {
                    iv_select.setVisibility(View.VISIBLE);
                    iv_un_select.setVisibility(View.GONE);
                    iv_select_google.setVisibility(View.GONE);
                    tv_trial_desc_select.setVisibility(View.VISIBLE);

                    // The caption below the grid follows the selected product. With trial_days 7
                    // and product_price 9990, it says the product will be charged $ 9.99 after the
                    // 7-day trial. It is hidden again when the selected product has no trial.
                    mTrialDesc.setVisibility(View.VISIBLE);
                    int i = data.trial_price / 1000;
                    DecimalFormat df = new DecimalFormat("0.00");//设置保留位数
                    mTrialDesc.setText("* After the "+ data.trial_days + "-day trial period, the " + data.product_name + " will be charged $ " + df.format(data.product_price / Float.parseFloat("1000")));
                } else {
                    iv_select.setVisibility(View.GONE);
                    iv_un_select.setVisibility(View.GONE);
                    iv_select_google.setVisibility(View.VISIBLE);

                    mTrialDesc.setVisibility(View.GONE);
                }
            } else {
                iv_select.setVisibility(View.GONE);
                iv_select_google.setVisibility(View.GONE);
                iv_un_select.setVisibility(View.VISIBLE);
                tv_name.setTextColor(mContext.getResources().getColor(R.color.vip_text));
                tv_name.setTextSize(16);
                tv_month.setTextColor(mContext.getResources().getColor(R.color.vip_text));
                tv_month.setTextSize(14);
                tv_referrence_price.setTextColor(mContext.getResources().getColor(R.color.vip_text));
                tv_total_price.setTextColor(mContext.getResources().getColor(R.color.vip_text_));
                tv_total_price.setTextSize(10);

                tv_name_paypal_trial.setTextColor(mContext.getResources().getColor(R.color.vip_text));
                tv_name_paypal_trial.setTextSize(16);
                tv_referrence_price_paypal_trial.setTextColor(mContext.getResources().getColor(R.color.vip_text));
                tv_month_paypal_trial.setTextColor(mContext.getResources().getColor(R.color.vip_text));
                tv_month_paypal_trial.setTextSize(14);
                tv_discount.setVisibility(View.GONE);
                tv_trial_desc_select.setVisibility(View.GONE);
                tv_trial_desc_un_select.setVisibility(View.GONE);
            }
        }
    }
}
