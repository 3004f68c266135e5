/*
 * Runs a one-to-one chat screen with the user whose id is held in targetMid. It shows the
 * conversation stored by ChatManager, sends text, quick phrases, photos and gifts, and updates
 * itself from EventBus messages and HTTP callbacks. Data flows from initChatHistory, which reads
 * the partner from the intent or from a JSON payload in Global.userText, into loadPage, which
 * copies a window of ChatManager's history into chatList; ChatMessageAdapter renders that same
 * list instance through one bind method per row layout. For gifts, clickSendGift checks the limit
 * and the wallet and hands over to consumeGift for the animation, and sendGiftConsumption posts
 * the item-use request; canSendGift and the allGift counters stay set until a success response, a
 * failure response or a RefreshGiftBean event resets them. Wallet, VIP state, push payload and
 * message counts are shared through static Global fields and through SharedPreferences keys that
 * include both user ids.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.MultiItemRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.fragment.GiftGivingAnimationDialogFragment;
import com.pl.happydate.fragment.RechargeCoinDialogFragment;
import com.pl.happydate.fragment.RechargeVipDialogFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.AnswerBean;
import com.pl.happydate.model.BaseBean;
import com.pl.happydate.model.ChatBean;
import com.pl.happydate.model.ChatHistoryBean;
import com.pl.happydate.model.ChatIndexBean;
import com.pl.happydate.model.CoinProductBean;
import com.pl.happydate.model.ConsumeCoinBean;
import com.pl.happydate.model.GiftMessageChatBean;
import com.pl.happydate.model.GiftSelectedBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.model.PhotoBean;
import com.pl.happydate.model.SayHelloBean;
import com.pl.happydate.model.SendGiftBean;
import com.pl.happydate.model.UseCoinProductBean;
import com.pl.happydate.model.WordsTechniqueListBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.other.SoftKeyboardWatcher;
import com.pl.happydate.other.WrapContentLinearLayoutManager;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.BlurTransformation;
import com.pl.happydate.utils.ChatManager;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.PhotoUtils;
import com.pl.happydate.utils.ScreenUtils;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.SocketManager;
import com.pl.happydate.utils.StringUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.AnswerQuestionBase;
import com.pl.happydate.view.ProcessImageView;
import com.pl.happydate.view.RoundImageView;
import com.pl.happydate.view.SliderTextView;
import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;
import com.squareup.picasso.Picasso;
import com.zhangyf.gift.RewardLayout;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Lifecycle order matters here. onCreate builds the list and moves its header, and onStart reads
 * targetMid from the intent and reports the visit. The first onResume runs initChatData, either
 * directly or after a 1000 ms delay when a push payload is pending. onPause saves the stored
 * history, and later resumes only resume image loading and the reward layout.
 */
public class ChatActivity extends BaseActivity {
    private static final String TAG = "ChatActivity";

    /**
     * Quick-phrase list shared statically; initWordsTechniqueRecycler copies it from
     * Global.getWordsTechnique() when the adapter is first built, and its lines list then backs
     * WordsTechniqueAdapter.
     */
    public static WordsTechniqueListBean wordsTechniqueList;
    /**
     * Screen-source label sent as the page argument of the click_chat event in reportChatClick; it
     * stays empty unless it is set before onStart.
     */
    public static String pageName = "";

    /**
     * Gift quantity multiplier: resetSelectedGift sets it to 1, every price check uses item_price
     * times this value, and mCoinNumTextView shows it.
     */
    int selectedGiftNum;
    /**
     * Currently chosen gift, with null meaning none. initGiftRecycler preselects the first entry
     * of Global.getGiftList() whenever the gift panel opens, and resetSelectedGift clears it when
     * the panel closes.
     */
    CoinProductBean.CoinProvidingBean selectedGift;
    /**
     * consumeGift adds to this before each send, so clickSendGift compares the running total
     * rather than a single gift against the wallet; it is cleared after a successful reload or an
     * item-use failure.
     */
    int allGiftCoins; // 已送出礼物的总价
    /**
     * Compared with item_limit_quantity for limited gifts in clickSendGift, and subtracted from
     * the local remaining quantity in reloadDataAfterSendGift.
     */
    int allGiftCounts; // 已送出礼物的总数量
    /**
     * Together with comboCount, this gives the item_quantity and combo values of the gift request.
     * sendGiftConsumption keeps the pair when clickTimes * comboCount equals the count passed in,
     * and otherwise restarts it as (count, 1). Both are reset to 1 after posting.
     */
    int clickTimes; // 连续发生的点击次数
    int comboCount; // 本轮连击发生的次数
    /**
     * Reported as num in click_npc_like and reset to 0 after each gift post.
     */
    int sendGiftNum;
    int extraCount;
    /**
     * When true, the next wallet refresh event or successful gift reload clears it and reopens the
     * gift panel through clickGift; initChatData starts it as false.
     */
    private boolean isBuyingCoins;
    /**
     * Guards against double sends. sendGiftConsumption sets it false, and clickSendGift ignores
     * taps until a success reload, an item-use failure or a RefreshGiftBean event sets it true
     * again.
     */
    boolean canSendGift;

    /**
     * Timer started by initViews that runs ChatTimeoutTask at once and then every 1000 ms. It is
     * cancelled and purged before each restart and in onDestroy, so only one schedule runs at a
     * time.
     */
    private Timer refreshTimer;
    private TimerTask refreshTask;

    /**
     * Adapter of the horizontal photo tray; built once by initPhotoRecycler over photoList, which
     * refreshPhotoList refills in place so the adapter keeps the same list.
     */
    ChatActivity.PhotoAdapter photoAdapter;
    /**
     * Shared picker instance, set up in openPhotoPicker for single, camera-less selection each
     * time before the grid is launched.
     */
    private ImagePicker imagePicker;

    @BindView(R.id.fl_bottom)
    FrameLayout bottomFl;
    /**
     * Shown by updateEmptyView instead of the list when there are no messages and chatting costs
     * no coins.
     */
    @BindView(R.id.view_chat_message_empty)
    LinearLayout chatMessageEmpty;
    /**
     * Conversation list. Its header count offsets every adapter position computed from a chatList
     * index, because the cost header is added as a list header in onCreate.
     */
    @BindView(R.id.xRecyclerView)
    XRecyclerView chatRecyclerView;
    @BindView(R.id.edit_content)
    EditText contentEdit;
    /**
     * Placeholder attached as the list's empty view only when the socket was disconnected during
     * initChatRecycler; tapping it reconnects and requests the newest history.
     */
    @BindView(R.id.view_empty)
    LinearLayout emtpyView;

    GiftAdapter giftAdapter;
    private WordsTechniqueAdapter wordsAdapter;
    GiftNumberAdapter numberAdapter;
    /**
     * Views inside which a touch keeps the keyboard open. It is null until initChatData sets it,
     * and dispatchTouchEvent skips the outside check while it is null.
     */
    private View[] touchViews;

    @BindView(R.id.ll_start_chat)
    LinearLayout ll_start_chat;

    /**
     * Renders chatList directly, so every change to chatList must reuse that same instance and be
     * followed by a notify call.
     */
    ChatMessageAdapter chatAdapter;

    /**
     * Text of the cost header, filled by updateHistory from chat_coin_cost.
     */
    @BindView(R.id.tv_chat_cost)
    TextView mChatCostTextView;
    @BindView(R.id.tv_nickname_empty_chat)
    TextView mChatEmptyName;
    /**
     * Shows selectedGiftNum, the chosen quantity, and is rewritten whenever the selection is
     * reset.
     */
    @BindView(R.id.textview_chatactivity_coinnum)
    TextView mCoinNumTextView;
    @BindView(R.id.textview_coinnumforgift)
    TextView mCoinNumberForGiftTextView;
    /**
     * Wallet balance text, rewritten from Global.mineInfo on wallet refresh, purchase success and
     * item-use success.
     */
    @BindView(R.id.textview_coinnumforwallet)
    TextView mCoinNumberForWalletTextView;
    @BindView(R.id.desFl)
    FrameLayout mDesFl;
    @BindView(R.id.imageview_functionmask)
    ImageView mFunctionMask;
    @BindView(R.id.imageview_functionmask_small)
    ImageView mFunctionMaskSmall;
    @BindView(R.id.imageview_giftchoose)
    ImageView mGiftChoose;
    @BindView(R.id.image_gift)
    ImageView mGiftImageView;
    @BindView(R.id.recyclerview_giftnum)
    RecyclerView mGiftNumberRecyclerView;
    @BindView(R.id.iv_chatactivity_gift_recipient)
    RoundImageView mGiftRecipientRoundImageView;
    @BindView(R.id.tv_gift_recipient)
    TextView mGiftRecipientTextView;
    @BindView(R.id.recyclerview_gift)
    RecyclerView mGiftRecyclerview;
    @BindView(R.id.relativelayout_gift)
    RelativeLayout mGiftRelativeLayout;
    @BindView(R.id.imageview_coinmask)
    ImageView mImageViewCoinMask;
    @BindView(R.id.imageview_giftmask)
    ImageView mImageViewGiftMask; // 礼物遮罩层
    @BindView(R.id.main_content)
    RelativeLayout mMainRelativeLayout; // 整个页面的根布局
    @BindView(R.id.relativelayout_message)
    RelativeLayout mMessageRelativeLayout; // 底部输入框和发送按钮的布局
    @BindView(R.id.iv_pic_coin)
    ImageView mPicCoinIV;
    @BindView(R.id.iv_pic_and_cam)
    ImageView mPictureAndCameraiv;
    @BindView(R.id.rl_pic_and_cam)
    RelativeLayout mPictureAndCamerarl;
    @BindView(R.id.iv_red_point)
    ImageView mRedPoint;
    @BindView(R.id.relativelayout_send)
    RelativeLayout mRelativeLayoutSend;
    /**
     * Cost notice header. onCreate moves it out of the layout into the list header, and
     * updateHistory shows it only while chat_coin_cost is above zero.
     */
    @BindView(R.id.rl_recyclerview_head)
    RelativeLayout mRlRecyclerHeaderRelativeLayout;
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.upgrade_relativelayout)
    RelativeLayout mUpgradeRelativeLayout;
    @BindView(R.id.upgrade_textview)
    TextView mUpgradeTextView;
    @BindView(R.id.hangup_img)
    ImageView mVideoHangupImg;
    @BindView(R.id.icon_img)
    ImageView mVideoIconImg;
    @BindView(R.id.name_tv)
    TextView mVideoNameTv;
    @BindView(R.id.video_rl)
    RelativeLayout mVideoRl;
    @BindView(R.id.rv_words_technique)
    RecyclerView mWordsTechniqueRecyclerView;
    @BindView(R.id.iv_words_technique)
    ImageView mWordsTechniqueiv;
    @BindView(R.id.lv_words_technique)
    LinearLayout mWordsTechniquell;

    /**
     * Messages on screen, oldest first. onUpdateChat appends only messages newer than the last
     * one, and loadPage prepends older ones at index 0.
     */
    List<ChatBean> chatList;
    /**
     * Last history bean delivered by event 6. It is non-null once history has arrived, and in that
     * case tapping the title also passes the type extra to the profile.
     */
    ChatHistoryBean historyInfo;

    @BindView(R.id.img_online)
    ImageView onlineImage;
    @BindView(R.id.rv_photo_album)
    RecyclerView photoRecyclerView;

    private String myAvatarUrl;

    @BindView(R.id.llgiftcontent)
    RewardLayout rewardLayout;

    private String friendAvatar;

    @BindView(R.id.btn_send)
    ImageView sendBtn;
    @BindView(R.id.btn_send_n)
    ImageView sendBtnNormal;
    @BindView(R.id.btn_send_s)
    ImageView sendBtnSend;
    @BindView(R.id.ll_send)
    LinearLayout sendLl;

    String friendName;

    @BindView(R.id.tv_tip)
    TextView tipText;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.title_textview)
    TextView titleTextView;
    @BindView(R.id.vip_img)
    ImageView vipImageView;

    /**
     * Own user id, copied from Global.pageIndex by initChatHistory when that value is non-zero; it
     * marks own messages and is part of the per-pair preference keys.
     */
    public int selfMid;

    @BindView(R.id.btn_want)
    Button wantBtn;

    /**
     * VIP state set from Global.getIsVip() in initChatData and from the resultCode of event 4;
     * sendMessage reports click_chat_send only while it is 0.
     */
    private int vipState;
    /**
     * Looked up again on every onStart by initSliderText and released in onDestroy.
     */
    private SliderTextView sliderView;
    /**
     * ChatManager's stored history for targetMid, fetched again at each loadPage; onPause saves it
     * to preferences.
     */
    ChatHistoryBean chatHistory;

    /**
     * Quantity options of the gift number list, rebuilt by initGiftNumberList.
     */
    List<GiftSelectedBean> giftNumbers = new ArrayList<>();
    public MediaPlayer mediaPlayer = null;
    private boolean playerReady = false;
    /**
     * Holds the activity only through a WeakReference, so queued messages do not keep a finished
     * activity reachable.
     */
    private final ChatHandler mHandler = new ChatHandler(this);
    int targetMid = 0; // 对方的mid，在初始化的时候赋值
    /**
     * Sent as the type argument of click_npc_like.
     */
    String sendType = "normal";
    /**
     * When true, loadPage prepends older stored messages instead of rebuilding the newest window;
     * loadPage clears it once something was added.
     */
    boolean loadingHistory = false;
    /**
     * Set by sendMessage and sendWordsTechnique when a message goes out.
     */
    private boolean sendPending = false;
    /**
     * Gift captured when the item-use request is posted; reloadDataAfterSendGift uses it to lower
     * the remaining quantity of a limited gift and then clears it.
     */
    private CoinProductBean.CoinProvidingBean lastSentGift = null;
    /**
     * Its gift id builds the item-use URL and the gift_send analytics events.
     */
    SendGiftBean sendGiftBean = new SendGiftBean();
    /**
     * Set when the posted gift has item_limit, so the success reload subtracts the sent count from
     * that gift's remaining quantity; a failure clears it.
     */
    private boolean limitGiftPending = false;
    /**
     * Page size used by loadPage: an empty list loads 4 pages (20 messages), and each history pull
     * prepends at most 5.
     */
    private final int pageSize = 5;
    /**
     * At most this many device photos are offered in the tray.
     */
    private final int maxPhotos = 10;
    /**
     * Makes the data setup in onResume run on the first resume only.
     */
    private boolean initialized = false;
    ArrayList<PhotoBean> photoList = new ArrayList<>();
    /**
     * Per-message coin cost from the last history bean; sendMessage asks for a recharge when free
     * messages are used up and the wallet is below it.
     */
    private int chatCoinCost = 0;
    /**
     * Decoded tray thumbnails keyed by file path. A null value marks a path whose bitmap was found
     * recycled, and because containsKey still matches, such a path is never decoded again.
     */
    private Map<String, Bitmap> bitmapCache = new HashMap<>();
    /**
     * Makes the history event send socket request 10011 with rmid only once per activity instance.
     */
    private boolean historyRequested = false;
    /**
     * True while chat_coin_cost is above zero; updateEmptyView then keeps the list and its cost
     * header visible even with no messages.
     */
    private boolean hasCoinCost = false;
    /**
     * Attached to the input in initChatData; of the filters below, initChatData installs
     * emojiFilter.
     */
    TextWatcher textWatcher = new ChatTextWatcher(this);
    InputFilter emojiFilter = new EmojiInputFilter(this);
    InputFilter symbolFilter = new SymbolInputFilter(this);

    /**
     * Returns to MainActivity and closes the chat. It is used when the chat was entered with a
     * push payload still set in Global.shareUrl or Global.appName, and by the rank icon.
     */
    final void backToMain() {
        ActiveBean.getInstance().exitView("back", "sms_chat");
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Sending is refused only when both limits are hit: free messages used up and wallet below
     * chatCoinCost. For example, max_chat_count 3, chatedCount 3, wallet 1 and cost 2 open the
     * recharge dialog, while chatedCount 2 sends whatever the wallet. Global.mineInfo must be
     * non-null here.
     */
    private void sendMessage() {
        Log.d(TAG, "enterSend: ---->>>" + targetMid + "----" + selfMid);
        // 免费聊天次数判断
        int chatedCount = Global.getMessageChatedCount(targetMid, selfMid);
        MineInfoBean.DataBean mine_app_info = Global.mineInfo.mine_app_info;

        if (chatedCount >= mine_app_info.max_chat_count && mine_app_info.wallet < chatCoinCost) { // 金币不足，去充值
            RechargeCoinDialogFragment.displayDialog(getFragmentManager(), "ChatActivity");
            return;
        }

        // The per-pair sending flag, sendPending and the analytics event are recorded before the
        // content is checked, so an empty input records them too and then only shows the toast.
        SharedPrefsUtils.putValue(this, "messageHaveSending_" + targetMid + "_" + selfMid, true);
        sendPending = true;
        if (vipState == 0) {
            ActiveBean.getInstance().sendCustomEvent("click_chat_send", new ActiveBean.CustomArgument("uid", String.valueOf(selfMid)));
        }

        String content = contentEdit.getText().toString().trim();
        // The input is cleared before the check, so text made only of whitespace is gone as well.
        contentEdit.setText("");

        if (!TextUtils.isEmpty(content)) { // 文本消息
            // Type 1 carries text; the same call with type 2 sends photo paths elsewhere in this
            // class, and createAndSendChat uses type 8 for answers.
            ChatManager.getInstance().sendChatMessage(targetMid, 1, content);
            refreshView();
        } else { // 错误处理
            ToastHelper.showMessage(
                    getApplicationContext(),
                    getString(R.string.sending_content_cannot_be_empty) + "...");
        }
    }

    /**
     * Hides the keyboard only when the input method is active and some view holds focus with a
     * window token; otherwise it does nothing.
     */
    private void hideKeyboard() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Refills photoList in place from PhotoUtils.getPhotoPaths(), keeping only the first maxPhotos
     * paths: 25 paths give 10 beans and 3 paths give 3. A null result leaves the previous list
     * untouched. It runs on event 19.
     */
    private void refreshPhotoList() {
        ArrayList<String> files = PhotoUtils.getPhotoPaths();
        if (files == null) {
            return;
        }

        photoList.clear();

        for (int i = 0; i < maxPhotos && i < files.size(); i++) {
            String file = files.get(i);
            PhotoBean photoBean = new PhotoBean(file);
            photoList.add(photoBean);
        }

        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first call builds the horizontal tray over photoList and wires ChatPhotoListener; later
     * calls only redraw it.
     */
    private void initPhotoRecycler() {
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        } else {
            photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            photoAdapter = new ChatActivity.PhotoAdapter(this,
                    R.layout.item_chat_photo, photoList);
            photoRecyclerView.setAdapter(photoAdapter);
            photoAdapter.setOnItemClickListener(new ChatPhotoListener(this));
        }
    }

    /**
     * Needs Global.mineInfo. When it is null, the method requests it and returns before the
     * history, gift lists, input listeners, touch views and reward layout are set up. The gift
     * totals and isBuyingCoins are reset before that check, so they are cleared either way.
     */
    final void initChatData() {
        Log.d(TAG, "initChatActivityData: 初始化chatactivity数据");
        allGiftCoins = 0;
        allGiftCounts = 0;
        Global.getProductList(Global.getDefaultChannel(2));
        isBuyingCoins = false;

        if (Global.mineInfo == null) {
            Global.requestMineInfo();
            return;
        }

        // Resets and re-reads the partner, so targetMid, friendName and friendAvatar are valid
        // only after this call; the gift recipient views below depend on them.
        initChatHistory(getIntent());
        canSendGift = true;
        resetSelectedGift();
        initGiftNumberList();
        initGiftNumberRecycler();
        mGiftRecipientTextView.setText(friendName);
        PicassoImageLoader.loadTagged(friendAvatar, mGiftRecipientRoundImageView, TAG);

        // 获取聊天界面的vip状态位
        vipState = Global.getIsVip();

        if (Global.isFirstLaunch) {
            Global.isFirstLaunch = false;
        }

        Log.d(TAG, "initChatActivityData: ------>" + Global.mineInfo.mine_app_info.wallet);
        // Concatenating with an empty string turns the wallet number into text.
        mCoinNumberForWalletTextView.setText("" + (Global.mineInfo.mine_app_info.wallet * 1));

        // Same push test as onBackPressed: while Global.shareUrl or Global.appName is set, the
        // title back arrow gets its own listener.
        if (!StringUtils.isEmpty(Global.shareUrl) || !StringUtils.isEmpty(Global.appName)) {
            Log.d(TAG, "init: 这里是FCM后台消息跳转进来的");
            titleBar.getBackImage().setOnClickListener(new ChatActivityClickListener9(this));
        }
        // 点击这些控件之外的区域时收起键盘
        setTouchViews(sendBtn, mGiftImageView, titleBar, contentEdit, sendBtnSend);

        // Replaces any filters from the layout with emojiFilter alone.
        contentEdit.setFilters(new InputFilter[]{emojiFilter});

        // Keyboard show and hide, key presses and focus changes of the input each get their own
        // listener class, and text changes go to textWatcher.
        SoftKeyboardWatcher.listen(this, new ChatStateListener(this));

        contentEdit.setOnKeyListener(new ChatKeyListener(this));

        contentEdit.setOnFocusChangeListener(new ChatFocusListener(this));

        contentEdit.addTextChangedListener(textWatcher);

        refreshView();
        initGiftRewardLayout();
    }

    /**
     * Runs from onCreate before any data exists, so it creates the empty list the adapter will
     * hold. initChatHistory and loadPage later clear and refill that same instance instead of
     * replacing it.
     */
    private void initChatRecycler() {
        if (chatList == null) {
            chatList = new ArrayList<>();
        }

        chatAdapter = new ChatMessageAdapter(this, chatList);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // The empty view is attached only when the socket is down at this moment; with a
        // connection, the list stays blank until history arrives.
        if (!SocketManager.getInstance().isConnected()) {
            chatRecyclerView.setEmptyView(emtpyView);
        }

        chatRecyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        chatRecyclerView.setAdapter(chatAdapter);
        // Only pull-down refresh is enabled, handled by ChatActivityLoadingListener; loading at
        // the bottom is off.
        chatRecyclerView.setLoadingMoreEnabled(false);
        chatRecyclerView.setPullRefreshEnabled(true);

        chatRecyclerView.setLoadingListener(new ChatActivityLoadingListener(this));
    }

    /**
     * Fills giftNumbers with eight fixed quantities from 1314 down to 1. position records each
     * index so GiftNumberAdapter can give the first and last rows their own backgrounds.
     */
    private void initGiftNumberList() {
        giftNumbers.clear();
        Log.d(TAG, "initGiftNumberArr: ");
        List<String> giftCoinArr = new ArrayList<>();
        giftCoinArr.add("1314");
        giftCoinArr.add("666");
        giftCoinArr.add("520");
        giftCoinArr.add("188");
        giftCoinArr.add("66");
        giftCoinArr.add("33");
        giftCoinArr.add("10");
        giftCoinArr.add("1");

        for (int i = 0; i < giftCoinArr.size(); i++) {
            GiftSelectedBean giftSelectedBean = new GiftSelectedBean(giftCoinArr.get(i));
            giftSelectedBean.isSelected = true;
            giftSelectedBean.position = i;
            giftNumbers.add(giftSelectedBean);
        }
    }

    /**
     * Vertical list of the quantity options; row clicks go to GiftItemClickListener.
     */
    private void initGiftNumberRecycler() {
        Log.d(TAG, "initGiftNumberChooseRecyclerView: ");

        mGiftNumberRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        numberAdapter = new GiftNumberAdapter(this, R.layout.item_chat_giftnumber, giftNumbers);
        mGiftNumberRecyclerView.setAdapter(numberAdapter);

        numberAdapter.setOnItemClickListener(new GiftItemClickListener(this));
    }

    // 初始化礼物列表
    private void initGiftRecycler() {
        Log.d(TAG, "initGiftRecyclerView: ");
        ArrayList<CoinProductBean.CoinProvidingBean> coinProvidingList = Global.getCoinProvidingList();
        if (coinProvidingList == null || coinProvidingList.size() == 0) {
            Log.d(TAG, "initGiftRecyclerView: 初始化道具界面的recyclerview失败，数据未返回");
            Global.requestCoinProductInfo();
            return;
        }

        if (giftAdapter != null) {
            selectedGift = (CoinProductBean.CoinProvidingBean) Global.getGiftList().get(0);
            giftAdapter.notifyDataSetChanged();
        } else {
            Log.d(TAG, "initGiftRecyclerView: mGiftAdapter等于null");
            // A missing channel-0 product list triggers a channel list request; the gift list
            // itself is built from Global.getGiftList() regardless.
            if (Global.getProductList(0) == null) {
                Global.requestChannelList();
            }
            mCoinNumTextView.setText("" + selectedGiftNum);

            selectedGift = (CoinProductBean.CoinProvidingBean) Global.getGiftList().get(0);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

            mGiftRecyclerview.setLayoutManager(linearLayoutManager);
            Log.d(TAG, "initGiftRecyclerView: ————————————>" + Global.getCoinProvidingList().size() + "-----" + Global.getGiftList().size());
            giftAdapter = new GiftAdapter(this, R.layout.item_chat_gift, Global.getGiftList());

            mGiftRecyclerview.setAdapter(giftAdapter);

            giftAdapter.setOnItemClickListener(new GiftItemListener(this));
        }
    }

    // 初始化礼物浮层view
    private void initGiftRewardLayout() {
        Log.d(TAG, "initGiftRewardLayout: ");
        // NpcGiftHolder supplies the views for the gift animations shown in rewardLayout.
        rewardLayout.setGiftAdapter(new NpcGiftHolder(this));
    }

    /**
     * Returns to the default of one gift and none chosen; callers then redraw mCoinNumTextView and
     * the gift adapter.
     */
    private void resetSelectedGift() {
        Log.d(TAG, "initSeletedGiftData: ");
        selectedGiftNum = 1;
        selectedGift = null;
    }

    // 初始化快捷聊天的RecyclerView
    private void initWordsTechniqueRecycler() {
        Log.d(TAG, "initWordsTechniqueRecyclerView: ");
        if (Global.getWordsTechnique() == null || Global.getWordsTechnique().lines.size() <= 0) {
            Log.d(TAG, "initGiftRecyclerView: 初始化金币购买界面的recyclerview，数据未返回");
            Global.requestWordsTechnique();
            return;
        }

        mFunctionMask.setVisibility(View.VISIBLE);
        mFunctionMaskSmall.setVisibility(View.VISIBLE);
        mWordsTechniquell.setVisibility(View.VISIBLE);
        mWordsTechniqueiv.setImageDrawable(getDrawable(R.mipmap.tab_icon_quick_s));

        if (wordsAdapter == null) {
            Log.d(TAG, "initWordsTechniqueRecyclerView: 没有初始化mCoinRecyclerview");
            wordsTechniqueList = Global.getWordsTechnique();

            mWordsTechniqueRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            wordsAdapter = new WordsTechniqueAdapter(this, R.layout.item_chat_words, wordsTechniqueList.lines);
            mWordsTechniqueRecyclerView.setAdapter(wordsAdapter);

            wordsAdapter.setOnItemClickListener(new ChatActivityItemListener(this));
        }
    }

    public void loadOlderMessages() {
        // Stores the history fetched here in chatHistory. When it is non-empty, passes the id of
        // its oldest item to requestChatHistory.
        chatHistory = ChatManager.getInstance().getChatHistory(targetMid);
        // Index 0 holds the oldest stored message, since loadPage treats the end of chat_history
        // as the newest.
        if (chatHistory != null && chatHistory.chat_history.size() != 0) {
            ChatManager.getInstance().requestChatHistory(targetMid, chatHistory.chat_history.get(0).id);
        }
    }

    /**
     * Runs on a socket connection change: once connected again, the latest messages of this chat
     * are requested.
     */
    void runPendingTask() {
        if (SocketManager.getInstance().isConnected()) {
            ChatManager.getInstance().requestChatHistory(targetMid, 0);
        }
    }

    /**
     * Shows the next older page of the stored history; true when there was none left to show.
     */
    boolean hasNoMoreHistory() {
        return !loadPage();
    }

    /**
     * Fills chatList from ChatManager's stored history in one of two ways. Normally it replaces
     * chatList with the newest pageIndex * 5 messages; in history mode it prepends up to 5
     * messages older than the current first one. It returns false when no history is stored or
     * when history mode added nothing; otherwise it clears loadingHistory and returns true.
     */
    final boolean loadPage() {
        if (chatList == null) {
            chatList = new ArrayList<>();
        }

        // 重新获取页面数据，不然会越来越多
        chatHistory = ChatManager.getInstance().getChatHistory(targetMid);

        if (chatHistory == null) {
            Log.d(TAG, "loadPage: chatHistoryBean == null   targetId = " + targetMid);
            return false;
        }

        // Rounds the list up to whole pages: 7 shown messages give pageIndex 2, so a normal reload
        // shows the newest 10; an empty list uses 4 pages, which is 20 messages.
        int pageIndex = (int) Math.ceil(chatList.size() / (double) pageSize);
        if (chatList.size() == 0) { //初始化数据
            pageIndex = 4;
        } else if (loadingHistory) {//历史消息
            pageIndex += 1;
        }

        int count = chatList.size();//当前聊天list的个数

        // The current first message is found in the stored history by time, and index points at
        // the message just before it; with no match, index stays -1 and nothing is prepended.
        if (loadingHistory && chatList.size() != 0) {
            ChatBean this_begin = chatList.get(0);

            int index = -1;

            for (int i = 0; i < chatHistory.chat_history.size(); i++) {
                ChatBean messageChat1 = chatHistory.chat_history.get(i);

                if (messageChat1.time == this_begin.time) {
                    index = i - 1;
                    break;
                }
            }

            // Lower bound of the loop, which excludes it; at most 5 items (index down to index2+1)
            // are prepended per pull, down to the item at position 0.
            int index2 = Math.max(index - 5, -1);

            if (index >= 0) {
                Log.d(TAG, "onEvent: notify data 9");

                // For example, a match at position 30 gives index 29 and index2 24, so positions
                // 29 down to 25 are added; a match at position 3 adds 2, 1 and 0. Each one is
                // inserted at index 0, so the final order stays oldest first.
                for (int i = index; i > index2; i--) {
                    ChatBean item = chatHistory.chat_history.get(i);
                    // 在chatList的首部插入数据
                    chatList.add(0, item);
                    // Each insert lands right after the list's header views, so the notified
                    // position is the header count.
                    if (chatAdapter != null)
                        chatAdapter.notifyItemInserted(chatRecyclerView.getHeadCount());
                }
            }

        } else {
            int index2 = 0;
            // Start of the newest window, clamped at 0. For example, 50 stored messages with
            // pageIndex 4 start at 30 and copy positions 30 to 49, while 12 stored messages start
            // at 0.
            if (chatHistory.chat_history.size() - pageIndex * pageSize < 0) {
                index2 = 0;
            } else {
                index2 = chatHistory.chat_history.size() - pageIndex * pageSize;
            }

            if (chatHistory.chat_history.size() != 0 && index2 < chatHistory.chat_history.size()) {
                // chatList is cleared and refilled in place because the adapter holds this
                // instance.
                chatList.clear();

                for (int i = index2; i < chatHistory.chat_history.size(); i++) {
                    chatList.add(chatHistory.chat_history.get(i));
                }
                if (chatAdapter != null) {
                    Log.d(TAG, "onEvent: notify data 10");
                    chatAdapter.notifyDataSetChanged();
                }
            }
        }
        // In history mode, an unchanged size means nothing older was found, which hasNoMoreHistory
        // turns into true.
        if (chatList.size() <= count && loadingHistory) {
            return false;
        }
        loadingHistory = false;
        return true;
    }

    /**
     * Called when the VIP dialog is closed over this chat; the VIP badge is redrawn for the
     * current state.
     */
    public void onRechargeDialogClosed() {
        refreshView();
    }

    /**
     * Redraws state that does not depend on a single message: the VIP badge from
     * Global.getIsVip(), the red point on the quick-chat tab until clickWordTechnique stores the
     * per-user flag, and the per-picture coin tip once Global.config is loaded.
     */
    private void refreshView() {
        Log.d(TAG, "refreshView: ---image_cost-->");
        if (Global.getIsVip() == 0) {
            vipImageView.setVisibility(View.GONE);
        } else {
            vipImageView.setVisibility(View.VISIBLE);
        }

        Boolean aBoolean = (Boolean) SharedPrefsUtils.getValue(this, "messageHaveSendQuickChat__" + selfMid, false);
        if (aBoolean) {
            Log.d(TAG, "refreshView: 发送过快捷聊天信息");
            mRedPoint.setVisibility(View.GONE);
        } else {
            Log.d(TAG, "refreshView: 没有发送过快捷聊天信息");
            mRedPoint.setVisibility(View.VISIBLE);
        }

        if (Global.config != null) {
            String tipContent = "It takes <font color=\"#4199FF\"> " + Global.config.image_cost + " </font>coins to send each picture";
            tipText.setText(Html.fromHtml(tipContent));
        }
    }

    /**
     * Runs after a successful item-use response. Without provider data, it only requests the data
     * and returns, leaving the counters and canSendGift as they are. Otherwise it lowers the local
     * limit of a limited gift, clears the running totals, redraws the gift list, allows sending
     * again and reopens the panel if a coin purchase was pending.
     */
    private void reloadDataAfterSendGift() {
        Log.d(TAG, "reloadDataAfterSendGift: ");
        ArrayList<CoinProductBean.CoinProvidingBean> coinProvidingList = Global.getCoinProvidingList();
        if (coinProvidingList == null || coinProvidingList.size() == 0) {
            Log.d(TAG, "initGiftRecyclerView: 初始化道具界面的recyclerview失败，数据未返回");
            Global.requestCoinProductInfo();
            return;
        }
        if (lastSentGift != null && limitGiftPending == true) {
            limitGiftPending = false;
            Log.d(TAG, "reloadDataAfterSendGift: 买的礼物是限购礼物--->" + lastSentGift.item_limit_quantity);
            // Subtracts the gifts sent in this run from the stored entry before refreshing from
            // the server: a remaining quantity of 10 after sending 3 becomes 7.
            // findCoinProvidingById must find lastSentGift's id.
            Global.findCoinProvidingById(lastSentGift.id).item_limit_quantity -= allGiftCounts;
            Log.d(TAG, "reloadDataAfterSendGift: ----》" + lastSentGift.item_limit_quantity);
            Global.requestCoinProductInfo();
        }
        // 清除与礼物有关的数据
        allGiftCoins = 0;
        allGiftCounts = 0;
        mCoinNumTextView.setText("" + selectedGiftNum);
        if (null != giftAdapter) {
            giftAdapter.notifyDataSetChanged();
        }

        canSendGift = true;

        if (isBuyingCoins) {
            isBuyingCoins = false;
            clickGift();
            Log.d(TAG, "onEvent: 刷新数据的event----点击了金币购买");
        } else {
            Log.d(TAG, "onEvent: 刷新数据的event----没有点击金币购买");
        }
        lastSentGift = null;
    }

    final void scrollToBottom() {
        Log.d(TAG, "scrollToBottom: ");
        // A new Handler on the calling thread posts ChatActivityScrollTask 10 ms later, so the
        // scroll runs after the layout changes and notify calls the caller has just made.
        new Handler().postDelayed(new ChatActivityScrollTask(this), 10L);
    }

    /**
     * Sends only the first photo marked selected in the tray, as a type 2 message with its path;
     * if none is selected, nothing is sent.
     */
    private void sendSelectedPhoto() {
        PhotoBean selectedPhoto = null;

        for (PhotoBean photoBean : photoList) {
            if (photoBean.isSeleted) {
                selectedPhoto = photoBean;
                break;
            }
        }

        if (selectedPhoto != null) {
            ChatManager.getInstance().sendChatMessage(targetMid, 2, selectedPhoto.uri);
        }
    }

    /**
     * On Android M and above without storage permission, it asks for it with request code 11 and
     * returns. onRequestPermissionsResult acts only on 60002, so the picker opens on a later tap.
     * With permission, it opens the picker grid for one image without the camera tile, and the
     * result arrives in onActivityResult.
     */
    private void openPhotoPicker() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    11);

            return;
        }

        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(false);

        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200) {
            Log.d(TAG, "onEvent: notify data 8");
            chatAdapter.notifyDataSetChanged();
        } else if (requestCode == 60001) {
            Log.d(TAG, "onActivityResult: " + resultCode);
            if (resultCode == RESULT_OK) {
                try {
                    File photo = PhotoUtils.savePhoto();
                    if (photo != null && photo.exists()) {
                        ChatManager.getInstance().sendChatMessage(targetMid, 2, photo.getPath());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (resultCode == 1004) {
            Log.d(TAG, "onActivityResult: ImagePicker.RESULT_CODE_ITEMS");
            handlePickedImages(data);
        }
    }

    /**
     * Reads the picked items from the extra_result_items extra and sends only the first one's path
     * as a photo message; a null intent sends nothing.
     */
    private void handlePickedImages(Intent data) {
        if (data == null) {
            return;
        }

        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        if (images.size() > 0) {
            // 只发送第一张图片
            ImageItem item = images.get(0);

            ChatManager.getInstance().sendChatMessage(targetMid, 2, item.path);
        }
    }

    /**
     * Needs a non-null chatList. The list is visible when there is at least one message or when
     * chatting costs coins, so the cost header stays visible; otherwise the empty placeholder
     * replaces it.
     */
    private void updateEmptyView() {
        if (chatList.size() > 0) {
            chatRecyclerView.setVisibility(View.VISIBLE);
            chatMessageEmpty.setVisibility(View.GONE);
        } else {
            if (hasCoinCost) {
                chatRecyclerView.setVisibility(View.VISIBLE);
                chatMessageEmpty.setVisibility(View.GONE);
            } else {
                chatRecyclerView.setVisibility(View.GONE);
                chatMessageEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    // 关闭功能面板
    final void closeFunctionPanels() {
        Log.d(TAG, "clickCloseFunction: ");

        RelativeLayout.LayoutParams chatRecyclerViewParams = (RelativeLayout.LayoutParams) chatRecyclerView.getLayoutParams();
        chatRecyclerViewParams.addRule(RelativeLayout.ABOVE, R.id.relativelayout_gift);
        chatRecyclerViewParams.bottomMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(105.0F);

        // Same red point rule as refreshView, read from the per-user preference.
        Boolean aBoolean = (Boolean) SharedPrefsUtils.getValue(this, "messageHaveSendQuickChat__" + selfMid, false);
        if (aBoolean) {
            Log.d(TAG, "clickCloseFunction: 发送过快捷聊天信息");
            mRedPoint.setVisibility(View.GONE);
        } else {
            Log.d(TAG, "clickCloseFunction: 没有发送过快捷聊天信息");
            mRedPoint.setVisibility(View.VISIBLE);
        }
        mFunctionMask.setVisibility(View.GONE);
        mFunctionMaskSmall.setVisibility(View.GONE);
        mWordsTechniquell.setVisibility(View.GONE);
        mPictureAndCamerarl.setVisibility(View.GONE);
        mPicCoinIV.setVisibility(View.VISIBLE);
        mMessageRelativeLayout.setVisibility(View.VISIBLE);
        mWordsTechniqueiv.setImageDrawable(getDrawable(R.mipmap.tab_icon_quick_n));
        mPictureAndCameraiv.setImageDrawable(getDrawable(R.mipmap.tab_icon_pho_n));
        mGiftImageView.setImageDrawable(getDrawable(R.mipmap.tab_icon_gift_n));
    }

    /**
     * Adds this send to the running totals before anything goes out; for example, a price of 66
     * with quantity 10 adds 660 coins and 10 gifts. It then shows the giving animation with a
     * SendGiftBean addressed to friendName, and GiftAnimationCallback receives the dialog's
     * callback.
     */
    private void consumeGift() {
        Log.d(TAG, "consumeGift: ");
        Log.d(TAG, "consumeGift: ---->" + allGiftCoins + "--allGiftCounts---" + allGiftCounts);
        allGiftCounts += selectedGiftNum;
        allGiftCoins += selectedGift.item_price * selectedGiftNum;
        Log.d(TAG, "consumeGift: ---->" + allGiftCoins + "---allGiftCounts---" + allGiftCounts);

        SendGiftBean giftBean = new SendGiftBean(
                selectedGift.id, friendName, selectedGift.item_name, selectedGift.item_resource_url,
                5000L, selectedGiftNum, selectedGift.item_level);

        GiftGivingAnimationDialogFragment.getInstance();
        GiftGivingAnimationDialogFragment.showDialog(
                getFragmentManager(),
                giftBean,
                selectedGift.item_animation_url,
                1,
                "GiftGivingAnimationDialogFragment",
                new GiftAnimationCallback(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && touchViews != null) {
            View currentFocus = getCurrentFocus();
            if (isTouchOutside(event) && currentFocus != null) {
                hideSoftInput(currentFocus.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; a pending push payload then also opens
        // MainActivity.
        super.onBackPressed();
        if (!StringUtils.isEmpty(Global.shareUrl) || !StringUtils.isEmpty(Global.appName)) {
            backToMain();
        }
    }

    /**
     * ButterKnife routes clicks on every listed view here; the switch picks the action by view id,
     * and ids without a case do nothing.
     */
    @OnClick({2131296412, 2131296418, 2131296591, 2131296919, 2131296655, 2131296694, 2131296697, 2131296692,
            2131296718, 2131296693, 2131296769, 2131296710, 2131296702, 2131297123, 2131297685, 2131296585, 2131296850,
            2131296855, 2131296821, 2131296854, 2131296803, 2131296801, 2131297152, 2131297212, 2131296704, 2131296705,
            2131297436, 2131296414, 2131297159, 2131296738, 2131296733})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both coin buttons store an entry tag in Global.gameName before the recharge flow
            // opens; the same step comes before the other dialogs below.
            case R.id.rl_coinbg://充值中心
            case R.id.imageview_buycoin:
                Global.gameName = "page_sms_chat_gbuycoin";
                clickBuyCoins();
                break;
            case R.id.imageview_chosegiftnum:
                clickChooseGiftNum();
                break;
            case R.id.btn_send_s:
            case R.id.btn_send://发送文字
                sendMessage();
                break;
            case R.id.image_gift://送礼
                clickGift();
                break;
            // The close button, the mask close and the gift mask all close the gift panel.
            case R.id.imageview_close://点击关闭遮罩
            case R.id.imageview_closemask:
            case R.id.imageview_giftmask:
                closeGiftPanel();
                break;
            case R.id.imageview_send:
                clickSendGift();
                break;
            case R.id.imageview_functionmask:
                Log.d(TAG, "onClick: imageview_functionmask ");
                closeFunctionPanels();
                break;
            case R.id.imageview_functionmask_small:
                Log.d(TAG, "onClick: imageview_functionmask_small ");
                closeFunctionPanels();
                break;
            case R.id.iv_git_img:
                Log.d(TAG, "onClick: iv_git_img ");
                clickGitImage();
                break;
            case R.id.iv_gift_function_img:// 送礼
                Log.d(TAG, "onClick: iv_gift_function_img ");
                clickGiftImage();
                break;
            case R.id.iv_words_technique:
                Log.d(TAG, "onClick: iv_words_technique ");
                clickWordTechnique();
                break;
            case R.id.iv_voice:// 语音
                Log.d(TAG, "onClick: iv_voice ");
                clickVoice();
                break;
            case R.id.iv_pic_and_cam:// 包括图片和拍照
                Log.d(TAG, "onClick: iv_pic_and_cam ");
                clickPicAndCam();
                break;
            // The picture, camera and photo-send actions each close the function panels after
            // starting their action.
            case R.id.rl_picture:// 图片
                Log.d(TAG, "onClick: layout_photo");
                openPhotoPicker();
                closeFunctionPanels();
                break;
            case R.id.rl_camera:// 照相机
                PhotoUtils.requestCameraPermission(this);
                closeFunctionPanels();
                break;
            case R.id.img_send:
                sendSelectedPhoto();
                closeFunctionPanels();
                break;
            // Opens the VIP dialog after storing its entry tag in Global.gameName.
            case R.id.getpremium_imageview:
                Log.d(TAG, "chatActivity..getpremium_imageview");
                int chatedCount = Global.getMessageChatedCount(targetMid, selfMid);
                int maxChatCount = Global.mineInfo.mine_app_info.max_chat_count;
                Global.gameName = "page_sms_get_premium";
                RechargeVipDialogFragment.showDialog(getFragmentManager(), "RechargeVipDialog");
                break;
            // Records the exit and finishes without the push check that onBackPressed makes.
            case R.id.iv_back:
                Log.d(TAG, "back,page_sms_chat");
                ActiveBean.getInstance().exitView("back", "page_sms_chat");
                finish();
                break;
            // Sets Global.lastChannel before going to MainActivity.
            case R.id.img_rank:
                Global.lastChannel = 6;
                backToMain();
                break;
            // Opens the partner's profile with the id as a string extra; the type extra is added
            // only once history has arrived.
            case R.id.title_textview:
                Intent it = new Intent(this, NPCDetailActivity.class);
                it.putExtra("data", String.valueOf(targetMid));
                it.putExtra("prePage", "page_sms_chat_avatar");
                it.putExtra("from", "chat");
                if (historyInfo != null) {
                    it.putExtra("type", "chatActivity");
                }
                startActivity(it);
                break;
            case R.id.iv_vip:
                Log.d(TAG, "vip_center,page_sms");
                ActiveBean.getInstance().exitView("vip_center", "page_sms");
                Global.gameName = "page_sms_chat_vip";
                RechargeVipDialogFragment.showDialog(getFragmentManager(), "RechargeVipDialog");
                break;
            case R.id.ll_start_chat:
                Log.d(TAG, "ll_start_chat");
                showVipDialog(getString(R.string.tips_chat_more), friendName);
                break;
            // Retries after a lost connection: it reconnects the socket, asks for the newest
            // history and shows a wait dialog that events 1 and 2 dismiss.
            case R.id.view_empty:
                SocketManager.getInstance().reconnect();
                ChatManager.getInstance().requestChatHistory(targetMid, 0);
                LoadingDialog.showPleaseWait(ChatActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initChatRecycler();

        // 把头部布局移到列表的header中
        ViewGroup parent = (ViewGroup) mRlRecyclerHeaderRelativeLayout.getParent();
        if (parent != null) {
            parent.removeView(mRlRecyclerHeaderRelativeLayout);
        }
        chatRecyclerView.addHeaderView(mRlRecyclerHeaderRelativeLayout);
        mRlRecyclerHeaderRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        if (rewardLayout != null) {
            rewardLayout.onDestroy();
        }

        if (sliderView != null) {
            sliderView.release();
        }

        EventBus.getDefault().unregister(this);

        Picasso.get().cancelTag(TAG);
        AnswerQuestionBase.currentAnswer = "";

        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
    }

    @Subscribe
    public void onEvent(EventMessage eventMessage) {
        switch (eventMessage.eventType) {
            case 1:
                LoadingDialog.dismiss();
                onUpdateChat(eventMessage);
                break;

            case 2:
                LoadingDialog.dismiss();
                break;

            case 4:
                // resultCode carries the new VIP state; the list is redrawn because the text
                // bubbles depend on it.
                vipState = eventMessage.resultCode;
                Log.d(TAG, "onEvent: " + vipState);
                refreshView();
                if (chatAdapter != null) {
                    Log.d(TAG, "onEvent: notify data 1");
                    chatAdapter.notifyDataSetChanged();
                }
                break;

            case 6://更新历史
                // Both pull states end before the update, so the refresh spinner stops even when
                // the bean is empty.
                if (chatRecyclerView != null) {
                    chatRecyclerView.loadMoreComplete();
                    chatRecyclerView.refreshComplete();
                }

                updateHistory(eventMessage);

                // After the first history delivery, socket request 10011 is sent once with the
                // partner id as rmid.
                if (!historyRequested) {
                    JSONObject param = new JSONObject();
                    try {
                        param.put("rmid", targetMid);
                        Log.d(TAG, "initChatHistory: ----to string ---->" + param.toString());
                        SocketManager.getInstance().send(10011, param.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    historyRequested = true;
                }
                break;

            case 9:
                runOnUiThread(new ChatActivityDelayedTask(this));
                break;

            case 19:
                refreshPhotoList();
                break;

            case 10101:
                // Asks for the newest history page, passing id 0.
                ChatManager.getInstance().requestChatHistory(targetMid, 0);
                break;

            case 10102:
                onChat(eventMessage.message);
                break;

            case 10104:
                onSayHello(eventMessage.message);
                break;

            case 10110:
                onConsumeCoin(eventMessage.message);
                break;

            case 10111:
                handleNpcChatCount(eventMessage.message);
                break;

            default:
                break;
        }

        // The wallet text follows Global.mineInfo, and a pending coin purchase reopens the gift
        // panel.
        if ("RefreshUserCoin".equals(eventMessage.key)) {
            Log.d(TAG, "onEvent: 刷新数据的event----->" + Global.mineInfo.mine_app_info.wallet);
            mCoinNumberForWalletTextView.setText("" + (Global.mineInfo.mine_app_info.wallet * 1));

            if (isBuyingCoins) {
                isBuyingCoins = false;
                clickGift();
                Log.d(TAG, "onEvent: 刷新数据的event----点击了金币购买");
            } else {
                Log.d(TAG, "onEvent: 刷新数据的event----没有点击金币购买");
            }
        }

        // Drops the gift selection, redraws the gift list and allows sending again.
        if ("RefreshGiftBean".equals(eventMessage.key)) {
            Log.d(TAG, "onEvent: 刷新礼物信息的bean");
            resetSelectedGift();
            mCoinNumTextView.setText("" + selectedGiftNum);
            if (giftAdapter != null) {
                giftAdapter.notifyDataSetChanged();
            }
            canSendGift = true;
        }

        if ("PayPalPurchaseSuccess".equals(eventMessage.key)) {
            Log.d(TAG, "onEvent: ---->" + Global.mineInfo.mine_app_info.wallet);
            mCoinNumberForWalletTextView.setText("" + (Global.mineInfo.mine_app_info.wallet * 1));
        }
    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String content, Throwable error, String uri) {
        super.onFailResponse(statusCode, headers, content, error, uri);
        sendBtnSend.setEnabled(true);
        sendBtnSend.setBackgroundResource(R.drawable.theme_btn);
        if (Constant.itemUseUrl.equals(uri)) {
            Log.d(TAG, "onFailResponse: 发送失败----");
            limitGiftPending = false;
            canSendGift = true;
            allGiftCoins = 0;
            allGiftCounts = 0;

            //礼物发送失败
            ActiveBean.getInstance().sendCustomEvent("gift_send"
                    , new ActiveBean.CustomArgument("gif_id", "" + sendGiftBean.getTheGiftId())
                    , new ActiveBean.CustomArgument("status", "n")
                    , new ActiveBean.CustomArgument("uid", "" + Global.imageUrl));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Picasso.get().pauseTag(TAG);
        Global.isLoaded = true;
        Log.d(TAG, "onPause: ");
        if (rewardLayout != null) {
            rewardLayout.onPause();
        }

        Global.shareUrl = "";
        Global.payUrl = "";
        Global.zoneName = "";
        Global.appName = "";
        Global.brandName = "";
        Global.cityName = "";
        Global.deviceToken = "";

        if (chatHistory != null) {
            String key = "chatHistory_" + Global.pageIndex + "_" + targetMid;
            SharedPrefsUtils.putObject(CommonUtils.getAppContext(), key, chatHistory);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 60002) {
            PhotoUtils.requestCameraPermission(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (rewardLayout != null) {
            rewardLayout.onResume();
        }

        Picasso.get().resumeTag(TAG);

        if (!initialized) {
            initialized = true;

            if (StringUtils.isEmpty(Global.shareUrl) && StringUtils.isEmpty(Global.appName)) {
                initChatData();
            } else {
                LoadingDialog.showPleaseWait(ChatActivity.this);
                Handler handler = new Handler();
                handler.postDelayed(new ChatRefreshRunnable(this), 1000L);
            }

            if (chatList.size() == 0) {
                loadPage();
            }

            PhotoUtils.requestStoragePermission();

            scrollToBottom();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (targetMid == 0) {
            Intent intent = getIntent();

            if (intent != null) {
                targetMid = intent.getIntExtra("mid", 0);
            }
        }

        reportChatClick(); // 发送对应的点击事件统计

        Log.d(TAG, "onStart 开始chatactivity");
        ActiveBean.getInstance().visitView("page_sms_chat");

        initSliderText();
        ActiveBean.getInstance().pageVisit("message_chat");

        // 初始化个人信息
        MineInfoBean mineInfo = Global.mineInfo;

        if (mineInfo != null) {
            myAvatarUrl = mineInfo.mine_app_info.image_url;
        }

        refreshView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: 暂停暂停");
        if (targetMid != 0) {
            ChatManager.getInstance().openChat(targetMid);
        }
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String result, String uri) {
        super.onSuccessResponse(statusCode, headers, result, uri);

        if (!Constant.mineInfoGetUrl.equals(uri) && Constant.itemUseUrl.equals(uri)) {
            //礼物发送成功
            ActiveBean.getInstance().sendCustomEvent("gift_send"
                    , new ActiveBean.CustomArgument("gif_id", "" + sendGiftBean.getTheGiftId())
                    , new ActiveBean.CustomArgument("status", "y")
                    , new ActiveBean.CustomArgument("uid", "" + Global.imageUrl));

            com.blankj.utilcode.util.LogUtils.d("送礼物之后刷新列表---->statusCode:" + statusCode + "   response:" + result);

            UseCoinProductBean request = JsonHelper.fromJson(result, UseCoinProductBean.class);
            if (request != null) {
                Log.d(TAG, "onSuccessResponse: ---1->还没刷新了界面" + Global.mineInfo.mine_app_info.wallet + "----" + request.wallet +
                        "----------" + request.id + "----------" + request.quantity);
                Global.mineInfo.mine_app_info.wallet = request.wallet;
                Log.d(TAG, "onSuccessResponse: ---2->还没刷新了界面" + Global.mineInfo.mine_app_info.wallet + "----" + request.wallet +
                        "----------" + request.id + "----------" + request.quantity);
                mCoinNumberForWalletTextView.setText("" + (Global.mineInfo.mine_app_info.wallet * 1));
                Log.d(TAG, "onSuccessResponse: ---3->已经刷新了界面" + Global.mineInfo.mine_app_info.wallet + "----------" + request.id + "----------" + request.quantity);
            }

            reloadDataAfterSendGift();
        }
    }

    @Override
    public void setContentView(int layoutId) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.setContentView(layoutId);
    }

    /**
     * Runs on every onStart. While the socket is down, it shows a single connecting tip; otherwise
     * it shows Global.sliderTexts when that list has entries, and hides the slider when it has
     * none.
     */
    final void initSliderText() {
        ArrayList<String> tips = new ArrayList<>();
        sliderView = (SliderTextView) findViewById(R.id.sliderTV);

        if (!SocketManager.getInstance().isConnected()) {//连接状态不好时显示
            sliderView.setVisibility(View.VISIBLE);

            tips.add(getString(R.string.connecting));  // 加载提示

            sliderView.setTexts(tips, new ChatClickListener(this));
        } else if (Global.sliderTexts != null && Global.sliderTexts.size() > 0) {
            // the tips of /system/slider/text/conf/get, loaded by MainActivity
            sliderView.setVisibility(View.VISIBLE);
            sliderView.setTexts(Global.sliderTexts, new ChatClickListener(this));
        } else {
            sliderView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the gift mask and area with the quantity list and message bar hidden, then opens the
     * recharge dialog. With a gift chosen, it passes price times quantity, for example 188 × 10 =
     * 1880; otherwise it opens the plain dialog.
     */
    private void clickBuyCoins() {
        Log.d(TAG, "clickBuyCoins: ");
        mImageViewGiftMask.setVisibility(View.VISIBLE);
        mGiftRelativeLayout.setVisibility(View.VISIBLE);
        mGiftNumberRecyclerView.setVisibility(View.GONE);
        mMessageRelativeLayout.setVisibility(View.GONE);

        if (selectedGift != null) {
            Log.d(TAG, "clickBuyCoins: ---1->" + selectedGift.item_price * selectedGiftNum);
            RechargeCoinDialogFragment.displayDialogWithPrice(getFragmentManager(), selectedGift.item_price * selectedGiftNum, "ChatActivityClickBuyCoin");
        } else {
            Log.d(TAG, "clickBuyCoins: ---2->");
            RechargeCoinDialogFragment.displayDialog(getFragmentManager(), "ChatActivityClickBuyCoin");
        }
    }

    private void clickChooseGiftNum() {//选择礼物数量
        Log.d(TAG, "clickChoseGiftNum: ");
        if (mGiftNumberRecyclerView.getVisibility() == View.VISIBLE) {
            mGiftNumberRecyclerView.setVisibility(View.GONE);
        } else {
            mGiftNumberRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * initGiftRecycler runs first, so each opening preselects the first gift. Then the mask and
     * gift panel show, the keyboard hides, the message bar hides, and the list is anchored above
     * the gift panel with a 10 dp margin before scrolling down.
     */
    private void clickGift() {//送礼
        //打开底部送礼物页面
        Log.d(TAG, "clickGift: 点击送礼");
        ActiveBean.getInstance().sendCustomEvent("click_chat_gift", new ActiveBean.CustomArgument("uid", String.valueOf(selfMid)));
        initGiftRecycler();

        mImageViewGiftMask.setVisibility(View.VISIBLE);
        hideKeyboard();

        mGiftRelativeLayout.setVisibility(View.VISIBLE);
        mMessageRelativeLayout.setVisibility(View.GONE);

        RelativeLayout.LayoutParams chatRecyclerViewParams = (RelativeLayout.LayoutParams) chatRecyclerView.getLayoutParams();
        chatRecyclerViewParams.addRule(RelativeLayout.ABOVE, R.id.relativelayout_gift);
        chatRecyclerViewParams.bottomMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(10.0F);
        Log.d(TAG, "clickGift: 设置约束 距离10");
        scrollToBottom();
    }

    /**
     * Puts the list back above the message bar, hides the gift panel and quantity list, and resets
     * the selection to one gift with none chosen.
     */
    private void closeGiftPanel() {//关闭送礼
        Log.d(TAG, "clickGiftClose: ");
        mImageViewGiftMask.setVisibility(View.GONE);

        RelativeLayout.LayoutParams chatRecyclerViewParams = (RelativeLayout.LayoutParams) chatRecyclerView.getLayoutParams();
        chatRecyclerViewParams.addRule(RelativeLayout.ABOVE, R.id.relativelayout_message);
        chatRecyclerViewParams.bottomMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(10.0F);
        Log.d(TAG, "clickGift: 设置约束 距离10");
        refreshView();
        scrollToBottom();
        mGiftNumberRecyclerView.setVisibility(View.GONE);
        mGiftRelativeLayout.setVisibility(View.GONE);
        mMessageRelativeLayout.setVisibility(View.VISIBLE);

        // 数据清空
        resetSelectedGift();
        mCoinNumTextView.setText("" + selectedGiftNum);
        if (null != giftAdapter) {
            giftAdapter.notifyDataSetChanged();
        }
    }

    private void clickGiftImage() {
        Log.d(TAG, "clickGiftImage: ");
        closeFunctionPanels();
        clickGift();
    }

    private void clickGitImage() {
        Log.d(TAG, "clickGitImage: ");
        ToastHelper.showMessage(getApplicationContext(), getString(R.string.coming_soon));
    }

    /**
     * Closes the other panels first, then marks the photo tab, fills the tray and moves the list
     * 365 dp above the gift layout so it clears the tray.
     */
    private void clickPicAndCam() {//点击图片和拍照
        Log.d(TAG, "clickPicAndCam: ");
        closeFunctionPanels();
        mPictureAndCameraiv.setImageDrawable(getDrawable(R.mipmap.tab_icon_pho_s));
        mPicCoinIV.setVisibility(View.VISIBLE);
        initPhotoRecycler();
        mFunctionMask.setVisibility(View.VISIBLE);
        mPictureAndCamerarl.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams chatRecyclerViewParams = (RelativeLayout.LayoutParams) chatRecyclerView.getLayoutParams();
        chatRecyclerViewParams.addRule(RelativeLayout.ABOVE, R.id.relativelayout_gift);
        chatRecyclerViewParams.bottomMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(365.0F);
        mMessageRelativeLayout.setVisibility(View.VISIBLE);
        scrollToBottom();
    }

    /**
     * Checks in order: a pending send (taps ignored), no gift chosen (toast), the limit of a
     * limited gift, then the wallet. For example, remaining 5 with 3 already sent this run and
     * quantity 3 gives 6 > 5, so nothing happens beyond a log line. For example, 200 coins sent
     * this run plus 66 × 1 against a wallet of 250 opens recharge for 66. Otherwise consumeGift
     * runs.
     */
    private void clickSendGift() {
        Log.d(TAG, "clickSendGift: ");
        if (!canSendGift) {
            //防止连续点击
            Log.d(TAG, "clickSendGift: 等待返回再点击!");

        } else {
            mGiftNumberRecyclerView.setVisibility(View.GONE);

            if (selectedGift == null) {
                showToast("No gifts seleted!");
                Log.d(TAG, "clickSendGift: 未选择礼物---未选择礼物");
            } else {
                ActiveBean.getInstance().sendCustomEvent("click_gift_send",
                        new ActiveBean.CustomArgument("now_coin", "" + Global.mineInfo.mine_app_info.wallet),
                        new ActiveBean.CustomArgument("gift_id", String.valueOf(selectedGift.id)),
                        new ActiveBean.CustomArgument("name", selectedGift.item_name),
                        new ActiveBean.CustomArgument("price", "" + selectedGift.item_price),
                        new ActiveBean.CustomArgument("num", String.valueOf(selectedGiftNum)),
                        new ActiveBean.CustomArgument("uid", "" + Global.imageUrl));
                Log.d(TAG, "clickSendGift: -allGiftCounts--->" + allGiftCounts + "--seletedGiftNum---" + selectedGiftNum);
                // Over the limit, the tap has no visible effect.
                if (selectedGift.item_limit && (allGiftCounts + selectedGiftNum) > selectedGift.item_limit_quantity) {
                    Log.d(TAG, "clickSendGift: 如果选择的商品是限购商品并且选中的数量大于可购买数量---所选择的礼物超过限购数量");
                } else {
                    Log.d(TAG, "clickSendGift: -allGiftCoins--->" + allGiftCoins + "----" + selectedGift.item_price * selectedGiftNum + "--wallet--" + Global.mineInfo.mine_app_info.wallet);
                    if (allGiftCoins + selectedGift.item_price * selectedGiftNum > Global.mineInfo.mine_app_info.wallet) {
                        //如果选择的礼物的总价格大于用户所拥有的金币数量,请先充值再购买
                        Global.gameName = "page_sms_chat_gsendcoin";

                        RechargeCoinDialogFragment.displayDialogWithPrice(getFragmentManager(), selectedGift.item_price * selectedGiftNum, "dialog");
                        Log.d(TAG, "clickSendGift: 选择的礼物的总价格大于用户所拥有的金币数量,请先充值再购买---所选择的礼物总价超过所拥有金币数量，请先充值！---" + selectedGift.item_price * selectedGiftNum);
                    } else {
                        Log.d(TAG, "clickSendGift: 消耗礼物");
                        Log.d(TAG, "clickSendGift: -seletednum--->" + selectedGiftNum + "---quantity-->" + selectedGift.item_limit_quantity + "---id--->" + selectedGift.id);
                        consumeGift();
                    }
                }
            }
        }
    }

    private void clickVoice() {
        Log.d(TAG, "clickVoice: ");
        ToastHelper.showMessage(getApplicationContext(), getString(R.string.coming_soon));
    }

    /**
     * Stores the quick-chat flag before closeFunctionPanels runs, so that call already hides the
     * red point. The list is then moved 375 dp above the gift layout to make room for the phrase
     * panel.
     */
    private void clickWordTechnique() {
        Log.d(TAG, "clickWordTechnique: ");
        SharedPrefsUtils.putValue(this, "messageHaveSendQuickChat__" + selfMid, true);
        closeFunctionPanels();
        RelativeLayout.LayoutParams chatRecyclerViewParams = (RelativeLayout.LayoutParams) chatRecyclerView.getLayoutParams();
        chatRecyclerViewParams.addRule(RelativeLayout.ABOVE, R.id.relativelayout_gift);
        chatRecyclerViewParams.bottomMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(375.0F);
        initWordsTechniqueRecycler();
        scrollToBottom();
    }

    public void reportChatClick() {
        // Reports click_chat with the partner id and pageName.
        ActiveBean.getInstance().sendCustomEvent("click_chat", new ActiveBean.CustomArgument("uid", String.valueOf(targetMid)), new ActiveBean.CustomArgument("page", pageName));
    }

    /**
     * Binds time, text and avatar only; no sending state is shown for this layout.
     */
    private void bindEncryptText(final RecyclerViewHolder holder, final ChatBean messageChat) {
        TextView time = (TextView) holder.getView(R.id.tv_time);

        setTimeText(time, messageChat);
        holder.setText(R.id.tv_content, messageChat.content);

        ImageView iconImage = (ImageView) holder.getView(R.id.image_icon);

        loadAvatarImage(iconImage, messageChat);
    }

    /**
     * Sizes the preview to a third of the screen width minus 50 pixels and takes a frame from the
     * video path with MediaMetadataRetriever, which decodes on the UI thread during binding.
     */
    private void bindVideoTo(RecyclerViewHolder holder, ChatBean messageChat) {
        TextView time = (TextView) holder.getView(R.id.tv_time);
        setTimeText(time, messageChat);

        ImageView videoImage = (ImageView) holder.getView(R.id.preview_video);
        ImageView playButton = (ImageView) holder.getView(R.id.iv_video_play);

        ImageView iconImage = (ImageView) holder.getView(R.id.image_icon);

        loadAvatarImage(iconImage, messageChat);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoImage.getLayoutParams();

        layoutParams.width = ((ScreenUtils.getScreenWidth(this) / 3) - 50);

        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(messageChat.content);

        videoImage.setImageBitmap(media.getFrameAtTime());
    }

    /**
     * Recall display rules: a cancelled message whose recall notice is showing hides the bubble
     * and shows the notice. A cancelled message with the notice dismissed shows the bubble with a
     * close icon, and any other message shows only the bubble. The listeners get the three views
     * so they can switch between these states.
     */
    private void bindVoiceFrom(RecyclerViewHolder holder, final ChatBean messageChat) {
        ImageView iconImage = (ImageView) holder.getView(R.id.image_icon);

        LinearLayout messageLayout = (LinearLayout) holder.getView(R.id.chat_message);
        TextView mRecallMessageTextView = (TextView) holder.getView(R.id.recall_message);
        RelativeLayout mRetractRelativeLayout = (RelativeLayout) holder.getView(R.id.ll_recall_message);
        RelativeLayout cancelRelativeLayout = (RelativeLayout) holder.getView(R.id.rl_cancel);
        TextView tapAndCheckTextView = (TextView) holder.getView(R.id.tapandcheck_isvip);
        TextView upgradeTextView = (TextView) holder.getView(R.id.upgrade_vip);
        tapAndCheckTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        upgradeTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ImageView closeImageview = (ImageView) holder.getView(R.id.cancel_imageview);
        //判断是否是撤回消息
        if (messageChat.cancel) {
            //是撤回消息,判断是否显示提示已撤回
            if (messageChat.isCancelShowing()) {
                messageLayout.setVisibility(View.GONE);
                mRetractRelativeLayout.setVisibility(View.VISIBLE);
                closeImageview.setVisibility(View.GONE);
            } else {
                messageLayout.setVisibility(View.VISIBLE);
                mRetractRelativeLayout.setVisibility(View.GONE);
                closeImageview.setVisibility(View.VISIBLE);
            }
        } else {
            messageLayout.setVisibility(View.VISIBLE);
            mRetractRelativeLayout.setVisibility(View.GONE);
            closeImageview.setVisibility(View.GONE);
        }
        mRecallMessageTextView.setText(friendName + " has recall message");
        tapAndCheckTextView.setOnClickListener(new ChatRetractClickListener(this, messageLayout, mRetractRelativeLayout, closeImageview, messageChat));
        //升级VIP
        upgradeTextView.setOnClickListener(new ChatRecallTipClickListener(this));

        loadAvatarImage(iconImage, messageChat);

        iconImage.setOnClickListener(new ChatAvatarClickListener2(this));

        TextView time = (TextView) holder.getView(R.id.tv_time);
        setTimeText(time, messageChat);
    }

    @Override
    protected void initViews() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }

        refreshTimer = new Timer();

        refreshTask = new ChatTimeoutTask(this);

        refreshTimer.schedule(refreshTask, 0L, 1000L);
    }

    /**
     * Applies a history bean from event 6: cost header, online icon, rank badge, partner name and
     * avatar. It then loads the page when resultCode is non-zero and also scrolls down when it is
     * 2. updateEmptyView runs even when the bean is null.
     */
    private void updateHistory(final EventMessage message) {
        ChatHistoryBean chatHistoryBean = (ChatHistoryBean) message.response;
        int mode = message.resultCode;

        if (chatHistoryBean != null) {
            // The assignment always stores the cost, so a cost of 0 lets sendMessage pass its
            // wallet check. Cost 1 gives "1 coin " and cost 3 gives "3 coins ", placed between the
            // cost and per-message strings.
            if ((chatCoinCost = chatHistoryBean.chat_coin_cost) > 0) {
                hasCoinCost = true;
                mRlRecyclerHeaderRelativeLayout.setVisibility(View.VISIBLE);
                Log.d(TAG, "onUpdateHistory: ------>" + chatHistoryBean.chat_coin_cost);
                String coinStr = chatHistoryBean.chat_coin_cost + "";
                coinStr = chatHistoryBean.chat_coin_cost > 1 ? coinStr + " coins " : coinStr + " coin ";
                mChatCostTextView.setText(getString(R.string.basic_chat_cost) + " " + coinStr + getString(R.string.per_message));
            } else {
                hasCoinCost = false;
                mRlRecyclerHeaderRelativeLayout.setVisibility(View.GONE);
            }

            this.historyInfo = chatHistoryBean;

            // 在线标识
            if (this.historyInfo.online) {
                onlineImage.setImageResource(R.mipmap.list_icon_online_s);
            } else {
                onlineImage.setImageResource(R.mipmap.list_icon_online_n);
            }

            // 排名标识
            ImageView rankImage = (ImageView) findViewById(R.id.img_rank);
            rankImage.setVisibility(View.VISIBLE);

            int rank = historyInfo.rank;
            // Ranks 1 to 3 get a badge; any other rank hides it.
            if (rank == 1) {
                rankImage.setImageResource(R.mipmap.icon_one);
            } else if (rank == 2) {
                rankImage.setImageResource(R.mipmap.icon_two);
            } else if (rank == 3) {
                rankImage.setImageResource(R.mipmap.icon_three);
            } else {
                rankImage.setVisibility(View.GONE);
            }

            // 获取名字
            if (!StringUtils.isEmpty(chatHistoryBean.name)) {
                friendName = chatHistoryBean.name;
                titleBar.getCenterTx().setText(friendName);
            }

            // 获取头像
            if (!StringUtils.isEmpty(chatHistoryBean.avatar)) {
                friendAvatar = chatHistoryBean.avatar;
            }

            if (mode != 0) {
                loadPage();
                if (mode == 2) {
                    scrollToBottom();
                }
            }
        }

        updateEmptyView();
    }

    /**
     * Resets the partner, then takes it from one of two sources: a JSON ChatBean in
     * Global.userText, filled from the jpushParam extra when present, or the nickname, mid, img
     * and isNPCVip extras. It then stores the partner id as text in Global.imageUrl, loads stored
     * history into the cleared chatList and asks for the newest page.
     */
    private void initChatHistory(Intent intent) {
        friendAvatar = null;
        friendName = null;
        targetMid = 0;

        ActiveBean.getInstance().beginCustomEvent("click_chat");
        Log.d(TAG, "initChatHistory: ");
        // A zero Global.pageIndex leaves selfMid as it was.
        if (Global.pageIndex != 0)
            this.selfMid = Global.pageIndex;

        // The push extra is read from getIntent() even when another intent is passed in.
        String data = getIntent().getStringExtra("jpushParam");
        if (!StringUtils.isEmpty(data)) {
            Global.userText = data;
        }

        if (StringUtils.isEmpty(Global.userText)) {
            if (intent == null) {
                intent = getIntent();
            }

            this.friendName = intent.getStringExtra("nickname");
            targetMid = intent.getIntExtra("mid", 0);
            Log.d(TAG, "initChatHistory: targetId=" + targetMid);
            this.friendAvatar = intent.getStringExtra("img");
            int isNpcVip = intent.getIntExtra("isNPCVip", 0);
            if (isNpcVip == 0) {
                vipImageView.setVisibility(View.GONE);
            } else {
                vipImageView.setVisibility(View.VISIBLE);
            }

        } else {
            final ChatBean messageChat = JsonHelper.fromJson(Global.userText, ChatBean.class);
            // The payload is cleared right after parsing, so it opens this chat only once; an
            // unparsable payload finishes the activity.
            Global.userText = "";
            if (messageChat == null) {
                finish();
                return;
            }
            this.friendName = messageChat.name;
            // The smid of the payload becomes the partner id.
            targetMid = messageChat.smid;
            this.friendAvatar = messageChat.picture;

            if (messageChat.is_vip == 0) {
                vipImageView.setVisibility(View.GONE);
            } else {
                vipImageView.setVisibility(View.VISIBLE);
            }
        }

        titleBar.getCenterTx().setText(friendName);
        titleTextView.setText(friendName);
        mChatEmptyName.setText(friendName);

        Global.imageUrl = "" + targetMid;
        this.chatHistory = ChatManager.getInstance().getChatHistory(targetMid);
        if (chatList == null) {
            chatList = new ArrayList<>();
        } else {
            this.chatList.clear();
        }
        if (this.chatHistory != null) {
            loadPage();
        }
        ChatManager.getInstance().requestChatHistory(targetMid, 0);
    }

    /**
     * Stores the server's index as the chatted count for this pair, which sendMessage compares
     * with max_chat_count; an unparsable message changes nothing.
     */
    private void handleNpcChatCount(final String message) {
        Log.d(TAG, "onNpcChatCnt: " + message);
        ChatIndexBean chatIndexBean = JsonHelper.fromJson(message, ChatIndexBean.class);

        if (chatIndexBean != null) {
            Log.d(TAG, "onNpcChatCnt: ---->" + chatIndexBean.index);
            Global.setMessageChatedCount(targetMid, selfMid, chatIndexBean.index);
            refreshView();
        }
    }

    /**
     * A successful greeting is added locally as a type 0 message from selfMid, stamped with the
     * current time, so later updates are appended by onUpdateChat only if they are newer.
     */
    private void onSayHello(String message) {
        Log.d(TAG, "onSayHello: " + message);
        SayHelloBean say = JsonHelper.fromJson(message, SayHelloBean.class);

        if (say != null && say.ret_code == 0) {

            ChatBean messageChat = new ChatBean();
            messageChat.smid = selfMid;
            messageChat.type = 0;
            messageChat.content = say.content;
            messageChat.time = System.currentTimeMillis();

            chatList.add(messageChat);
            Log.d(TAG, "onEvent: notify data 2");
            chatAdapter.notifyDataSetChanged();
        }
    }

    private void onChat(String message) {
        Log.d(TAG, "onChat: " + message);
    }

    /**
     * Own text bubble. A non-VIP user gets the red bubble; messages of types other than 5, 0 and 8
     * within the free count show no indicator, and past it a message no longer sending turns pink.
     * A VIP user gets the VIP bubble and crown. The block after this branch runs for everyone and
     * sets the final indicators.
     */
    private void bindTxtTo(RecyclerViewHolder holder, final ChatBean messageChat) {
        TextView contentTextView = (TextView) holder.getView(R.id.tv_content);
        ProgressBar sendingPb = (ProgressBar) holder.getView(R.id.loading_progressbar);
        ImageView vipImage = (ImageView) holder.getView(R.id.crown_imageview);

        ImageView failImage = (ImageView) holder.getView(R.id.sendfail_imageview);
        failImage.setOnClickListener(new ChatBeanClickListener(this, messageChat));
        if (Global.getIsVip() == 0) {
            contentTextView.setBackgroundResource(R.mipmap.bg_chat_hongse);
            Log.d(TAG, "textTo: ---->" + messageChat.content + "----" + messageChat.type);
            if (messageChat.type != 5 && messageChat.type != 0 && messageChat.type != 8) {

                Log.d(TAG, "发送中与发送失败的处理 textTo: ---->" + messageChat.content + "----" + messageChat.type + "------" + messageChat.index);
                if (Global.mineInfo != null && messageChat.index <= Global.mineInfo.mine_app_info.max_chat_count) {

                    Log.d(TAG, "textTo: ---->messageChat.index <= Global.mineInfo.mine_app_info.max_chat_count");
                    vipImage.setVisibility(View.GONE);
                    sendingPb.setVisibility(View.GONE);
                    failImage.setVisibility(View.GONE);
                } else {
                    if (messageChat.isSendShowing()) {
                        Log.d(TAG, "textTo: ---->messageChat.isSendShowing() == true");
                        vipImage.setVisibility(View.GONE);
                        sendingPb.setVisibility(View.VISIBLE);
                        failImage.setVisibility(View.GONE);
                    } else {
                        Log.d(TAG, "textTo: ---->messageChat.isSendShowing() == false");
                        vipImage.setVisibility(View.GONE);
                        contentTextView.setBackgroundResource(R.mipmap.bg_chat_fense);

                        sendingPb.setVisibility(View.GONE);
                        failImage.setVisibility(View.GONE);
                    }
                    vipImage.setVisibility(View.GONE);

                }

            } else {
                Log.d(TAG, "textTo: textTo:--->" + messageChat.content);
                vipImage.setVisibility(View.GONE);
                sendingPb.setVisibility(View.GONE);
                failImage.setVisibility(View.GONE);
            }
        } else {
            contentTextView.setBackgroundResource(R.mipmap.message_vipchat_dialog);
            vipImage.setVisibility(View.VISIBLE);
        }

        // Decides the final indicators: a sending message of any type but 0 shows the progress
        // bar, and a finished one hides it and shows the fail icon only while it is still local.
        // For example, non-VIP, max_chat_count 3, index 5, not sending and not local gives a pink
        // bubble with no icons.
        if (messageChat.isSendShowing()) {
            Log.d(TAG, "textTo: ---->messageChat.isSendShowing() == true");
            if (messageChat.type != 0) {
                sendingPb.setVisibility(View.VISIBLE);
                failImage.setVisibility(View.GONE);
            }
        } else {
            sendingPb.setVisibility(View.GONE);
            if (messageChat.is_local) {
                failImage.setVisibility(View.VISIBLE);
            } else {
                failImage.setVisibility(View.GONE);
            }
        }

        contentTextView.setText(messageChat.content);

        TextView time = (TextView) holder.getView(R.id.tv_time);
        setTimeText(time, messageChat);

        ImageView iconImage = (ImageView) holder.getView(R.id.image_icon);
        loadAvatarImage(iconImage, messageChat);
    }

    //完成对话
    private void bindTxtComplete(final RecyclerViewHolder holder, final ChatBean messageChat) {
        // Binds time, text and avatar only.
        TextView time = (TextView) holder.getView(R.id.tv_time);
        setTimeText(time, messageChat);

        holder.setText(R.id.tv_content, messageChat.content);

        ImageView iconImage = (ImageView) holder.getView(R.id.image_icon);
        loadAvatarImage(iconImage, messageChat);
    }

    // 对方发过来的文本消息
    private void bindTxtFrom(RecyclerViewHolder holder, final ChatBean messageChat) {
        RelativeLayout mRetractRelativeLayout = (RelativeLayout) holder.getView(R.id.ll_recall_message);
        RelativeLayout mAnswerRelativeLayout = (RelativeLayout) holder.getView(R.id.answer_linearlayout);

        // Question rows (type 5) also come here: their answer options are listed, and a question
        // without answers returns before the time, recall views, avatar and text are bound.
        if (messageChat.type == 5) {
            mRetractRelativeLayout.setVisibility(View.GONE);
            mAnswerRelativeLayout.setVisibility(View.GONE);
            if (messageChat.answer == null) {
                return;
            }
            mAnswerRelativeLayout.setVisibility(View.VISIBLE);
            RecyclerView answerRecycleView = (RecyclerView) holder.getView(R.id.rv_chat_activity_answer);
            List<String> answerStrings = Arrays.asList(messageChat.answer);
            List<AnswerBean.DataBean> stringList = new ArrayList<>();
            for (int i = 0; i < answerStrings.size(); i++) {
                AnswerBean.DataBean stringBeans = new AnswerBean.DataBean();
                stringBeans.isAnswer = messageChat.isAnswered();
                stringBeans.text = answerStrings.get(i);

                // The chosen option is read per option from a key shared by the whole chat pair,
                // which sendAnswer writes. A stored 1 highlights the second option of every
                // question row, and -1 highlights none.
                Integer seletedIndex = (Integer) SharedPrefsUtils.getValue(this, "messageAnswerTaRg_" + targetMid + "_" + selfMid, -1);
                if (i == seletedIndex) {
                    stringBeans.ifSeleted = true;
                } else {
                    stringBeans.ifSeleted = false;
                }

                stringList.add(stringBeans);
            }

            answerRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            AnswerAdapter answerAdapter = new AnswerAdapter(this, R.layout.item_chat_activity_answer, stringList);
            answerRecycleView.setAdapter(answerAdapter);

            answerAdapter.setOnItemClickListener(new ChatAnswerItemClickListener(this, stringList, messageChat));
        } else {
            mAnswerRelativeLayout.setVisibility(View.GONE);
        }

        TextView time = (TextView) holder.getView(R.id.tv_time);
        setTimeText(time, messageChat);

        ImageView iconImage = (ImageView) holder.getView(R.id.image_icon);

        RelativeLayout messageRelativeLayout = (RelativeLayout) holder.getView(R.id.chat_message);
        TextView mRecallMessageTextView = (TextView) holder.getView(R.id.recall_message);
        RelativeLayout cancelRelativeLayout = (RelativeLayout) holder.getView(R.id.rl_cancel);
        TextView tapAndCheckTextView = (TextView) holder.getView(R.id.tapandcheck_isvip);
        TextView upgradeTextView = (TextView) holder.getView(R.id.upgrade_vip);
        tapAndCheckTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        upgradeTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ImageView closeImageview = (ImageView) holder.getView(R.id.cancel_imageview);

        //判断是否是撤回消息
        if (messageChat.cancel) {
            if (messageChat.isCancelShowing()) {
                messageRelativeLayout.setVisibility(View.GONE);
                mRetractRelativeLayout.setVisibility(View.VISIBLE);
                closeImageview.setVisibility(View.GONE);
            } else {
                messageRelativeLayout.setVisibility(View.VISIBLE);
                mRetractRelativeLayout.setVisibility(View.GONE);
                closeImageview.setVisibility(View.VISIBLE);
            }
        } else {
            messageRelativeLayout.setVisibility(View.VISIBLE);
            mRetractRelativeLayout.setVisibility(View.GONE);
            closeImageview.setVisibility(View.GONE);
        }
        mRecallMessageTextView.setText(friendName + " has recall message");
        tapAndCheckTextView.setOnClickListener(new RecallClickListener2(this, messageRelativeLayout, mRetractRelativeLayout, closeImageview, messageChat));
        //升级VIP
        upgradeTextView.setOnClickListener(new ChatStartListener(this));
        loadAvatarImage(iconImage, messageChat);

        TextView contentTextView = (TextView) holder.getView(R.id.tv_content);
        // Binding stops here when the row layout has no tv_content view.
        if (contentTextView == null) {
            return;
        }
        CommonUtils.clearDrawables(contentTextView);

        contentTextView.setText(messageChat.content);

        iconImage.setOnClickListener(new AvatarClickListener(this));
    }

    /**
     * Partner's picture: the recall views follow the same rules as the text rows, and the picture
     * is blurred while it is unpaid and costs coins. For example, required_coin 10 and not paid
     * gives a blurred image, while required_coin 0 shows it clear even unpaid. An empty content
     * leaves the image view as it was.
     */
    private void bindPictureFrom(RecyclerViewHolder holder, final ChatBean messageChat) {

        TextView time = (TextView) holder.getView(R.id.tv_time);
        setTimeText(time, messageChat);
        LinearLayout messageLayout = (LinearLayout) holder.getView(R.id.chat_message);
        final ImageView pictureImageView = (ImageView) holder.getView(R.id.image_picture);
        messageLayout.setOnClickListener(new ChatPhotoClickListener2(this, messageChat));
        TextView mRecallMessageTextView = (TextView) holder.getView(R.id.recall_message);
        RelativeLayout mRetractRelativeLayout = (RelativeLayout) holder.getView(R.id.ll_recall_message);
        RelativeLayout cancelRelativeLayout = (RelativeLayout) holder.getView(R.id.rl_cancel);
        TextView tapAndCheckTextView = (TextView) holder.getView(R.id.tapandcheck_isvip);
        TextView upgradeTextView = (TextView) holder.getView(R.id.upgrade_vip);
        tapAndCheckTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        upgradeTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ImageView closeImageview = (ImageView) holder.getView(R.id.cancel_imageview);

        //判断是否是撤回消息
        if (messageChat.cancel) {
            Log.d(TAG, "pictureFrom: 是撤回图片");
            if (messageChat.isCancelShowing()) {
                Log.d(TAG, "pictureFrom: 撤回 图片不显示");
                messageLayout.setVisibility(View.GONE);
                mRetractRelativeLayout.setVisibility(View.VISIBLE);
                closeImageview.setVisibility(View.GONE);
            } else {
                Log.d(TAG, "pictureFrom: 撤回 图片显示");
                messageLayout.setVisibility(View.VISIBLE);
                mRetractRelativeLayout.setVisibility(View.GONE);
                closeImageview.setVisibility(View.VISIBLE);
            }
        } else {
            Log.d(TAG, "pictureFrom: 不是撤回图片");
            messageLayout.setVisibility(View.VISIBLE);
            mRetractRelativeLayout.setVisibility(View.GONE);
            closeImageview.setVisibility(View.GONE);
        }
        mRecallMessageTextView.setText(friendName + " has recall message");
        tapAndCheckTextView.setOnClickListener(new RecallClickListener(this, messageLayout, mRetractRelativeLayout, closeImageview, messageChat));
        //升级VIP
        upgradeTextView.setOnClickListener(new RecallTipClickListener(this));

        if (!messageChat.paid && messageChat.required_coin != 0) {
            //未支付，显示模糊图片
            if (!cz.msebera.android.httpclient.util.TextUtils.isEmpty(messageChat.content)) {
                Picasso.get()
                        .load(messageChat.content)
                        .placeholder(R.mipmap.img_logo)
                        .error(R.mipmap.img_logo)
                        .transform(PhotoUtils.transformation)
                        .transform(new BlurTransformation(this))
                        .tag(TAG)
                        .into(pictureImageView);
            }
        } else {
            if (!cz.msebera.android.httpclient.util.TextUtils.isEmpty(messageChat.content)) {
                Picasso.get()
                        .load(messageChat.content)
                        .placeholder(R.mipmap.img_logo)
                        .error(R.mipmap.img_logo)
                        .transform(PhotoUtils.transformation)
                        .tag(TAG)
                        .into(pictureImageView);
            }
        }
        ImageView iconImage = (ImageView) holder.getView(R.id.image_icon);
        loadAvatarImage(iconImage, messageChat);
        iconImage.setOnClickListener(new ChatAvatarClickListener(this));
    }

    /**
     * Sends a quick phrase as a type 1 text message, reports quick_chat with the phrase id and
     * closes the panels. It does not go through the free-count and wallet check of sendMessage.
     */
    void sendWordsTechnique(WordsTechniqueListBean.WordsTechniqueBean wordsTechniqueBean) {
        Log.d(TAG, "enterSendWordsTechnique: ----》" + wordsTechniqueBean.line + "-----" + wordsTechniqueBean.id + "----" + targetMid + "----" + selfMid);
        sendPending = true;

        String content = wordsTechniqueBean.line;

        if (!TextUtils.isEmpty(content)) { // 文本消息
            ChatManager.getInstance().sendChatMessage(targetMid, 1, content);

            ActiveBean.getInstance().sendCustomEvent("quick_chat",
                    new ActiveBean.CustomArgument("quick_chat_id", String.valueOf(wordsTechniqueBean.id)),
                    new ActiveBean.CustomArgument("uid", "" + Global.imageUrl));
            closeFunctionPanels();
            refreshView();
        } else { // 错误处理
            ToastHelper.showMessage(
                    getApplicationContext(),
                    getString(R.string.sending_content_cannot_be_empty) + "...");
        }
    }

    /**
     * Own picture: the progress view always starts at 100, and local messages also get a key of
     * sender id and time, such as 12_1000. The image is loaded through Picasso from a cached file,
     * the remote url or the local path.
     */
    private void bindPictureTo(RecyclerViewHolder holder, final ChatBean messageChat) {
        TextView time = (TextView) holder.getView(R.id.tv_time);
        setTimeText(time, messageChat);

        ProcessImageView pictureImageView =
                (ProcessImageView) holder.getView(R.id.image_picture);

        String key = messageChat.smid + "_" + messageChat.time;

        pictureImageView.setProgress(100);

        if (!messageChat.is_local) {
            pictureImageView.setProgress(100);
        } else {
            pictureImageView.setKey(key);
        }

        pictureImageView.setOnClickListener(new ChatPhotoClickListener(this, messageChat));

        String uri;

        // Remote pictures use a locally cached copy saved under their url when there is one. If
        // the cached path no longer exists, the remote url is used.
        if (messageChat.content.startsWith("http")) {
            String content = messageChat.content;
            uri = content;
            // 优先使用本地缓存的文件
            String filePath = (String) SharedPrefsUtils.getValue(this, content, "");

            if (StringUtils.isEmpty(filePath)) {
                uri = messageChat.content;
            } else if (new File(filePath).exists()) {
                uri = "file://" + filePath;
            }
        } else {
            // Content without an http prefix is treated as a local file path.
            uri = "file://" + messageChat.content;
        }

        Picasso.get()
                .load(uri)
                .placeholder(R.mipmap.img_logo)
                .error(R.mipmap.img_logo)
                .transform(PhotoUtils.transformation)
                .tag(TAG)
                .into(pictureImageView);
        ImageView iconImage = (ImageView) holder.getView(R.id.image_icon);
        loadAvatarImage(iconImage, messageChat);

        ProgressBar sendingPb = (ProgressBar) holder.getView(R.id.loading_progressbar);

        ImageView failImage = (ImageView) holder.getView(R.id.sendfail_imageview);
        failImage.setOnClickListener(new ChatBeanClickListener(this, messageChat));

        // Only the progress bar follows the sending state; the fail icon gets its listener, but
        // its visibility is not set in this method.
        if (messageChat.isSendShowing()) {
            sendingPb.setVisibility(View.VISIBLE);
        } else {
            sendingPb.setVisibility(View.GONE);
        }
    }

    /**
     * Merges one chat update into chatList. Updates with flag set, from another chat, or remote
     * with id 0 are ignored. A known id only redraws its row and keeps the list's own object; a
     * new message is appended only when its time is later than the last one, so with last 1000 a
     * new 900 is dropped.
     */
    private void onUpdateChat(EventMessage eventMessage) {
        if (eventMessage.flag) {
            return;
        }

        BaseBean response = eventMessage.response;
        if (response != null && chatList != null) {
            ChatBean messageChat = (ChatBean) response;

            if (messageChat.smid != targetMid && messageChat.smid != selfMid) {
                return;
            }
            // Local messages pass even with id 0.
            if (!messageChat.is_local && messageChat.id == 0) {
                return;
            }

            // A message from the partner makes ChatManager.openChat run for this chat.
            if (messageChat.smid == targetMid) {
                ChatManager.getInstance().openChat(targetMid);
            }

            updateEmptyView();

            Log.d(TAG, "onUpdateChat: 111");
            for (int i = 0; i < chatList.size(); i++) {
                int messageId = chatList.get(i).id;

                if (messageId != 0 && messageId == messageChat.id && chatAdapter != null) {
                    Log.d(TAG, "onEvent: notify data 3");
                    chatAdapter.notifyItemChanged(i + chatRecyclerView.getHeadCount());
                    Log.d(TAG, "onUpdateChat: 222");
                    return;
                }
            }

            Log.d(TAG, "onUpdateChat: 333");
            if (chatList.size() != 0) {
                if (messageChat.time > chatList.get(chatList.size() - 1).time) {
                    chatList.add(messageChat);
                } else {
                    return;
                }
            } else {
                chatList.add(messageChat);
            }

            if (chatAdapter != null) {
                Log.d(TAG, "onEvent: notify data 4");
                // The insert notification and the scroll run only when the message was added.
                chatAdapter.notifyItemInserted(chatList.size() + chatRecyclerView.getHeadCount() - 1);
                Log.d(TAG, "onUpdateChat: 444");
                chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1 + chatRecyclerView.getHeadCount());
            }
        }
    }

    /**
     * Partner's gift row. The content is parsed as a GiftMessageChatBean and its item looked up in
     * Global; unparsable content or an unknown item stops binding after the time, avatar and
     * title. Quantity 10 and combo 3 show the name followed by "  10" and " x3", and zero values
     * leave those parts empty.
     */
    private void bindGiftFrom(RecyclerViewHolder holder, final ChatBean messageChat) {
        Log.d(TAG, "giftTo: -这里是收礼物的信息--->" + messageChat.content + "----->" + messageChat.smid);
        RelativeLayout mContentRelativeLayout = (RelativeLayout) holder.getView(R.id.rl_content);
        ImageView giftBgImageView = (ImageView) holder.getView(R.id.iv_gift_bg);
        final ImageView giftItemImageView = (ImageView) holder.getView(R.id.iv_gift);
        final TextView giftUserNameTextView = (TextView) holder.getView(R.id.tv_user_name);
        final TextView giftNameTextView = (TextView) holder.getView(R.id.tv_gift_name);
        TextView giftNumTextView = (TextView) holder.getView(R.id.tv_gift_combo_num);
        TextView giftTime = (TextView) holder.getView(R.id.tv_time);
        setTimeText(giftTime, messageChat);
        ImageView iconImage = (RoundImageView) holder.getView(R.id.image_icon);
        loadAvatarImage(iconImage, messageChat);
        giftUserNameTextView.setText("Get " + friendName);

        GiftMessageChatBean chatContent = JsonHelper.fromJson(
                messageChat.content, GiftMessageChatBean.class);
        if (chatContent == null) {
            return;
        }

        int itemId = chatContent.item_id;
        int num = chatContent.quantity;
        int giftNum = chatContent.combo;

        CoinProductBean.CoinProvidingBean info = Global.findCoinProvidingById(itemId);
        if (info == null) {
            return;
        }
        int giftLevel = info.item_level;

        String giftNumText = num > 0 ? " " + num : "";
        String comboText = giftNum > 0 ? " x" + giftNum : "";

        CoinProductBean.CoinProvidingBean coinProvidingBean = Global.findCoinProvidingById(itemId);
        String name = coinProvidingBean.item_name;
        String animationUrl = coinProvidingBean.item_resource_url;

        giftNameTextView.setText(name + " " + giftNumText);
        giftNumTextView.setText(comboText);

        if (!StringUtils.isEmpty(animationUrl)) {
            Picasso.get()
                    .load(animationUrl)
                    .placeholder(R.mipmap.gift_icon_n)
                    .tag(TAG)
                    .error(R.mipmap.gift_icon_n)
                    .into(giftItemImageView);
        }

        // Level 1 is blue, 2 purple and 3 golden; level 0 and any other level are gray.
        switch (giftLevel) {
            case 1:
                mContentRelativeLayout.setBackgroundResource(R.drawable.bg_blue);
                giftBgImageView.setBackgroundResource(R.drawable.img_blue);
                break;
            case 2:
                mContentRelativeLayout.setBackgroundResource(R.drawable.bg_purple);
                giftBgImageView.setBackgroundResource(R.drawable.img_purple);
                break;
            case 3:
                mContentRelativeLayout.setBackgroundResource(R.drawable.bg_golden);
                giftBgImageView.setBackgroundResource(R.drawable.img_golden);
                break;
            case 0:
                mContentRelativeLayout.setBackgroundResource(R.drawable.bg_gray);
                giftBgImageView.setBackgroundResource(R.drawable.img_gray);
                break;
            default:
                mContentRelativeLayout.setBackgroundResource(R.drawable.bg_gray);
                giftBgImageView.setBackgroundResource(R.drawable.img_gray);
                break;
        }
    }

    /**
     * A message counts as the partner's when it is not local, not sent by the user and not from
     * selfMid. It then uses its own picture or, if that is empty, friendAvatar, both as thumbnail
     * urls; everything else uses the own avatar read in onStart.
     */
    private String getAvatarUrl(ChatBean messageChat) {
        if (!messageChat.is_local && !messageChat.send_by_user && messageChat.smid != selfMid) {
            if (StringUtils.isEmpty(messageChat.picture)) {
                return CommonUtils.getThumbnailUrl(friendAvatar);
            }
            return CommonUtils.getThumbnailUrl(messageChat.picture);
        }
        return myAvatarUrl;
    }

    /**
     * Requests the own info on every call. On success, the message with the returned chat id is
     * marked paid and redrawn, so bindPictureFrom shows its picture unblurred; when the adapter
     * exists, only the first match is handled.
     */
    private void onConsumeCoin(String message) {
        Log.d(TAG, "onConsumeCoin: " + message);
        Global.requestMineInfo();
        ConsumeCoinBean bean = JsonHelper.fromJson(
                message, ConsumeCoinBean.class);

        if (bean != null && bean.ret_code == 0) {
            LoadingDialog.dismiss();

            for (int i = 0; i < chatList.size(); i++) {
                ChatBean messageChat = chatList.get(i);
                int messageId = messageChat.id;

                if (messageId != 0 && messageId == bean.chat_id) {
                    messageChat.setPaid(true);

                    if (chatAdapter != null) {
                        Log.d(TAG, "onEvent: notify data 3");
                        chatAdapter.notifyItemChanged(i + chatRecyclerView.getHeadCount());
                        return;
                    }
                }
            }
        }
    }

    // 语音通话item
    private void bindCallFrom(RecyclerViewHolder holder, final ChatBean messageChat) {
        // Binds the avatar and time; the avatar opens ChatAvatarClickListener3.
        ImageView iconImage = (ImageView) holder.getView(R.id.image_icon);
        loadAvatarImage((ImageView) holder.getView(R.id.image_icon), messageChat);

        TextView time = (TextView) holder.getView(R.id.tv_time);
        setTimeText(time, messageChat);

        iconImage.setOnClickListener(new ChatAvatarClickListener3(this));
    }

    /**
     * Opens the VIP dialog and records a page visit under pageName.
     */
    private void showVipDialog(String pageName, String npcName) {
        RechargeVipDialogFragment.showDialog(getFragmentManager(), "RechargeVipDialog");
        ActiveBean.getInstance().pageVisit(pageName);
    }

    /**
     * Skips loading when no avatar url is known. Messages of a type above 100 use avatar style 0
     * and others style 1, in a Picasso load tagged TAG so it can be paused and cancelled with the
     * screen.
     */
    private void loadAvatarImage(ImageView avatarImageView, ChatBean messageChat) {
        if (StringUtils.isEmpty(getAvatarUrl(messageChat)) || avatarImageView == null) {
            return;
        }

        int avatarType = messageChat.type > 100 ? 0 : 1;
        PicassoImageLoader.loadAvatarTagged(
                getAvatarUrl(messageChat),
                avatarImageView,
                TAG,
                avatarType);
    }

    /**
     * Own gift row. Quantity and combo combine: quantity 10 with combo 3 shows the name with "
     * x30" and " x2", combo 0 shows "  x10" and nothing, and quantity 0 leaves just "  x". The
     * crown follows own VIP state, and the row and the send-again link get listeners with the
     * gift, quantity and combo.
     */
    private void bindGiftTo(RecyclerViewHolder holder, final ChatBean messageChat) {
        Log.d(TAG, "giftTo: -这里是发送礼物的信息--->" + messageChat.content);
        RelativeLayout mContentRelativeLayout = (RelativeLayout) holder.getView(R.id.rl_content);
        ImageView giftBgImageView = (ImageView) holder.getView(R.id.iv_gift_bg);
        ImageView giftItemImageView = (ImageView) holder.getView(R.id.iv_gift);
        TextView giftUserNameTextView = (TextView) holder.getView(R.id.tv_user_name);
        TextView giftNameTextView = (TextView) holder.getView(R.id.tv_gift_name);
        TextView giftNumTextView = (TextView) holder.getView(R.id.tv_gift_combo_num);
        TextView sendAgainTextView = (TextView) holder.getView(R.id.tv_send_again);
        ImageView crownImageView = (ImageView) holder.getView(R.id.crown_imageview);

        ImageView iconImage = (RoundImageView) holder.getView(R.id.image_icon);
        loadAvatarImage(iconImage, messageChat);

        sendAgainTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //判断为user vip
        if (Global.getIsVip() == 0) {
            crownImageView.setVisibility(View.GONE);
        } else {
            crownImageView.setVisibility(View.VISIBLE);
        }
        giftUserNameTextView.setText("Send " + friendName);

        GiftMessageChatBean chatContent = JsonHelper.fromJson(messageChat.content, GiftMessageChatBean.class);
        if (chatContent == null) {
            return;
        }
        int itemId = chatContent.item_id;
        int num = chatContent.quantity;
        int giftNum = chatContent.combo;

        CoinProductBean.CoinProvidingBean info = Global.findCoinProvidingById(itemId);

        if (info == null) {
            return;
        }

        int giftLevel = info.item_level;

        String giftNumText = "";
        String giftNumTextPlus = "";
        String numTextPost = "";
        // The combo label counts repeats beyond the first send, so combo 3 shows x2 and combo 1
        // shows nothing.
        if (giftNum > 1) {
            numTextPost += " x" + (giftNum - 1);
        }
        if (num > 0) {
            if (giftNum > 0) {
                giftNumTextPlus = giftNumTextPlus + num * giftNum;
            } else {
                giftNumTextPlus = giftNumTextPlus + num;
            }
        }
        CoinProductBean.CoinProvidingBean coinProvidingBean = Global.findCoinProvidingById(itemId);
        String name = coinProvidingBean.item_name;
        String animationUrl = coinProvidingBean.item_resource_url;

        giftNumText = "  x" + giftNumTextPlus;

        giftNameTextView.setText(name + giftNumText);
        giftNumTextView.setText(numTextPost);

        if (!StringUtils.isEmpty(animationUrl)) {
            Picasso.get()
                    .load(animationUrl)
                    .placeholder(R.mipmap.gift_icon_n)
                    .tag(TAG)
                    .error(R.mipmap.gift_icon_n)
                    .into(giftItemImageView);
        }

        switch (giftLevel) {
            case 1:
                mContentRelativeLayout.setBackgroundResource(R.drawable.bg_blue);
                giftBgImageView.setBackgroundResource(R.drawable.img_blue);
                break;
            case 2:
                mContentRelativeLayout.setBackgroundResource(R.drawable.bg_purple);
                giftBgImageView.setBackgroundResource(R.drawable.img_purple);
                break;
            case 3:
                mContentRelativeLayout.setBackgroundResource(R.drawable.bg_golden);
                giftBgImageView.setBackgroundResource(R.drawable.img_golden);
                break;
            case 0:
                mContentRelativeLayout.setBackgroundResource(R.drawable.bg_gray);
                giftBgImageView.setBackgroundResource(R.drawable.img_gray);
                break;
            default:
                mContentRelativeLayout.setBackgroundResource(R.drawable.bg_gray);
                giftBgImageView.setBackgroundResource(R.drawable.img_gray);
                break;
        }

        mContentRelativeLayout.setOnClickListener(new GiftClickListener(this, coinProvidingBean));
        sendAgainTextView.setOnClickListener(new GiftResendClickListener(this, info, num, giftNum, coinProvidingBean));
    }

    /**
     * Shows a short toast centred on the screen.
     */
    void showToast(CharSequence text) {
        Log.d(TAG, "setPopupWindow: ");
        Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Replaces the whole set of views; dispatchTouchEvent reads it on each press.
     */
    protected void setTouchViews(View... views) {
        touchViews = views;
    }

    // 触摸点是否在touchViews之外
    protected boolean isTouchOutside(MotionEvent event) {
        View[] views = touchViews;
        boolean outside = false;
        for (View view : views) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = view.getHeight() + top;
            int right = view.getWidth() + left;
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return outside;
            }
        }
        outside = true;
        return outside;
    }

    /**
     * Also clears the input focus, so the cursor goes away with the keyboard; a null token does
     * nothing.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            contentEdit.clearFocus();
        }
    }

    /**
     * Sends the chosen option as a type 8 message linked to the question's id with its option
     * number. It stores that number in the per-pair key bindTxtFrom reads and sets answer_chat_id
     * to 1 before redrawing. chatAdapter must exist for the final redraw.
     */
    void sendAnswer(String answerS, ChatBean messageChat, int number) {
        Log.d(TAG, "sendAnswer: ----->" + answerS + "---->" + messageChat.id + "----->" + number);
        ChatManager.getInstance().createAndSendChat(targetMid, 8, answerS, messageChat.id, number);

        if (chatList != null && chatAdapter != null) {
            scrollToBottom();
        }

        SharedPrefsUtils.putValue(this, "messageAnswerTaRg_" + targetMid + "_" + selfMid, number);
        messageChat.answer_chat_id = 1;
        Log.d(TAG, "onEvent: notify data 11");
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Formats the time in the default time zone as year_month_day and returns the three numbers as
     * year, month from 1 to 12, and day.
     */
    private int[] splitDate(long current) {
        Date date = new Date(current);
        SimpleDateFormat dateTimFormat = new SimpleDateFormat("yyyy_MM_dd");
        String dateTimeStr = dateTimFormat.format(date);
        String[] str = dateTimeStr.split("_");
        int[] datras = new int[]{Integer.valueOf(str[0]), Integer.valueOf(str[1]), Integer.valueOf(str[2])};
        return datras;
    }

    /**
     * 根据消息时间设置显示的时间文本
     */
    private void setTimeText(TextView timeTextView, ChatBean messageChat) {
        long dateTimeStamp = messageChat.time;

        long dateTimeStamp2 = messageChat.preTime;

        if (timeTextView == null) {
            return;
        }

        // The stamp is hidden when the previous message was less than 5 minutes (300000 ms)
        // earlier, for example a 4 minute gap; a zero preTime always shows it.
        if (dateTimeStamp2 != 0 && (dateTimeStamp - dateTimeStamp2) < 5 * 60 * 1000) {
            timeTextView.setVisibility(View.GONE);
        } else {
            timeTextView.setVisibility(View.VISIBLE);
            Date date = new Date(dateTimeStamp);
            int[] dateTime = splitDate(dateTimeStamp);
            int[] systemdate = splitDate(System.currentTimeMillis());
            // Today shows HH:mm. The next checks compare with the moments 24 hours and 7 days
            // before now, so the yesterday label covers anything in the last 24 hours that is not
            // on today's date.
            if (com.blankj.utilcode.util.TimeUtils.isToday(dateTimeStamp)) {
                timeTextView.setText(new SimpleDateFormat("HH:mm").format(date));
                return;
            }

            //昨天
            final Calendar yesterdayDate = Calendar.getInstance();
            yesterdayDate.add(Calendar.DATE, -1);

            if (date.getTime() > yesterdayDate.getTime().getTime()) {
                timeTextView.setText("yesterday " + new SimpleDateFormat("HH:mm").format(date));
                return;
            }

            //一周以内
            final Calendar weekDate = Calendar.getInstance();
            weekDate.add(Calendar.DATE, -7);

            // Within 7 days, the weekday comes from day_of_week indexed by Calendar.DAY_OF_WEEK,
            // which runs from 1 for Sunday to 7 for Saturday.
            if (date.getTime() > weekDate.getTime().getTime()) {
                weekDate.setTimeInMillis(dateTimeStamp);
                timeTextView.setText(getResources().getStringArray(R.array.day_of_week)[weekDate.get(Calendar.DAY_OF_WEEK)] + "  " +
                        new SimpleDateFormat("HH:mm").format(date));
                return;
            }

            //同年不同日期
            final Calendar today = Calendar.getInstance();
            today.setTimeInMillis(dateTimeStamp);

            // A date in the current year shows the month from the month array, indexed 0 to 11,
            // then the day; an earlier year adds the year, and a later year falls through to
            // HH:mm.
            if (dateTime[0] == systemdate[0]) {
                timeTextView.setText(getResources().getStringArray(R.array.month)[today.get(Calendar.MONTH)] + " " + today.get(Calendar.DAY_OF_MONTH) + " , " +
                        new SimpleDateFormat("HH:mm").format(date));
                return;
            }

            // 不同年
            final Calendar todayDiffYear = Calendar.getInstance();
            todayDiffYear.setTimeInMillis(dateTimeStamp);

            if (dateTime[0] < systemdate[0]) {
                timeTextView.setText(getResources().getStringArray(R.array.month)[todayDiffYear.get(Calendar.MONTH)] + " " + todayDiffYear.get(Calendar.DAY_OF_MONTH) + " , " +
                        todayDiffYear.get(Calendar.YEAR) + " , " +
                        new SimpleDateFormat("HH:mm").format(date));
                return;
            }

            timeTextView.setText(new SimpleDateFormat("HH:mm").format(date));
        }
    }

    /**
     * Posts the gift use request. clickCount is compared with clickTimes * comboCount: 10 with the
     * pair (10, 1) keeps the pair, while 5 restarts it as (5, 1). The URL carries the gift source,
     * gift id, session key, item_quantity = clickTimes, combo and the partner id as robot_id, and
     * the body is the device JSON. The response handler is built for Constant.itemUseUrl, the URL
     * that onSuccessResponse and onFailResponse test.
     */
    void sendGiftConsumption(int clickCount) {
        Log.d(TAG, "sendConsumptionReques: --sendGiftNum is-->" + sendGiftBean.getGiftNum());
        Log.d(TAG, "sendConsumptionReques: ---->" + clickCount + "-----" + sendGiftNum);
        canSendGift = false;

        Log.d(TAG, "sendConsumptionReques: ---currentRoundClickedTimes-->>>>" + comboCount + "-------" + clickTimes + "----->" + clickCount);
        if (clickTimes * comboCount == clickCount) {
            Log.d(TAG, "sendConsumptionReques: ---11---->等于");

        } else {
            Log.d(TAG, "sendConsumptionReques: ---11---->不等于");
            comboCount = 1;
            clickTimes = clickCount;
        }

        AsyncHttpResponseHandler asyncHttpResponseHandler = createResponseHandler(Constant.itemUseUrl);

        StringBuilder giftSendUrlBuilder = new StringBuilder(Constant.itemUseUrl);
        giftSendUrlBuilder.append("?item_source=").append(Global.getGiftItemSource());
        giftSendUrlBuilder.append("&item_id=").append(sendGiftBean.getTheGiftId());
        giftSendUrlBuilder.append("&date_token=").append(Global.getSessionKey());
        giftSendUrlBuilder.append("&item_quantity=").append(clickTimes);
        giftSendUrlBuilder.append("&combo=").append(comboCount).append("&robot_id=").append(targetMid);

        String giftSendUrl = giftSendUrlBuilder.toString();
        Log.d(TAG, "onItemClick: ----打印URL一下--->" + giftSendUrl + "<-------");

        // The gift id must exist in Global's provider list.
        CoinProductBean.CoinProvidingBean byId = Global.findCoinProvidingById(sendGiftBean.getTheGiftId());
        boolean item_limit = byId.item_limit;

        ActiveBean.getInstance().sendCustomEvent("click_npc_like",
                new ActiveBean.CustomArgument("now_coin", "" + ChatManager.getInstance().getUnreadCount()),
                new ActiveBean.CustomArgument("type", sendType),
                new ActiveBean.CustomArgument("uid", "" + targetMid),
                new ActiveBean.CustomArgument("gift_id", "" + byId.id),
                new ActiveBean.CustomArgument("name", "" + byId.item_name),
                new ActiveBean.CustomArgument("price", "" + byId.item_price),
                new ActiveBean.CustomArgument("num", "" + sendGiftNum));
        // A limited gift tells the success reload to lower the local remaining quantity, and
        // lastSentGift records which gift was sent.
        if (item_limit == true) {
            limitGiftPending = true;
        }
        lastSentGift = selectedGift;

        HttpBean sendGiftRequestBean = new HttpBean(giftSendUrl, Global.buildDeviceJson(), asyncHttpResponseHandler);
        ModelHttpManager.getInstance().asyncHttpPost(sendGiftRequestBean);

        // The counters return to their defaults right after posting, not after the response.
        clickTimes = 1;
        comboCount = 1;
        sendGiftNum = 0;
        extraCount = 0;
    }

    private void bindVideoFrom(RecyclerViewHolder holder, ChatBean messageChat) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Answer option rows of a question: the option marked ifSeleted gets the yes background, and
     * the others get the no background.
     */
    private class AnswerAdapter extends BaseRecyclerAdapter<AnswerBean.DataBean> {

        public AnswerAdapter(Context context, int layoutId, List<AnswerBean.DataBean> data) {
            super(context, layoutId, data);
        }

        @Override
        public void convert(RecyclerViewHolder holder, AnswerBean.DataBean item) {
            Log.d(TAG, "convert: ---->" + item);
            TextView textView = (TextView) holder.getView(R.id.answer_text);

            RelativeLayout mAnswerRelativeLayout = (RelativeLayout) holder.getView(R.id.answer_relativelayout);
            textView.setText(item.text);

            if (item.ifSeleted) {
                mAnswerRelativeLayout.setBackgroundResource(R.drawable.list_btn_answer_yes_d);
            } else {
                mAnswerRelativeLayout.setBackgroundResource(R.drawable.list_btn_answer_no_d);
            }
        }
    }

    /**
     * Photo tray rows: a thumbnail from bitmapCache or from a decoded file, plus a selection
     * circle driven by isSeleted.
     */
    class PhotoAdapter extends BaseRecyclerAdapter<PhotoBean> {

        public PhotoAdapter(Context context, int layoutId, List<PhotoBean> data) {
            super(context, layoutId, data);
        }

        @Override
        public void convert(RecyclerViewHolder holder, PhotoBean item) {
            ImageView imageView = (ImageView) holder.getView(R.id.img_photo);
            String mPath = item.uri;

            // A cached bitmap that is null or recycled is replaced by null and the view keeps
            // whatever image it had; because the key stays, that path is never decoded again.
            if (bitmapCache.containsKey(mPath)) {
                Bitmap bitmap = bitmapCache.get(mPath);

                if (bitmap != null && !bitmap.isRecycled()) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    Log.d(TAG, "convert: in map" + mPath);
                    bitmapCache.put(mPath, null);
                }
            } else {
                // A cache miss decodes the whole file on the UI thread and compresses it to 350
                // through PhotoUtils before caching; an undecodable file leaves the view
                // unchanged.
                Bitmap bitmap = BitmapFactory.decodeFile(mPath);
                if (bitmap != null) {
                    bitmap = PhotoUtils.compressBitmap(bitmap, 350.0F, 0);

                    if (!bitmap.isRecycled()) {
                        bitmapCache.put(mPath, bitmap);
                        imageView.setImageBitmap(bitmap);
                    } else {
                        Log.d(TAG, "convert: out map" + mPath);
                    }
                }
            }

            ImageView selectedIv = (ImageView) holder.getView(R.id.img_select);
            selectedIv.setImageResource(item.isSeleted ? R.mipmap.icon_circle_s : R.mipmap.icon_circle_n);
        }
    }

    /**
     * Quantity rows: position 0 gets the top background, the last position the bottom one, and the
     * rows between a light gray colour.
     */
    class GiftNumberAdapter extends BaseRecyclerAdapter<GiftSelectedBean> {
        public GiftNumberAdapter(Context context, int layoutId, List<GiftSelectedBean> data) {
            super(context, layoutId, data);
        }

        @Override
        public void convert(RecyclerViewHolder holder, GiftSelectedBean bean) {
            ImageView backImageView = (ImageView) holder.getView(R.id.imageview_giftnumber);
            if (bean.position == 0) {
                backImageView.setBackgroundResource(R.mipmap.bg_number_up);
            } else if (bean.position == giftNumbers.size() - 1) {
                backImageView.setBackgroundResource(R.mipmap.bg_number_down);
            } else {
                backImageView.setBackgroundColor(getResources().getColor(R.color.gray_light));
            }
            TextView numberTextView = (TextView) holder.getView(R.id.textview_giftnumber);
            numberTextView.setText(bean.content);
        }
    }

    /**
     * ChatItemViewProvider picks a layout per message, and convert dispatches on that layout id;
     * item_chat_voice_to gets no binding.
     */
    class ChatMessageAdapter extends MultiItemRecyclerAdapter<ChatBean> {

        public ChatMessageAdapter(Context context, List<ChatBean> data) {
            super(context, data, new ChatItemViewProvider(ChatActivity.this));
        }

        @Override
        public void convert(RecyclerViewHolder holder, ChatBean chat) {
            switch (holder.getLayoutId()) {
                // 文本信息
                case R.layout.item_chat_txt_from:
                    bindTxtFrom(holder, chat);
                    break;

                case R.layout.item_chat_question:
                    bindTxtFrom(holder, chat);
                    break;

                case R.layout.item_chat_txt_to:
                    bindTxtTo(holder, chat);
                    break;

                case R.layout.item_chat_txt_to_complete:
                    bindTxtComplete(holder, chat);
                    break;

                case R.layout.item_chat_txt_to_attention:
                    bindTxtTo(holder, chat);
                    break;

                case R.layout.item_chat_txt_to_encrypt:
                    bindEncryptText(holder, chat);
                    break;

                // 语音消息
                case R.layout.item_chat_voice_from:
                    bindVoiceFrom(holder, chat);
                    break;

                case R.layout.item_chat_voice_to:
                    break;
                case R.layout.item_chat_picture_from:
                    bindPictureFrom(holder, chat);
                    break;
                case R.layout.item_chat_picture_to:
                    bindPictureTo(holder, chat);
                    break;
                case R.layout.item_chat_call_from:
                    bindCallFrom(holder, chat);
                    break;

                case R.layout.item_chat_video_from:
                    bindVideoFrom(holder, chat);
                    break;

                // 视频消息
                case R.layout.item_chat_video_to:
                    bindVideoTo(holder, chat);
                    break;

                case R.layout.item_gift_txt_from:
                    bindGiftFrom(holder, chat);
                    break;

                case R.layout.item_gift_txt_to:
                    bindGiftTo(holder, chat);
                    break;

                default:
                    break;
            }
        }
    }

    // 礼物列表的Adapter
    class GiftAdapter extends BaseRecyclerAdapter<CoinProductBean.CoinProvidingBean> {

        public GiftAdapter(Context context, int layoutId, List<CoinProductBean.CoinProvidingBean> data) {
            super(context, layoutId, data);
        }

        @Override
        public void convert(RecyclerViewHolder holder, CoinProductBean.CoinProvidingBean data) {
            RelativeLayout itemRelativeLayout = (RelativeLayout) holder.getView(R.id.relativelayout_giftitem);

            RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) itemRelativeLayout.getLayoutParams();
            relativeLayout.width = ScreenUtils.getScreenWidth(ChatActivity.this) / 4;
            itemRelativeLayout.setLayoutParams(relativeLayout);

            ImageView priceRelativeLayout = (ImageView) holder.getView(R.id.imageview_gift_pricebg);//背景

            ImageView markRelativeLayout = (ImageView) holder.getView(R.id.imageview_giftmask);
            ImageView itemImageView = (ImageView) holder.getView(R.id.imageview_giftitembg);

            if (selectedGift == null) {//未选择礼物
                Log.d(TAG, "convert: 未选择的时候");
                if (data.item_limit && selectedGiftNum > data.item_limit_quantity) {
                    itemImageView.setBackgroundResource(R.color.white);
                    markRelativeLayout.setVisibility(View.VISIBLE);
                    Log.d(TAG, "convert: 限制购买，并且选择的数量大于可选的数量1");
                } else {
                    itemImageView.setBackgroundResource(R.color.white);
                    markRelativeLayout.setVisibility(View.GONE);
                    Log.d(TAG, "convert: 其他情况1");
                }
            } else {
                Log.d(TAG, "convert: 选择了其中一个item的时候");
                if (data.item_limit && selectedGiftNum > data.item_limit_quantity) {
                    itemImageView.setBackgroundResource(R.color.white);
                    markRelativeLayout.setVisibility(View.VISIBLE);
                    Log.d(TAG, "convert: 点击的是 限制购买，并且选择的数量大于可选的数量2");
                } else {
                    markRelativeLayout.setVisibility(View.GONE);

                    if (selectedGift.id == data.id) {
                        itemImageView.setBackgroundResource(R.drawable.bg_giftselected_s);
                        Log.d(TAG, "convert: 非限制购买的情况下 是选中的item");
                    } else {
                        itemImageView.setBackgroundResource(R.color.white);
                        Log.d(TAG, "convert: 非限制购买的情况下 不是选中的item");
                    }
                }
            }

            TextView itemNameTextView = (TextView) holder.getView(R.id.textview_gifttext);
            itemNameTextView.setText(data.item_name);

            TextView itemPriceTextView = (TextView) holder.getView(R.id.textview_giftprice);
            itemPriceTextView.setText("" + data.item_price * 1);

            ImageView itemImage = (ImageView) holder.getView(R.id.imageview_giftbg);

            if (!cz.msebera.android.httpclient.util.TextUtils.isEmpty(data.item_resource_url)) {
                Picasso.get()
                        .load(data.item_resource_url)
                        .error(R.mipmap.placeholder)
                        .into(itemImage);
            }

            ImageView mFreeGiftImage = (ImageView) holder.getView(R.id.imageview_freegift);
            if (data.item_price == 0) {
                mFreeGiftImage.setVisibility(View.VISIBLE);
            } else {
                mFreeGiftImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each row shows one phrase line.
     */
    private class WordsTechniqueAdapter extends BaseRecyclerAdapter<WordsTechniqueListBean.WordsTechniqueBean> {

        public WordsTechniqueAdapter(Context context, int layoutId, List<WordsTechniqueListBean.WordsTechniqueBean> data) {
            super(context, layoutId, data);
        }

        @Override
        public void convert(RecyclerViewHolder holder, WordsTechniqueListBean.WordsTechniqueBean data) {
            TextView itemNameTextView = (TextView) holder.getView(R.id.textview_coinname);
            itemNameTextView.setText(data.line);
        }
    }

    private static class ChatHandler extends Handler {
        private WeakReference<ChatActivity> activityRef;

        public ChatHandler(ChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
        }
    }
}
