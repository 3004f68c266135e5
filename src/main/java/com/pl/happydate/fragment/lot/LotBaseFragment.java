/*
 * A fragment base that shows a two-column staggered list of user profiles from Global.fateCache.
 * Above the list sit a rotating index banner and a single ad image, and it also handles a
 * message-notification bar and gift animations for quick "say hi" gifts. Data arrives two ways:
 * EventBus events (numeric eventType or string key) and HTTP callbacks, which
 * onSuccessResponse/onFailResponse tell apart by URL. CommonUtils.requestFateList starts a list
 * load, and parseLot later redraws the adapter from the shared cache. EventBus registration in
 * onCreate is paired with unregistration in onDestroy, which also cancels both timers; banner
 * auto-advance runs on bannerTimer, posting ticks to eventHandler.
 */
package com.pl.happydate.fragment.lot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.activity.ChatActivity;
import com.pl.happydate.activity.MainActivity;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.fragment.RechargeCoinDialogFragment;
import com.pl.happydate.fragment.RechargeVipDialogFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.BannerBean;
import com.pl.happydate.model.CoinProductBean;
import com.pl.happydate.model.FateBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.IndexBannerBean;
import com.pl.happydate.model.RechargeDisplayBean;
import com.pl.happydate.model.SayHelloBean;
import com.pl.happydate.model.SendGiftBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.ChatManager;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.ScreenUtils;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.view.GuideView;
import com.pl.happydate.view.HackyViewPager;
import com.pl.happydate.view.MessageTimerTask;
import com.pl.happydate.view.VerticalViewPager;
import com.pl.hichatting.R;
import com.squareup.picasso.Picasso;
import com.zhangyf.gift.RewardLayout;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * Subclasses supply nothing beyond what is declared here; the layout comes from getLayoutId and
 * view setup from initViews, which binds the list, the deadline text and the gift layout.
 */
public abstract class LotBaseFragment extends BaseFragment {

    private static final String TAG = "LotBaseFragment";


    /**
     * Delay in milliseconds (15 seconds) before HideNotifyRunnable runs after showNotify shows the
     * message bar.
     */
    private static final int HIDE_TIME = 15000;

    @BindView(R.id.rl_bg_viewpager)
    RelativeLayout mRlViewPager;
    @BindView(R.id.recharge_banner_viewpager)
    VerticalViewPager mRechargeViewPager;
    @BindView(R.id.image_banner)
    ImageView mBannerImg;
    @BindView(R.id.banner_viewPager)
    HackyViewPager mBannerViewPager;
    @BindView(R.id.rl_recharge_bg)
    RelativeLayout mRechargeBg;
    @BindView(R.id.tv_deadline)
    TextView deadlineTv;

    @BindView(R.id.rl_upgrade_vip)
    RelativeLayout mUpgradeVip;


    BannerPagerAdapter bannerAdapter;

    @BindView(R.id.banner_rl)
    RelativeLayout mRlBanner;
    @BindView(R.id.rl_count)
    RelativeLayout countRl;
    @BindView(R.id.tv_count)
    TextView countTv;
    @BindView(R.id.bg_red_iv)
    ImageView mBgRed;
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.notify_root_ll)
    LinearLayout notifyLl;
    @BindView(R.id.icon_notify_image)
    ImageView notifyIconImage;
    @BindView(R.id.name_notify_tv)
    TextView notifyNameTv;
    @BindView(R.id.content_notify_tv)
    TextView notifyContentTv;
    @BindView(R.id.llgiftcontent)
    RewardLayout rewardLayout;

    /**
     * Created eagerly; onDestroy cancels and nulls it, and scheduleBannerTimer creates a fresh one
     * if it is null.
     */
    private Timer bannerTimer = new Timer();
    private MessageTimerTask bannerTask;
    /**
     * Banner period in seconds; initIndexBanner replaces it with the server's display_time, or
     * with 100000000 when there is only one banner.
     */
    private int bannerDisplayTime = 3;

    GuideView guideView;

    /**
     * isLoading is cleared whenever a page or a stop event (16) arrives; isRefresh decides which
     * spinner onFailResponse stops.
     */
    boolean isLoading = false, isRefresh;
    int pendingPage, totalPages;
    int lastPosition;
    boolean bannerTouched;

    /**
     * On a "checkHi" event this user's gender is set to 1 and the list redrawn; nothing happens
     * while it is null.
     */
    FateBean.InfoBean checkedUser;
    /**
     * Set by showNotify from the event, read by openChatFromNotify; both must be non-empty before
     * a chat opens.
     */
    private String notifyMid;
    private String notifyNickname;
    private FateInfoAdapter fateAdapter;

    private Timer secondaryTimer = new Timer();
    private int retryCount = 3;

    /**
     * 1.sayHi引导提示
     */
    private ImageView firstSayHiImage;
    /**
     * Number of say-hi gifts in the current burst: raised on each attempt, lowered again when the
     * wallet check fails, reset to 0 when the server replies.
     */
    private int sayHiCount;
    /**
     * Sum of the gift's id and the receiver's id, used as the id of the animated SendGiftBean.
     */
    private int sayHiGiftId;
    /**
     * Gate for sendSayHiGift; closed after a successful send, reopened by handleSayHelloResponse
     * and by initViews.
     */
    private boolean canSendSayHi;

    SendGiftBean sendGiftBean = new SendGiftBean();

    private static ArrayList<RechargeDisplayBean.RechargeBean> rechargeBeanList = new ArrayList<>();


    /**
     * 轮播图
     */
    ArrayList<IndexBannerBean.AppBanner> banners = new ArrayList<>();

    /**
     * Holds the fragment only weakly, so delayed hide runnables posted to it do not keep a
     * destroyed fragment reachable through the handler.
     */
    private final NotifyHandler notifyHandler = new NotifyHandler(this);

    /**
     * Returns Global.config.fate_page_limit when config exists and the value is non-zero, else 30;
     * for example a missing config, or a limit of 0, gives 30.
     */
    final int getFatePageLimit() {
        if (Global.config != null && Global.config.fate_page_limit != 0) {
            return Global.config.fate_page_limit;
        } else {
            return 30;
        }
    }

    /**
     * GiftAdapter receives this fragment and backs the animations that sendSayHiGift queues with
     * rewardLayout.put.
     */
    private void initGiftRewardLayout() {
        Log.d(TAG , "initGiftRewardLayout: ");
        rewardLayout.setGiftAdapter(new GiftAdapter(this));
    }

    /**
     * The adapter is built over Global.fateCache itself, so pages appended to that list appear
     * once the adapter is notified.
     */
    private void initRecyclerView() {
        Log.d(TAG, "initRecyclerView: ---->");
        mXRecyclerView.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        fateAdapter = new FateInfoAdapter(activity, R.layout.item_lotfragment, Global.fateCache);
        mXRecyclerView.setAdapter(fateAdapter);
        // For non-VIP users the upgrade bar is moved from its layout parent into the list footer;
        // the parent check stops it being removed and added twice.
        if (Global.getIsVip() == 0) {
            Log.d(TAG, "initRecyclerView: ---VIP == 0-->");
            ViewGroup parent = (ViewGroup) mUpgradeVip.getParent();
            if (parent != null) {
                parent.removeView(mUpgradeVip);
                mXRecyclerView.addFootView(mUpgradeVip);
                mUpgradeVip.setVisibility(View.GONE);
            }
        }
        mXRecyclerView.setLoadingListener(new RefreshListener(this));
        // Only adds the listener as a scroll listener, so the list ends up with both
        // LoadMoreListener and ScrollListener attached.
        fateAdapter.setOnLoadMoreListener(new LoadMoreListener(this), mXRecyclerView);
        mXRecyclerView.addOnScrollListener(new ScrollListener(this));
        mXRecyclerView.setRefreshProgressStyle(3);
        mXRecyclerView.setLoadingMoreProgressStyle(25);
        mXRecyclerView.hideFootView();

        // Asks for page 0; the result comes back as EventBus event 8 and is handled by parseLot.
        CommonUtils.requestFateList(0);

        mUpgradeVip.setVisibility(View.GONE);
    }

    /**
     * Up to and including the 18th of the month the text shows today; after that, the last day of
     * the month. On the 20th of a 30-day month it shows the 30th, formatted with the pattern from
     * the years_month_day string.
     */
    private void updateDeadline() {
        StringBuilder builder = new StringBuilder();
        builder.append(getString(R.string.as_of_the_date) + "：");
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(getString(R.string.years_month_day));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(calendar.DAY_OF_MONTH, calendar.get(calendar.DAY_OF_MONTH));
        if (calendar.get(Calendar.DAY_OF_MONTH) <= 18) {
            builder.append(format.format(calendar.getTime()));
        } else {
            // getActualMaximum gives this month's real length, for example 28 or 29 in February.
            int endtime = calendar.getActualMaximum(Calendar.DATE);
            calendar.set(Calendar.DATE, endtime);
            builder.append(format.format(calendar.getTime()));
        }
        deadlineTv.setText(builder.toString());
    }

    /**
     * Any previous task is cancelled first so only one tick source runs. The first delay and the
     * period are both bannerDisplayTime * 1000 ms, so 3 gives a tick every 3000 ms, each delivered
     * to eventHandler.
     */
    private void scheduleBannerTimer() {
        if (bannerTimer == null) {
            bannerTimer = new Timer();
        }
        if (bannerTask != null) {
            bannerTask.cancel();
        }
        bannerTask = new MessageTimerTask(eventHandler);
        if (bannerTimer != null && bannerTask != null) {
            bannerTimer.schedule(bannerTask, bannerDisplayTime * 1000, bannerDisplayTime * 1000);
        }
    }

    @OnClick({
            R.id.image_banner, R.id.rl_upgrade_vip, R.id.rl_count, R.id.notify_root_ll, R.id.image_close
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_banner:
                enterHotActivity();
                break;
            case R.id.rl_upgrade_vip:
                RechargeVipDialogFragment.showDialog(getActivity().getFragmentManager(), "RechargeVipDialog");
                break;
            case R.id.rl_count:
                openMainMenu();
                break;
            case R.id.image_close:
                countRl.setVisibility(View.GONE);
                break;
            case R.id.notify_root_ll:
                openChatFromNotify();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering here must be paired with unregister in onDestroy, or EventBus keeps
        // delivering events to, and referencing, this fragment.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Releases the gift layout, cancels both timers and unregisters from EventBus; bannerTimer
        // is nulled so a later schedule would build a new one.
        super.onDestroy();
        if (rewardLayout != null) {
            rewardLayout.onDestroy();
        }
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        if (secondaryTimer != null) {
            secondaryTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unchecked")
    @Subscribe
    public void onEvent(EventMessage event) {
        switch (event.eventType) {
            case 3:
                if (mXRecyclerView != null) {
                    mXRecyclerView.setRefreshing(true);
                }
                break;
            case 8:
                parseLot((FateBean) event.response);
                break;
            case 16:
                isLoading = false;
                // Ends both spinners because the stop event does not say which kind of load was
                // running.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
                break;
            case 10104:
                handleSayHelloResponse(event.message);
                break;
            default:
                if ("checkHi".equals(event.key)) {
                    if (checkedUser != null && fateAdapter != null) {
                        checkedUser.gender = 1;
                        Log.d(TAG, "onEvent: notifyDataSetChanged");
                        fateAdapter.notifyDataSetChanged();
                    }
                } else if ("conditionChange".equals(event.key)) {
                    if (mXRecyclerView != null) {
                        mXRecyclerView.setRefreshing(true);
                    }
                } else if ("msgRemind".equals(event.key)) {
                    // Message reminders are dropped while the fragment is not resumed, so the bar
                    // never appears for a hidden screen.
                    if (isResumed()) {
                        showNotify(event);
                    }
                } else if ("sayHello".equals(event.key)) {
                    Log.d(TAG, "sayHello");
                    if (Global.fateCache != null && fateAdapter != null) {
                        Log.d(TAG, "onEvent: notifyDataSetChanged");
                        fateAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }

        /**
         * 首页导航栏 -- 收到了 点击显示sayhi新手引导页的通知
         */
        if ("ClickToShowSayHiGuide".equals(event.key)) {
            Log.d(TAG, "onEvent: 点击了首页导航栏并且是收到了eventbus事件");
            if (firstSayHiImage != null) {
                showSayHiGuide();
            }

        }

        /**
         * 点击引导给第一个人发送sayHi礼物
         */
        if ("ClickSendSayHiGift".equals(event.key)) {
            Log.d(TAG, "onEvent: 调用 ClickSendSayHiGift 赠送礼物了");
            // The gift goes to the first cached user; an empty or null cache sends nothing.
            if (Global.fateCache != null && Global.fateCache.size() > 0) {
                sendSayHiGift(Global.fateCache.get(0));
            }
        }

    }

    @Override
    public void onFailResponse(int code, Header[] headers, String errorResponse, Throwable e, String url) {
        // Stops whichever spinner isRefresh names, then adjusts views by URL. A failed banner
        // request hides the ad image and also shows the red background, because only the
        // index-banner URL skips the else branch.
        super.onFailResponse(code, headers, errorResponse, e, url);
        if (isRefresh) {
            mXRecyclerView.refreshComplete();
        } else {
            mXRecyclerView.loadMoreComplete();
        }
        //顶部banner图
        if (Constant.bannerGetUrl.equals(url)) {
            Log.d(TAG, "onFailResponse: mBannerImg.setVisibility(View.GONE)");
            mBannerImg.setVisibility(View.GONE);
        }
        //轮播banner图
        if (Constant.indexBannerGetUrl.equals(url)) {
            mRlViewPager.setVisibility(View.GONE);
        } else {
            mBgRed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (rewardLayout != null) {
            rewardLayout.onPause();
        }
        // Pausing the TAG group stops image loads started by convert through loadTagged with the
        // same tag; onResume resumes them.
        Picasso.get().pauseTag(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rewardLayout != null) {
            rewardLayout.onResume();
        }
        Picasso.get().resumeTag(TAG);
        // Global.isAppActive asks for a fresh page 0; parseLot clears the flag, so this reload
        // happens once per activation.
        if (Global.isAppActive) {
            CommonUtils.requestFateList(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Log.d(TAG, "onStart: lotbasefragment----创建----->");
        ActiveBean.getInstance().visitView("page_fate");
        ActiveBean.getInstance().pageVisit("profile");
        // The index banner is requested on every start, and initIndexBanner rebuilds the carousel
        // from each reply.
        requestIndexBanner();
    }

    @Override
    public void onSuccessResponse(int code, Header[] headers, String response, String url) {
        // Replies are routed by URL; parseBanner accepts null, while an index-banner reply that
        // fails to parse is ignored.
        super.onSuccessResponse(code, headers, response, url);
        if (Constant.bannerGetUrl.equals(url)) {
            parseBanner(JsonHelper.fromJson(response, BannerBean.class));
        } else if (Constant.indexBannerGetUrl.equals(url)) {
            IndexBannerBean indexBannerBean = JsonHelper.fromJson(response, IndexBannerBean.class);
            if (indexBannerBean != null) {
                initIndexBanner(indexBannerBean);
            }
        }
    }

    private void openChatFromNotify() {
        // The id is parsed with Integer.parseInt, so notifyMid must be a decimal integer string;
        // the bar is hidden before the chat opens.
        if (!TextUtils.isEmpty(notifyMid) && !TextUtils.isEmpty(notifyNickname)) {
            notifyLl.setVisibility(View.GONE);
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("mid", Integer.parseInt(notifyMid));
            intent.putExtra("nickname", notifyNickname);
            startActivity(intent);
        }
    }

    private void enterHotActivity() {
        Log.d(TAG, "enterHotActivity: ");
        ActiveBean.getInstance().pageVisit("fate_banner");
        // The banner image records a page visit and then opens the VIP recharge dialog.
        RechargeVipDialogFragment.showDialog(getActivity().getFragmentManager(), "page_fate_vip");
    }

    private void openMainMenu() {
        // Casts the host, so this works only while the fragment sits in MainActivity.
        MainActivity parent = (MainActivity) activity;
        parent.selectMessageTab();
    }

    private void requestIndexBanner() {
        Log.d(TAG, "getIndexBanner:");
        RequestParams requestParams = newRequestParams();
        // The response handler is keyed by the URL, which is how onSuccessResponse and
        // onFailResponse recognise this request.
        HttpBean httpBean = new HttpBean(Constant.indexBannerGetUrl, requestParams, createResponseHandler(Constant.indexBannerGetUrl));
        httpManager.asyncHttpPost(httpBean);
    }

    /**
     * 初始化
     */
    @Override
    protected void initViews() {
        Log.d(TAG, "init: lotbasefragment----创建----->");
        // The gate is opened before the list loads so the first say-hi tap can send.
        canSendSayHi = true;

        initRecyclerView();
        updateDeadline();

        initGiftRewardLayout();
    }

    /**
     * Builds two overlay images: a guide picture aligned to the right, and a text picture centred
     * 600 px from the top. GuideView then circles firstSayHiImage with the guide below it and
     * stays until GuideListener handles a click, since auto-dismiss is off.
     */
    public void showSayHiGuide() {
        Log.d(TAG, "showGuide: 显示SayHi新手引导");
        ImageView customSayHelloGuideImage = new ImageView(getActivity());
        customSayHelloGuideImage.setImageResource(R.mipmap.none);
        RelativeLayout.LayoutParams sayHelloGuideImageParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        sayHelloGuideImageParams.alignWithParent = true;
        sayHelloGuideImageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        sayHelloGuideImageParams.setMargins(0, 0, 0, 0);
        customSayHelloGuideImage.setLayoutParams(sayHelloGuideImageParams);

        ImageView customHiImage = new ImageView(getActivity());
        customHiImage.setImageResource(R.mipmap.text_hi);
        RelativeLayout.LayoutParams customGuideHiImageParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        customGuideHiImageParams.alignWithParent = true;
        customGuideHiImageParams.topMargin = 600;
        customGuideHiImageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        customHiImage.setLayoutParams(customGuideHiImageParams);

        guideView = GuideView.GuideViewBuilder.from(getActivity())
                .setTargetView(firstSayHiImage)
                .setCustomGuideView(customSayHelloGuideImage)
                .setCustomTextView(customHiImage)
                .setOffset(10, 10)
                .setDirection(GuideView.Direction.BOTTOM)
                .setShape(GuideView.GuideShape.CIRCULAR)
                .setAlpha(0)
                .setAutoDismiss(false)
                .setOnClickListener(new GuideListener(this))
                .build();
        guideView.show();
    }

    /**
     * The reply reopens the gate and resets the burst count. The wallet is overwritten only with a
     * non-negative server value; otherwise it keeps the amount sendSayHiGift already reduced
     * locally.
     */
    private void handleSayHelloResponse(final String response) {
        Log.d(TAG, "onSayHello:----点击sayhi送礼的返回-----> " + response);
        canSendSayHi = true;
        sayHiCount = 0;

        SayHelloBean bean = JsonHelper.fromJson(response, SayHelloBean.class);
        if (bean != null) {
            int wallet = bean.wallet;
            if (wallet >= 0) {
                Global.mineInfo.mine_app_info.wallet = wallet;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_lot;
    }


    /**
     * Binds one FateBean.InfoBean per item, including online dot, rank badge, square photo, say-hi
     * and chat buttons, and the non-VIP mask.
     */
    class FateInfoAdapter extends BaseRecyclerAdapter<FateBean.InfoBean> {
        final LotBaseFragment fragment = LotBaseFragment.this;

        public FateInfoAdapter(Context context, int layoutId, List<FateBean.InfoBean> datas) {
            super(context, layoutId, datas);
        }

        void setOnLoadMoreListener(LoadMoreListener listener, XRecyclerView recyclerView) {
            recyclerView.addOnScrollListener(listener);
        }

        @Override
        public void convert(RecyclerViewHolder holder, FateBean.InfoBean user) {
            ImageView userHeadImg = (ImageView) holder.getView(R.id.image);
            ImageView sayHiImg = (ImageView) holder.getView(R.id.image_say_hello);
            ImageView toChatImg = (ImageView) holder.getView(R.id.image_to_chat);
            RelativeLayout itemRootRl = (RelativeLayout) holder.getView(R.id.item_lot_ll);
            ImageView maskImg = (ImageView) holder.getView(R.id.iv_fate_recycler_mask);

            RelativeLayout.LayoutParams rootParams = (RelativeLayout.LayoutParams) itemRootRl.getLayoutParams();
            RelativeLayout.LayoutParams headParams = (RelativeLayout.LayoutParams) userHeadImg.getLayoutParams();
            ImageView onlineImg = (ImageView) holder.getView(R.id.img_online);
            if (user.online) {
                onlineImg.setImageResource(R.mipmap.list_icon_online_s);
            } else {
                onlineImg.setImageResource(R.mipmap.list_icon_online_n);
            }
            ImageView rankImageView = (ImageView) holder.getView(R.id.img_rank);
            // Made visible first because holders are reused; ranks 1 to 3 get a badge and any
            // other rank hides it.
            rankImageView.setVisibility(View.VISIBLE);
            int rank = user.rank;
            if (rank == 1) {
                rankImageView.setImageResource(R.mipmap.icon_one);
            } else if (rank == 2) {
                rankImageView.setImageResource(R.mipmap.icon_two);
            } else if (rank == 3) {
                rankImageView.setImageResource(R.mipmap.icon_three);
            } else {
                rankImageView.setVisibility(View.GONE);
            }
            // Square photo of half the screen width minus 38 px; a 1080 px wide screen gives (1080
            // - 38) / 2 = 521 px, and the item root takes the same width.
            headParams.width = (ScreenUtils.getScreenWidth(getActivity()) - 38) / 2;
            headParams.height = headParams.width;
            rootParams.width = headParams.width;

            userHeadImg.setLayoutParams(headParams);
            // The key is the user id plus "IsHelloed", defaulting to false; it picks which say-hi
            // icon is shown and is passed to the click listener.
            boolean isHelloed = (Boolean) SharedPrefsUtils.getValue(
                    getActivity(), user.id + "IsHelloed", false);
            sayHiImg.setImageResource(isHelloed ? R.mipmap.tab_icon_fate_quick_s : R.mipmap.tab_icon_fate_quick_s_new);

            sayHiImg.setOnClickListener(new SayHelloClickListener(this, sayHiImg, isHelloed, user));
            toChatImg.setOnClickListener(new ChatClickListener(this, user));

            holder.setText(R.id.tv_nickname, user.nickname);
            holder.setText(R.id.tv_age, ",  " + String.valueOf(user.age));
            int match = user.match;
            holder.setText(R.id.tv_match, String.valueOf(match) + "% Match");
            ImageView userHeadImg2 = (ImageView) holder.getView(R.id.image);
            PicassoImageLoader.loadTagged(CommonUtils.getThumbnailUrl(user.image_url), userHeadImg2, TAG);

            // indexOf finds the item's cache position, which both captures the guide target at
            // position 0 and drives the mask below.
            int position = Global.fateCache.indexOf(user);
            if (position == 0) {
                firstSayHiImage = (ImageView) holder.getView(R.id.image_say_hello);
            }

            // Only non-VIP items are masked. With an even limit the last two slots are covered (30
            // masks positions 28 and 29); with an odd limit only the last one (25 masks 24). VIP
            // items leave the mask as it is.
            if (Global.getIsVip() == 0) {
                int pageLimit = getFatePageLimit();
                if (pageLimit % 2 == 0) {
                    if (pageLimit > 0) {
                        if (position == pageLimit - 1 || position == pageLimit - 2) {
                            maskImg.setVisibility(View.VISIBLE);
                        } else {
                            maskImg.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (position == pageLimit - 1) {
                        maskImg.setVisibility(View.VISIBLE);
                    } else {
                        maskImg.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    @Override
    protected String getTitleText() {
        // Returns the fate-list URL constant as the title text.
        return Constant.fateGetUrl;
    }

    /**
     * Static, so it holds no implicit reference to the fragment, only the WeakReference.
     */
    private static class NotifyHandler extends Handler {
        private WeakReference<LotBaseFragment> fragmentRef;

        public NotifyHandler(LotBaseFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(final Message msg) {
            LotBaseFragment fragment = fragmentRef.get();
        }
    }

    /**
     * 给用户发送sayHi礼物
     *
     * @param infoBean
     */
    void sendSayHiGift(FateBean.InfoBean infoBean) {
        Log.d(TAG, "clickToSendSayHiGift: ----->" + infoBean.nickname);

        // 1.获取SayHello 礼物
        CoinProductBean.CoinProvidingBean sayHiGiftBean = Global.sayHelloItem;
        if (sayHiGiftBean != null && canSendSayHi) {
            Log.d(TAG, "clickToSendSayHiGift: ---->>> sayHiGiftBean != null ");
            // 3.计算用户有多少币
            int userWallet = Global.mineInfo.mine_app_info.wallet;

            //sayHi 连续发送礼物的总数
            sayHiCount++;

            Log.d(TAG, "clickToSendSayHiGift: ----->" + sayHiCount + "------" + sayHiGiftBean.item_price + "-------" + sayHiGiftBean.item_price * sayHiCount);

            // 4.比较两者数量
            //一个礼物的钱小于当前用户已有币,并且小于礼物总钱数
            if (userWallet >= sayHiGiftBean.item_price && userWallet >= sayHiGiftBean.item_price * sayHiCount) {
                canSendSayHi = false;

                userWallet -= sayHiGiftBean.item_price;
                Global.mineInfo.mine_app_info.wallet = userWallet;

                // 5.获取聊天历史
                ChatManager.getInstance().sayHello(infoBean.id);

                // 6.构建 SendGiftBean数据
                sayHiGiftId = sayHiGiftBean.id + infoBean.id;

                String isSayHiGiftKey = infoBean.nickname + sayHiGiftId;
                Log.d(TAG, "clickToSendSayHiGift: ------->" + sayHiGiftId + "------" + infoBean.id + "------" + sayHiGiftBean.id + "-------" + infoBean.nickname + "-------" + isSayHiGiftKey);

                //发送礼物
                SendGiftBean sendGiftBean = new SendGiftBean(sayHiGiftId, infoBean.nickname,
                        sayHiGiftBean.item_name, sayHiGiftBean.item_resource_url, 3000L, 1, sayHiGiftBean.item_level);

                // Queues the gift animation in the reward layout, which draws it through
                // GiftAdapter.
                rewardLayout.put(sendGiftBean);

                ActiveBean.getInstance().sendCustomEvent("click_npc_like", new ActiveBean.CustomArgument("page", "page_fate_quicklike"),
                        new ActiveBean.CustomArgument("uid", infoBean.id + ""), new ActiveBean.CustomArgument("gift_id", sayHiGiftBean.id + ""));
            } else {
                sayHiCount--;
                RechargeCoinDialogFragment.displayDialog(getActivity().getFragmentManager(), "LotBaseFragment");
            }
        }
    }

    /**
     * Stores the reply in Global.banner and uses only the banner with id 1001. A URL loads into
     * the ad image with fate_ad_banner as placeholder and error image, while a null URL hides both
     * views. Without a 1001 entry, visibility stays as it was.
     */
    private void parseBanner(BannerBean obj) {
        Log.d(TAG, "parseBanner: ");
        if (obj != null) {
            Global.banner = obj;//将数据存储在Global静态变量内
            ArrayList<BannerBean.AppBanner> banners = obj.banners;

            if (banners != null) {
                for (int i = 0; i < banners.size(); i++) {

                    if (banners.get(i).id == 1001) {//lot用1001的banner
                        if (banners.get(i).banner_url != null) {
                            mRlBanner.setVisibility(View.VISIBLE);
                            Log.d(TAG, "parseBanner: mBannerImg.setVisibility(View.VISIBLE)");
                            mBannerImg.setVisibility(View.VISIBLE);
                            Picasso.get().load(banners.get(i).banner_url).placeholder(R.mipmap.fate_ad_banner)
                                    .error(R.mipmap.fate_ad_banner).into(mBannerImg);
                        } else {
                            mRlBanner.setVisibility(View.GONE);
                            mBannerImg.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    private void initIndexBanner(IndexBannerBean indexBannerBean) {
        Log.d(TAG, "initIndexBanner ");
        Global.indexBanner = indexBannerBean;
        ArrayList<IndexBannerBean.AppBanner> banner_data = indexBannerBean.banners;
        if (banner_data != null && banner_data.size() > 0) {
            // The first time a banner id is seen, its banner_show_ pref is still 0, so a
            // show_Banner event is sent and 1 is stored; each id is reported once.
            for (IndexBannerBean.AppBanner appBanner : banner_data) {
                int bannerShowCount = 0;
                Object object = SharedPrefsUtils.getValue(getContext(), "banner_show_" + appBanner.id, 0);
                if (object != null) {
                    bannerShowCount = ((Integer)object).intValue();
                }
                if(bannerShowCount == 0) {
                    ActiveBean.getInstance().sendCustomEvent("show_Banner", new ActiveBean.CustomArgument("id", "" + appBanner.id));
                    SharedPrefsUtils.putValue(getContext(), "banner_show_" + appBanner.id, 1);
                }
            }

            mRlViewPager.setVisibility(View.VISIBLE);
            mBgRed.setVisibility(View.GONE);
            bannerAdapter = new BannerPagerAdapter(banner_data);

            mBannerViewPager.setAdapter(bannerAdapter);
            // Starts far into the fake page range so both swipe directions work; 3 banners start
            // at page 300, and 300 % 3 = 0 shows the first banner.
            mBannerViewPager.setCurrentItem((indexBannerBean.banners.size()) * 100);

            bannerDisplayTime = indexBannerBean.display_time;

            mBannerViewPager.setLocked(false);
            // A single banner locks the pager and stretches the period so it never rotates in
            // practice.
            if (banner_data.size() == 1) {
                bannerDisplayTime = 100000000;
                mBannerViewPager.setLocked(true);
            }

            mBannerViewPager.setOnTouchListener(new BannerTouchListener(this));

            // The carousel is moved into the list header only while there are fewer than two
            // headers, so repeated replies do not add it again.
            if (mXRecyclerView.getHeadCount() < 2) {
                ((ViewGroup) mRlViewPager.getParent()).removeView(mRlViewPager);
                mXRecyclerView.addHeaderView(mRlViewPager);
            }

            scheduleBannerTimer();
        } else {
            mRlViewPager.setVisibility(View.GONE);
            mBgRed.setVisibility(View.VISIBLE);
        }
    }

    private void showNotify(EventMessage event) {
        // The event's payload is the chat id, name the nickname, text the icon URL and sourceId
        // the message text.
        notifyMid = event.payload;
        notifyNickname = event.name;
        PicassoImageLoader.loadImage(activity, event.text, notifyIconImage);
        notifyNameTv.setText(notifyNickname);
        notifyContentTv.setText(event.sourceId);
        notifyLl.setVisibility(View.VISIBLE);
        // 一段时间后隐藏消息提醒
        notifyHandler.postDelayed(new HideNotifyRunnable(this), HIDE_TIME);
    }

    /**
     * Resets Global.queryCache and heightRange to "-1,-1", clears isLoading and the app-active
     * flag, and recreates the adapter if none exists. Page 0 redraws everything and ends the
     * refresh. Later pages insert only the new rows; with 60 cached users, a 30-user page and 2
     * headers, rows 32 to 61 are inserted. A null bean stops both spinners.
     */
    private void parseLot(FateBean fateBean) {
        Global.queryCache = "-1,-1";
        Global.heightRange = "-1,-1";
        isLoading = false;
        if (Global.isAppActive) {
            Global.isAppActive = false;
        }
        if (fateBean != null) {
            Log.d(TAG, "parseLot: fateBean != null：");
            ArrayList<FateBean.InfoBean> pageUsers = fateBean.user_fate_page;
            if (pageUsers != null) {
                if (fateAdapter == null) {
                    fateAdapter = new FateInfoAdapter(activity, R.layout.item_lotfragment, Global.fateCache);
                    mXRecyclerView.setAdapter(fateAdapter);
                }
                if (fateBean.page == 0) {
                    fateAdapter.notifyDataSetChanged();
                    mXRecyclerView.refreshComplete();
                } else {
                    fateAdapter.notifyItemRangeInserted(Global.fateCache.size() - pageUsers.size()
                            + mXRecyclerView.getHeadCount(), pageUsers.size());
                    mXRecyclerView.loadMoreComplete();
                    if (Global.getIsVip() == 0) {
                        Log.d(TAG, "parseLot: ---->不是vip");
                        // Once a non-VIP user has as many cached users as the page limit,
                        // ShowUpgradeVipRunnable is posted to run after 1 second; otherwise the
                        // upgrade footer stays hidden.
                        if (Global.fateCache.size() >= getFatePageLimit()) {
                            Log.d(TAG, "parseLot: ----->>>>>>大于30");
                            new Handler().postDelayed(new ShowUpgradeVipRunnable(this), 1000L);
                            Log.d(TAG, "parseLot: ----->>>>>>");
                        } else {
                            mUpgradeVip.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            mXRecyclerView.refreshComplete();
            mXRecyclerView.loadMoreComplete();
        }
    }

    /**
     * Receives the MessageTimerTask ticks that scheduleBannerTimer posts for banner rotation.
     */
    private Handler eventHandler = new Handler(new EventHandlerCallback(this));




    /*轮播图*/
    public class BannerPagerAdapter extends PagerAdapter {
        final LotBaseFragment fragment = LotBaseFragment.this;

        public BannerPagerAdapter(ArrayList<IndexBannerBean.AppBanner> appBanners) {
            banners = appBanners;
        }


        @Override
        public int getCount() {
            return 10000;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_index_banner_photo, container, false);

            ImageView imageBanner = (ImageView) view.findViewById(R.id.index_banner_img);

            // For example, page 301 with 3 banners maps to banner index 1.
            int i = position % (banners.size());
            final IndexBannerBean.AppBanner appBean = banners.get(i);

            //获取已显示广告次数
            int show_banner_count = (int) SharedPrefsUtils.getValue(getContext(), "show_banner_count_" + appBean.id, 0);
            SharedPrefsUtils.putValue(getContext(), "show_banner_count_" + appBean.id, show_banner_count + 1);

            PicassoImageLoader.loadDefault(appBean.banner_url, imageBanner);

            // The click listener receives the real banner index, not the fake page position.
            imageBanner.setOnClickListener(new BannerItemClickListener(this, i));

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added, since isViewFromObject treats the
            // view itself as the page key.
            container.removeView((View) object);
        }
    }

}
