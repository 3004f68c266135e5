/*
 * Shows one member's profile fetched from the server and lets the viewer greet, chat with, or skip
 * to the next member. loadMember posts the id to the user-info URL, onSuccessResponse routes that
 * reply to parseInfo, and parseInfo fills the views that initViews3 bound, so initViews3 must run
 * before the first load. parseInfo splits the album into public and private photo lists and fills
 * the impressions labels. Most profile fields arrive as comma-separated 1-based option ids, which
 * joinOptions maps onto string-array resources. EventBus messages, received between onStart and
 * onStop, drive moving to the next member in Global.fateCache, reloading after a VIP change and
 * handling say-hello replies.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.FateBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.ImpressionBean;
import com.pl.happydate.model.MemberInfoBean;
import com.pl.happydate.model.SayHelloBean;
import com.pl.happydate.model.SendGiftBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.BitmapUtils;
import com.pl.happydate.utils.BlurTransformation;
import com.pl.happydate.utils.ChatManager;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.utils.ToastUtils;
import com.pl.happydate.view.IndicatorView;
import com.pl.happydate.view.pullzoom.PullToZoomScrollViewEx;
import com.pl.hichatting.R;
import com.squareup.picasso.Picasso;
import com.zhangyf.gift.RewardLayout;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NPCDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_save)
    TextView mSave;
    @BindView(R.id.pullScroll)
    PullToZoomScrollViewEx mPullScroll;
    @BindView(R.id.llgiftcontent)
    RewardLayout rewardLayout;
    @BindView(R.id.hi_img)
    ImageView mHiImg;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.next_img)
    ImageView mNextImg;
    /**
     * The views below are found inside the inflated scroll content rather than bound by
     * ButterKnife, so they are null until initViews3 has run.
     */
    private RecyclerView impressionsRecycler;

    TextView photoIndicatorText;
    /**
     * The loaded member's image_url, passed to ChatActivity as the "img" extra by openChat.
     */
    String imageUrl;
    private RecyclerView photoRecycler;
    private RecyclerView privatePhotoRecycler;

    private TextView constellationView;
    private TextView nameView;
    private TextView idView;
    private ImageView genderImage;
    private TextView ageView;
    private TextView datingPurposeView;
    private TextView characterView;
    private TextView bodyTypeView;
    private ImageView userImage;
    private ImageView publicPhotosImage;
    private ImageView privatePhotosImage;
    private TextView publicPhotosText;
    private TextView privatePhotosText;


    private boolean hasLoaded = false;
    /**
     * Read per member from shared preferences in parseInfo and set in sayHello; it picks the hi
     * icon and stops a second greeting from being sent.
     */
    private boolean hasSaidHello;
    /**
     * Id of the member after the current one in the fate cache, or empty when the current member
     * is last.
     */
    private String nextUid;
    /**
     * Static so the 700 ms Next throttle also covers a new instance of this screen; starting at 0
     * lets the first click always pass.
     */
    private static long lastClickTime;

    private TextView favoritePartView;
    private TextView jobView;
    private TextView relationshipView;
    private LabelsView friendLabels;
    private TextView noImpressionsText;
    private RelativeLayout friendsTitleLayout;
    private RelativeLayout impressionsLayout;
    private ImageView vipIcon;
    /**
     * The viewer's VIP flag, re-read from Global in initViews, parseInfo and every private-photo
     * bind, and overwritten by event type 4.
     */
    private int vipStatus;
    private LinearLayout myTagLayout;
    /**
     * The shown member's is_vip, not the viewer's; it sets the name colour and is passed to chat
     * as "isNPCVip".
     */
    int isVip;
    String nickname;
    /**
     * Starts as the "data" extra and is replaced by the server id after each parse, so after Next
     * it names the member now on screen.
     */
    String memberId;
    private TextView eventTextView;
    private TextView foodTextView;
    private TextView travelTextView;
    private TextView sportsTextView;
    private TextView petsTextView;
    private TextView professionView;
    private TextView heightView;
    private TextView kidsView;
    private TextView educationView;
    private TextView smokeView;
    private TextView drinkView;
    private TextView dateObjectView;
    private TextView selfDescriptionView;

    private LinearLayout myInterestLayout;
    private LinearLayout aboutMeLayout;

    private ViewPager publicPhotoPager;
    private TextView privatePhotoTitle;
    private IndicatorView indicator;

    /**
     * The 1-based page number shown in the "n/total" label; it is set to 0 only when the public
     * list is empty.
     */
    int currentPhotoIndex = 1;
    /**
     * Reused across loads; splitPhotos clears it before refilling, so counts never mix two
     * members.
     */
    private ArrayList<MemberInfoBean.UserPhotoBean> privatePhotos = new ArrayList<>();
    private List<String> impressionNames;
    private ArrayList<ImpressionBean.UserImpressionBean> impressions;
    /**
     * Left at the index of the last impression that matched an id.
     */
    private int impressionIndex;
    private LabelsView eventLabels;
    private LabelsView foodLabels;
    private LabelsView travelLabels;
    private LabelsView hobbyLabels;
    private LabelsView petLabels;
    private LabelsView myInterestLabels;
    /**
     * The avatar at index 0 followed by every album photo with status 0; the pager adapter holds
     * this same list.
     */
    private ArrayList<MemberInfoBean.UserPhotoBean> publicPhotos = new ArrayList<>();
    private PublicPhotoPagerAdapter publicPhotoAdapter;
    private String fromPage;//界面跳转来源
    /**
     * Read from the "prePage" extra in onStart and set to "page_fate_detail_next" when moving on,
     * then sent as the "page" argument of click_npc.
     */
    private static String prePage;//上一界面page

    /**
     * Null until the first successful parse; sayHello, openChat and performNextMember all check it
     * before use.
     */
    private MemberInfoBean.DataBean userData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_npc_detail;
    }


    /**
     * Runs first in initViews so rewardLayout has its renderer before any gift can be shown.
     */
    private void initGiftRewardLayout() {
        Log.d("NPCDetailActivity", "initGiftRewardLayout: ");
        rewardLayout.setGiftAdapter(new NpcGiftRenderer(this));
    }

    /**
     * Finishing after starting MainActivity keeps this screen off the back stack.
     */
    final void returnToMain() {
        Intent MainActivity = new Intent(this, MainActivity.class);
        startActivity(MainActivity);
        finish();
    }


    /**
     * Set once initViews starts.
     */
    private boolean initialized;

    /**
     * Inflates the profile content into the pull-to-zoom view and binds every field that parseInfo
     * writes to.
     */
    private void initViews3() {
        //下拉放大的头部ScrollView
        View contentView = CommonUtils.inflateView(R.layout.view_npc_detail_new);

        // The zoom header is hidden and its height is fixed at 320 dp converted to pixels.
        mPullScroll.setHideHeader(true);
        mPullScroll.setScrollContentView(contentView);

        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(320));
        mPullScroll.setHeaderLayoutParams(localLayoutParams);
        constellationView = contentView.findViewById(R.id.constellation_tv_);
        nameView = contentView.findViewById(R.id.user_name_textview);
        idView = contentView.findViewById(R.id.user_id_textview);
        genderImage = contentView.findViewById(R.id.detail_imageview);
        ageView = contentView.findViewById(R.id.age_textview);
        datingPurposeView = contentView.findViewById(R.id.dating_purpose_textview);
        bodyTypeView = contentView.findViewById(R.id.body_type_text_view_);
        characterView = contentView.findViewById(R.id.character_text_view_);
        favoritePartView = contentView.findViewById(R.id.most_love_body_part_text_view_);
        jobView = contentView.findViewById(R.id.job_text_view_);
        relationshipView = contentView.findViewById(R.id.relationship_text_view_);
        userImage = contentView.findViewById(R.id.detail_user_image);
        photoRecycler = contentView.findViewById(R.id.pRecyclerView);//公开照片列表
        // Public photos scroll sideways in one row.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        photoRecycler.setLayoutManager(manager);
        impressionsRecycler = contentView.findViewById(R.id.impressionsrecyclerview);
        // Impressions are laid out three per row.
        impressionsRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        friendLabels = contentView.findViewById(R.id.friends_labels);
        noImpressionsText = contentView.findViewById(R.id.no_impressions);
        friendsTitleLayout = contentView.findViewById(R.id.title_friends);
        impressionsLayout = contentView.findViewById(R.id.rl_friend_impressions);
        myTagLayout = contentView.findViewById(R.id.my_tag_ll);
        vipIcon = contentView.findViewById(R.id.user_iv_vip);

        eventTextView = contentView.findViewById(R.id.user_tv_event);
        foodTextView = contentView.findViewById(R.id.user_tv_food);
        travelTextView = contentView.findViewById(R.id.user_tv_travel);
        sportsTextView = contentView.findViewById(R.id.user_tv_sports);
        petsTextView = contentView.findViewById(R.id.user_tv_pets);

        eventLabels = contentView.findViewById(R.id.event_labels);
        foodLabels = contentView.findViewById(R.id.food_labels);
        travelLabels = contentView.findViewById(R.id.travel_labels);
        hobbyLabels = contentView.findViewById(R.id.hobby_labels);
        petLabels = contentView.findViewById(R.id.pet_labels);

        heightView = contentView.findViewById(R.id.height_tv_n);
        professionView = contentView.findViewById(R.id.profession_text_view);
        kidsView = contentView.findViewById(R.id.kids_text_view);
        educationView = contentView.findViewById(R.id.education_text_view);
        smokeView = contentView.findViewById(R.id.smoke_text_view);
        drinkView = contentView.findViewById(R.id.drink_text_view);

        dateObjectView = contentView.findViewById(R.id.date_object_tv);
        selfDescriptionView = contentView.findViewById(R.id.self_description_tv);

        myInterestLayout = contentView.findViewById(R.id.my_interest_rl);
        aboutMeLayout = contentView.findViewById(R.id.ll_about_me);
        myInterestLabels = contentView.findViewById(R.id.labels_my_interest);
        publicPhotosImage = contentView.findViewById(R.id.iv_photos);
        publicPhotosText = contentView.findViewById(R.id.tv_photos);
        privatePhotosImage = contentView.findViewById(R.id.iv_private_photos);
        privatePhotosText = contentView.findViewById(R.id.tv_private_photos);
        publicPhotoPager = contentView.findViewById(R.id.public_photo_viewpager);
        indicator = contentView.findViewById(R.id.idv_n);
        photoIndicatorText = contentView.findViewById(R.id.tv_indicate_n);
        privatePhotoRecycler = contentView.findViewById(R.id.privatePhotoRecyclerView);//私有照片列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        privatePhotoRecycler.setLayoutManager(layoutManager);
        privatePhotoTitle = contentView.findViewById(R.id.private_photo_tv);
        // The rank badge is found again by id in parseInfo, which shows or hides it per member.
        contentView.findViewById(R.id.img_rank).setOnClickListener(new NPCDetailClickListener(this));
    }

    /**
     * Reads the launch extras, picks which bottom-bar buttons show, builds the views and then
     * starts the first load.
     */
    @Override
    protected void initViews() {
        initialized = true;
        isReady = true;

        initGiftRewardLayout();

        // The "data" extra carries the member id; it is also copied into Global.imageUrl when not
        // empty.
        Intent intent = getIntent();
        memberId = intent.getStringExtra("data");
        if (!StringUtils.isEmpty(memberId)) {
            Global.imageUrl = memberId;
        }
        fromPage = intent.getStringExtra("from");
        // "UserInfo" hides the bottom bar and shows Save; "chat" and "visitor" keep the bar but
        // hide Next, and only "visitor" also hides Save; any other or missing value shows the bar
        // and hides Save.
        if (!TextUtils.isEmpty(fromPage) && "UserInfo".equals(fromPage)) {
            mRlBottom.setVisibility(View.GONE);
            mSave.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(fromPage) && "chat".equals(fromPage)) {
            mRlBottom.setVisibility(View.VISIBLE);
            mNextImg.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(fromPage) && "visitor".equals(fromPage)) {
            mRlBottom.setVisibility(View.VISIBLE);
            mNextImg.setVisibility(View.GONE);
            mSave.setVisibility(View.GONE);
        } else {
            mRlBottom.setVisibility(View.VISIBLE);
            mSave.setVisibility(View.GONE);
        }

        Log.d("NPCDetailActivity", "connect: mMid is--->" + memberId);
        // Must come before loadMember, since the reply writes into the views bound here.
        initViews3();
        // An empty or missing id makes loadMember return without a request, leaving the profile
        // blank.
        loadMember(memberId);
        vipStatus = Global.getIsVip();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.back_img, R.id.zhengchang_img, R.id.hi_img, R.id.next_img, R.id.send_img})
    @Override
    public void onClick(View v) {
        // zhengchang_img is bound but has no case, so its click reaches default and does nothing.
        switch (v.getId()) {
            case R.id.back_img:

                // Before finishing, ChatActivity.pageName is set so the chat screen logs the right
                // source page.
                Log.d("NPCDetailActivity", "back,page_fate_detail");
                ActiveBean.getInstance().exitView("back", "page_fate_detail");
                ChatActivity.pageName = "page_fate_detail_chat";
                finish();
                break;
            case R.id.hi_img:
                sayHello();
                break;
            case R.id.send_img:
                Log.d("NPCDetailActivity", "sms,page_fate_detail");
                ActiveBean.getInstance().exitView("sms", "page_fate_detail");
                openChat();
                break;
            case R.id.next_img:
                Log.d("NPCDetailActivity", "next,page_fate_detail");
                ActiveBean.getInstance().exitView("next", "page_fate_detail");
                // Clicks closer than 700 ms apart are dropped: with lastClickTime 1000, a click at
                // 1500 is ignored (500 ms) and one at 1800 proceeds and becomes the new mark.
                long l = System.currentTimeMillis();
                if (l - lastClickTime >= 700) {
                    lastClickTime = l;
                    performNextMember(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // rewardLayout is released here and paused and resumed with the activity in onPause and
        // onResume.
        if (rewardLayout != null) {
            rewardLayout.onDestroy();
        }
        Global.getChannelId().equals("2");
        System.gc();
    }

    /**
     * Sticky, so the latest such message already posted is delivered as soon as onStart registers
     * this activity.
     */
    @Subscribe(sticky = true)
    public void onEvent(EventMessage message) {
        // The photo viewer's Next advances as this screen's own Next does.
        if ("nextMember".equals(message.key)) {
            // Removing the sticky copy stops the same Next request from firing again on the next
            // onStart registration.
            EventBus.getDefault().removeStickyEvent(message);
            performNextMember(false);
        }
        // The eventType switch runs for every message, including one just handled by key.
        switch (message.eventType) {
            // Passing true makes an empty result end in a toast instead of another page request,
            // so this path cannot loop.
            case 8:
                performNextMember(true);
                break;
            // The say-hello reply body is carried in the message text.
            case 10104:
                onSayHelloResult(message.message);
                break;
            // resultCode carries the viewer's new VIP flag; reaching 1 reloads the member so
            // private photos are bound again without blur.
            case 4:
                vipStatus = message.resultCode;
                Log.d("NPCDetailActivity", "onEvent: " + vipStatus);
                if (vipStatus == 1) {
                    loadMember(memberId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event.getRepeatCount();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (rewardLayout != null) {
            rewardLayout.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rewardLayout != null) {
            rewardLayout.onResume();
        }
    }

    /**
     * Analytics visit is logged and EventBus registered each time the screen becomes visible,
     * paired with the unregister in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ActiveBean.getInstance().visitView("page_fate_detail");
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            // prePage is static, so each start overwrites the value left by the previous screen
            // instance.
            prePage = intent.getStringExtra("prePage");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the user-info URL is handled; it closes the loading dialog that loadMember opened.
     */
    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String responseString, String requestUrl) {
        super.onSuccessResponse(statusCode, headers, responseString, requestUrl);
        if (Constant.userInfoGetUrl.equals(requestUrl)) {
            LoadingDialog.dismiss();
            parseInfo(responseString);
        }
    }

    /**
     * Turns one user-info reply into the whole profile; a null parse or non-zero error shows a
     * toast and leaves the previous member's views in place.
     */
    private void parseInfo(String respon) {
        Log.d("NPCDetailActivity", "parseInfo: respon is---->" + respon);
        vipStatus = Global.getIsVip();
        // The pull refresh is stopped before parsing, so it ends even when the reply fails.
        mPullScroll.stopRefresh();
        MemberInfoBean infoBean = JsonHelper.fromJson(respon, MemberInfoBean.class);
        if (infoBean != null && infoBean.error == 0) {
            userData = infoBean.user_app_info;
            nickname = userData.nickname;
            // memberId and Global.imageUrl now hold the server's id, which later Next and chat
            // calls rely on.
            memberId = "" + userData.id;
            imageUrl = userData.image_url;
            Global.imageUrl = memberId;
            // The hello flag is stored per member under the id followed by "IsHelloed", for
            // example "1234IsHelloed".
            hasSaidHello = (boolean) SharedPrefsUtils.getValue(this, userData.id + "IsHelloed", false);
            com.blankj.utilcode.util.LogUtils.d("mIsHelloed:" + hasSaidHello + "mData.id:" + userData.id);
            isVip = userData.is_vip;
            // Both helpers scan the album separately: setPhotosData fills the summary tiles, and
            // splitPhotos fills the pager and private list that the analytics counts below read.
            setPhotosData(userData);
            splitPhotos(userData);
            ImageView img_clsss_iv = this.findViewById(R.id.img_rank);
            img_clsss_iv.setVisibility(View.VISIBLE);
            // Ranks 1 to 3 get a badge; any other rank hides it.
            if (userData.rank == 1) {
                img_clsss_iv.setImageResource(R.mipmap.icon_one);
            } else if (userData.rank == 2) {
                img_clsss_iv.setImageResource(R.mipmap.icon_two);
            } else if (userData.rank == 3) {
                img_clsss_iv.setImageResource(R.mipmap.icon_three);
            } else {
                img_clsss_iv.setVisibility(View.GONE);
            }

            // Sent after splitPhotos, so pubpic_num includes the avatar: an album with three
            // status-0 photos reports "4".
            ActiveBean.getInstance().sendCustomEvent("click_npc",
                    new ActiveBean.CustomArgument("page", prePage),
                    new ActiveBean.CustomArgument("type", userData.is_vip + ""),
                    new ActiveBean.CustomArgument("uid", userData.id + ""),
                    new ActiveBean.CustomArgument("name", userData.nickname),
                    new ActiveBean.CustomArgument("age", userData.age + ""),
                    new ActiveBean.CustomArgument("pubpic_num", publicPhotos.size() + ""),
                    new ActiveBean.CustomArgument("pripic_num", privatePhotos.size() + "")
            );
            // A VIP member shows the badge and VIP-coloured name and age; others hide the badge
            // and use dark grey.
            if (isVip == 1) {
                vipIcon.setVisibility(View.VISIBLE);
                nameView.setTextColor(getResources().getColor(R.color.vip_text_color));
                ageView.setTextColor(getResources().getColor(R.color.vip_text_color));
            } else {
                vipIcon.setVisibility(View.GONE);
                nameView.setTextColor(getResources().getColor(R.color.gray_dark));
                ageView.setTextColor(getResources().getColor(R.color.gray_dark));
            }
            // The hi icon shows the sent state when this member was already greeted.
            mHiImg.setImageResource(hasSaidHello ? R.mipmap.tab_btn_fate_s : R.mipmap.tab_btn_fate_n);
            String kidsString = "";

            if (!TextUtils.isEmpty(userData.child)) {
                if (CommonUtils.isNumeric(userData.child)) {
                    String[] kid_opinion_array = getResources().getStringArray(R.array.want_kids);
                    int kid = Integer.valueOf(userData.child);
                    if (kid - 1 >= 0 && kid - 1 < kid_opinion_array.length) {
                        kidsString = kid_opinion_array[kid - 1];
                    }
                } else {
                    kidsString = userData.child;
                }
            }
            // 姓名
            nameView.setText(TextUtils.isEmpty(userData.nickname) ? getString(R.string.secret) : userData.nickname + ",");
            // 头像
            PicassoImageLoader.loadDefault(CommonUtils.getThumbnailUrl(userData.image_url), userImage);
            // ID
            idView.setText(TextUtils.isEmpty(userData.id + "") ? getString(R.string.secret) : userData.id + "");
            // 年龄
            ageView.setText(TextUtils.isEmpty(userData.age + "") ? getString(R.string.secret) : userData.age + "");

            // Gender 0 gets the woman icon and any other value the man icon, each decoded and
            // sampled to 67 by 34.
            if (userData.gender == 0)
                genderImage.setImageBitmap(BitmapUtils.decodeSampledBitmap(getResources(), R.mipmap.icon_me_woman, 67, 34));
            else
                genderImage.setImageBitmap(BitmapUtils.decodeSampledBitmap(getResources(), R.mipmap.icon_me_man, 67, 34));
            // 星座
            ArrayList<String> constellationList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.constellation)));
            // The int overload turns the value into a one-id string, so constellation 3 shows the
            // third array entry and 0 or out-of-range values show the secret text.
            String constellationListIntString = joinOptions(userData.constellation, constellationList);
            Log.d("NPCDetailActivity", "parseInfo: constellationListIntString is===" + constellationListIntString);
            constellationView.setText(TextUtils.isEmpty(constellationListIntString) ? getString(R.string.secret) : constellationListIntString);

            // job
            ArrayList<String> jobPlaceArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.job)));
            // Job ids map onto the job array; professionView below repeats the same lookup.
            String jobListInt = joinOptions(userData.job, jobPlaceArray);
            Log.d("NPCDetailActivity", "parseInfo: jobListInt is===" + jobListInt);
            jobView.setText(TextUtils.isEmpty(jobListInt) ? getString(R.string.secret) : jobListInt);
            // purpose
            ArrayList<String> purposeArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.purpose)));
            String purposeListInt = joinOptions(userData.purpose, purposeArray);
            datingPurposeView.setText(TextUtils.isEmpty(purposeListInt) ? getString(R.string.secret) : purposeListInt);
            // characters
            ArrayList<String> charactersArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.characters)));
            // Several character ids join into one line, such as "Calm, Kind" for two valid ids.
            String abc = joinOptions(userData.characters, charactersArray);
            Log.d("NPCDetailActivity", "parseInfo: abc is---->" + abc + "<----");
            characterView.setText(TextUtils.isEmpty(abc) ? getString(R.string.secret) : abc);
            // relationship
            ArrayList<String> relationshipArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.relationship)));
            String relationshipListInt = joinOptions(userData.relationship, relationshipArray);
            relationshipView.setText(TextUtils.isEmpty(relationshipListInt) ? getString(R.string.secret) : relationshipListInt);
            // body_type
            ArrayList<String> body_typeArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.body_type)));
            String body_typeListInt = joinOptions(userData.body_type, body_typeArray);
            bodyTypeView.setText(TextUtils.isEmpty(body_typeListInt) ? getString(R.string.secret) : body_typeListInt);
            //  satisfied_parts
            ArrayList<String> satisfied_partsArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.satisfied_parts)));
            String satisfied_partsListInt = joinOptions(userData.satisfied_parts, satisfied_partsArray);
            favoritePartView.setText(TextUtils.isEmpty(satisfied_partsListInt) ? getString(R.string.secret) : satisfied_partsListInt);

            // Daily-life ids are joined to one string first and then turned into a list for the
            // label view; an empty join hides the labels and shows the secret text.
            ArrayList<String> daily_lifeArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.daily_life)));
            String endEventString = joinOptions(userData.daily_lifes, daily_lifeArray);
            ArrayList<String> endEventList = Global.splitToList(endEventString);
            Log.d("NPCDetailActivity", "parseInfo: endEventString is---->" + endEventString + "<----" + "\nendEventList:" + endEventList);
            if (!TextUtils.isEmpty(endEventString)) {
                eventLabels.setVisibility(View.VISIBLE);
                eventLabels.clearAllSelect();
                eventLabels.setLabels(endEventList);
                eventTextView.setVisibility(View.GONE);
            } else {
                eventLabels.setVisibility(View.GONE);
                eventTextView.setVisibility(View.VISIBLE);
                eventTextView.setText(getString(R.string.secret));
            }

            ArrayList<String> foodArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.food)));
            String endFoodString = joinOptions(userData.foods, foodArray);
            Log.d("NPCDetailActivity", "parseInfo: endFoodString is---->" + endFoodString + "<----");
            ArrayList<String> endFoodList = Global.splitToList(endFoodString);
            if (!TextUtils.isEmpty(endFoodString)) {
                foodLabels.setVisibility(View.VISIBLE);
                foodLabels.clearAllSelect();
                foodLabels.setLabels(endFoodList);
                foodTextView.setVisibility(View.GONE);
            } else {
                foodLabels.setVisibility(View.GONE);
                foodTextView.setVisibility(View.VISIBLE);
                foodTextView.setText(getString(R.string.secret));
            }
            ArrayList<String> travelArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.travel)));
            String endtravelString = joinOptions(userData.travels, travelArray);
            Log.d("NPCDetailActivity", "parseInfo: endtravelString is---->" + endtravelString + "<----");
            ArrayList<String> endtravelList = Global.splitToList(endtravelString);
            if (!TextUtils.isEmpty(endtravelString)) {
                travelLabels.setVisibility(View.VISIBLE);
                travelLabels.clearAllSelect();
                travelLabels.setLabels(endtravelList);
                travelTextView.setVisibility(View.GONE);
            } else {
                travelLabels.setVisibility(View.GONE);
                travelTextView.setVisibility(View.VISIBLE);
                travelTextView.setText(getString(R.string.secret));
            }
            ArrayList<String> hobbiesArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.Hobby)));
            String endHobbiesString = joinOptions(userData.hobbies, hobbiesArray);
            Log.d("NPCDetailActivity", "parseInfo: endHobbiesString is---->" + endHobbiesString + "<----");
            ArrayList<String> endHobbiesList = Global.splitToList(endHobbiesString);
            if (!TextUtils.isEmpty(endHobbiesString)) {
                hobbyLabels.setVisibility(View.VISIBLE);
                hobbyLabels.clearAllSelect();
                hobbyLabels.setLabels(endHobbiesList);
                sportsTextView.setVisibility(View.GONE);
            } else {
                hobbyLabels.setVisibility(View.GONE);
                sportsTextView.setVisibility(View.VISIBLE);
                sportsTextView.setText(getString(R.string.secret));
            }
            ArrayList<String> petArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pet)));
            String endPetsString = joinOptions(userData.pets, petArray);
            Log.d("NPCDetailActivity", "parseInfo: endPetsString is---->" + endPetsString + "<----");
            ArrayList<String> endPetsList = Global.splitToList(endPetsString);
            if (!TextUtils.isEmpty(endPetsString)) {
                petLabels.setVisibility(View.VISIBLE);
                petLabels.clearAllSelect();
                petLabels.setLabels(endPetsList);
                petsTextView.setVisibility(View.GONE);
            } else {
                petLabels.setVisibility(View.GONE);
                petsTextView.setVisibility(View.VISIBLE);
                petsTextView.setText(getString(R.string.secret));
            }

            // For a height of 170 the text becomes "170cm".
            String heightString = String.valueOf(userData.height);
            heightView.setText(TextUtils.isEmpty(heightString) ? getString(R.string.secret) : String.valueOf(userData.height) + "cm");

            // profession
            ArrayList<String> professionArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.job)));
            // Uses the job array and field again, so this line matches jobView.
            String professionListInt = joinOptions(userData.job, professionArray);
            Log.d("NPCDetailActivity", "parseInfo: professionListInt is===" + professionListInt);
            professionView.setText(TextUtils.isEmpty(professionListInt) ? getString(R.string.secret) : professionListInt);

            // kid_opinion
            ArrayList<String> kidList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.kid_opinion)));
            // The kids line comes from kid_opinion and its own array.
            String kidListInt = joinOptions(userData.kid_opinion, kidList);
            Log.d("NPCDetailActivity", "parseInfo: kidListInt is===" + kidListInt);
            kidsView.setText(TextUtils.isEmpty(kidListInt) ? getString(R.string.secret) : kidListInt);
            // education
            ArrayList<String> educationArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.education)));
            String EducationListInt = joinOptions(userData.education, educationArray);
            Log.d("NPCDetailActivity", "parseInfo: EducationListInt is===" + EducationListInt);
            educationView.setText(TextUtils.isEmpty(EducationListInt) ? getString(R.string.secret) : EducationListInt);
            // smoke
            ArrayList<String> smokeArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.smoke)));
            String smokeListInt = joinOptions(userData.smoke, smokeArray);
            Log.d("NPCDetailActivity", "parseInfo: smokeListInt is===" + smokeListInt);
            smokeView.setText(TextUtils.isEmpty(smokeListInt) ? getString(R.string.secret) : smokeListInt);
            // drink
            ArrayList<String> drinkArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.drink)));
            String drinkListInt = joinOptions(userData.drink, drinkArray);
            Log.d("NPCDetailActivity", "parseInfo: drinkListInt is===" + drinkListInt);
            drinkView.setText(TextUtils.isEmpty(drinkListInt) ? getString(R.string.secret) : drinkListInt);
            // 约会对象
            // seeking_gender
            ArrayList<String> seekingGenderList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.seeking_gender)));
            // seeking_gender is shifted by one to fit the 1-based lookup, so 0 selects the first
            // entry; an out-of-range value yields the secret text, which is not empty and so still
            // appears in dateObject.
            int seeking_genderInt = userData.seeking_gender + 1;

            String seekingGenderListIntString = getOptionOrSecret(seeking_genderInt, seekingGenderList);
            Log.d("NPCDetailActivity", "parseInfo: seekingGenderListIntString is===" + seekingGenderListIntString);
            // seeking_age_range
            ArrayList<String> seekingAgeRangeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.seeking_age_range)));
            // The age range uses the comma-join path and may name several ranges.
            String seekingAgeRangeListIntString = joinOptions(userData.seeking_age_range, seekingAgeRangeList);
            Log.d("NPCDetailActivity", "parseInfo: seekingAgeRangeListIntString is===" + seekingAgeRangeListIntString);
            // dateObject
            String dateObject;
            // Each non-empty part gets a "#" prefix: gender "Women", range "18-25" and purpose
            // "Friendship" give "#Women, #18-25, #Friendship"; empty parts drop out, and ", "
            // stays at the end when purpose is empty.
            dateObject = (TextUtils.isEmpty(seekingGenderListIntString) ? "" : "#" + seekingGenderListIntString + ", ")
                    + (TextUtils.isEmpty(seekingAgeRangeListIntString) ? "" : "#" + seekingAgeRangeListIntString + ", ")
                    + (TextUtils.isEmpty(purposeListInt) ? "" : "#" + purposeListInt);
            dateObjectView.setText(dateObject);
            // 自己的形容
            if (TextUtils.isEmpty(userData.self_description)) {
                selfDescriptionView.setVisibility(View.GONE);
            } else {
                selfDescriptionView.setVisibility(View.VISIBLE);
            }
            // The text is set even when hidden, so an empty description still reads "#".
            selfDescriptionView.setText("#" + userData.self_description);
            // 我的兴趣：爱好、食物、宠物
            List<String> myInterestList = new ArrayList<>();
            // Interests combine hobbies, then foods, then pets, each added only when its joined
            // string is not empty.
            if (!TextUtils.isEmpty(endHobbiesString)) {
                myInterestList.addAll(endHobbiesList);
            }
            if (!TextUtils.isEmpty(endFoodString)) {
                myInterestList.addAll(endFoodList);
            }
            if (!TextUtils.isEmpty(endPetsString)) {
                myInterestList.addAll(endPetsList);
            }

            // With no interests the about-me block gets a 160-pixel bottom margin in place of the
            // hidden interest section; with interests it gets none.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) aboutMeLayout.getLayoutParams();
            if (myInterestList.size() > 0) {
                myInterestLayout.setVisibility(View.VISIBLE);
                myInterestLabels.setVisibility(View.VISIBLE);
                myInterestLabels.clearAllSelect();
                myInterestLabels.setLabels(myInterestList);
                params1.bottomMargin = 0;
            } else {
                myInterestLabels.setVisibility(View.GONE);
                myInterestLayout.setVisibility(View.GONE);
                params1.bottomMargin = 160;
            }
            aboutMeLayout.setLayoutParams(params1);

            // Impressions come last because they rely only on the id string and the global
            // impression list.
            loadImpressions(userData.impressions);
        } else {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.get_data_failed));
        }
    }

    /**
     * Maps the member's comma-separated impression ids onto names from Global.getImpressions and
     * fills the friend labels.
     */
    private void loadImpressions(String impressionIds) {

        friendLabels.clearAllSelect();

        impressionNames = new ArrayList<>();

        impressions = Global.getImpressions();

        // A member with no impression ids is shown impressions 1 and 2.
        if (StringUtils.isEmpty(impressionIds)) {
            impressionIds = "1,2";
        }
        ArrayList<String> impressionList = new ArrayList<>();
        impressionList = Global.splitToList(impressionIds);
        // Each id scans the whole impression list, so an id listed twice adds its name twice, and
        // an id with no match adds nothing.
        for (int i = 0; i < impressionList.size(); i++) {

            for (int j = 0; j < impressions.size(); j++) {//取出印象名字传入名字list
                if (impressions.get(j).id == Integer.valueOf(impressionList.get(i))) {
                    impressionIndex = j;
                    impressionNames.add(impressions.get(j).name);
                }
            }
        }
        // All three impression sections hide when no id matched a known impression.
        if (!(impressionNames.size() > 0) || StringUtils.isEmpty(impressionIds)) {
            friendsTitleLayout.setVisibility(View.GONE);
            impressionsLayout.setVisibility(View.GONE);
            myTagLayout.setVisibility(View.GONE);
        } else {
            friendsTitleLayout.setVisibility(View.VISIBLE);
            impressionsLayout.setVisibility(View.VISIBLE);
            myTagLayout.setVisibility(View.VISIBLE);
        }
        friendLabels.setLabels(impressionNames);
    }


    /**
     * Rebuilds both photo lists for a new member and hands them to the pager and the private list.
     */
    private void splitPhotos(MemberInfoBean.DataBean data) {
        publicPhotos.clear();
        privatePhotos.clear();
        // The avatar is wrapped as a status-0 photo and placed first, so the pager always has at
        // least one page after a parse.
        MemberInfoBean.UserPhotoBean photoBean = new MemberInfoBean.UserPhotoBean();
        photoBean.photo_url = data.image_url;
        photoBean.photo_status = 0;
        publicPhotos.add(0, photoBean);//在头像位置插入头像
        // Status 0 is public and 2 is private; other statuses are left out: statuses [0,1,2,0]
        // give public [avatar, first, fourth] and private [third].
        for (int i = 0; i < data.user_app_album.size(); i++) {
            if (data.user_app_album.get(i).photo_status == 0) {
                publicPhotos.add(data.user_app_album.get(i));
            } else if (data.user_app_album.get(i).photo_status == 2) {
                privatePhotos.add(data.user_app_album.get(i));
            }
        }
        setPublicPhotos(publicPhotos);
        setPrivatePhotos(privatePhotos);
    }

    /**
     * A new adapter is made for each load, so the pager never shows the previous member's pages.
     */
    private void setPublicPhotos(List<MemberInfoBean.UserPhotoBean> publicPhotos) {
        Log.d("setPublicViewPager", String.valueOf(publicPhotos.size()));
        publicPhotoAdapter = new PublicPhotoPagerAdapter(this, publicPhotos);
        publicPhotoPager.setAdapter(publicPhotoAdapter);
        // The indicator is sized to the same list the adapter pages through.
        indicator.setup(publicPhotos.size(), publicPhotoPager);
        // Each load starts back on the avatar page.
        publicPhotoPager.setCurrentItem(0);
        if (publicPhotos.size() <= 0) {
            currentPhotoIndex = 0;
        }
        // The label reads "1/4" for the avatar plus three public photos.
        photoIndicatorText.setText(String.valueOf(currentPhotoIndex) + "/" + String.valueOf(publicPhotos.size()));
        // Page changes go to NpcDetailPageListener with this activity and the same list.
        indicator.setOnPageChangeListener(new NpcDetailPageListener(this, publicPhotos));
    }

    /**
     * 切换到列表中的下一位成员
     */
    private void performNextMember(boolean fromEvent) {
        // Finds the current member in Global.fateCache and loads the one after it, fetching the
        // next page when the cache runs out; fromEvent is true only when called after event type
        // 8.
        LoadingDialog.dismiss();
        Log.d("NPCDetailActivity", "performNextMember: --->" + Global.getChannelId() + "<--->2");
        ArrayList<FateBean.InfoBean> fateList = Global.fateCache;
        // With no cache at all there is nothing to step through, so the end is reported right
        // away.
        if (fateList == null) {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.no_next_member) + "...");
            return;
        }
        prePage = "page_fate_detail_next";
        int i = 0;
        // The loop stops at the current member's entry; null entries and other ids are skipped.
        while (i < fateList.size()) {
            FateBean.InfoBean info = fateList.get(i);
            // Without a loaded member there is no position to search from, so nextUid keeps
            // whatever value it had.
            if (userData == null) {
                break;
            }
            if (info == null || userData.id != info.id) {
                i++;
                continue;
            }
            // For cached ids [5,9,12] and current 9 at index 1, nextUid becomes "12", and since
            // index 1 is second-to-last the next page is requested ahead of time.
            if (i < fateList.size() - 1) {
                nextUid = "" + fateList.get(i + 1).id;
                if (i == fateList.size() - 2) {
                    CommonUtils.requestFateList(CommonUtils.getFateListPageCount() + 1);
                }
            } else {
                // The current member is last, so no next id exists in the cache yet.
                nextUid = "";
            }
            break;
        }
        // A next id loads at once; otherwise a Next click requests another page, and a call after
        // event type 8 only tells the user there is no next member.
        if (!TextUtils.isEmpty(nextUid)) {
            ActiveBean.getInstance().sendCustomEvent("click_npc_next",
                    new ActiveBean.CustomArgument("uid", memberId),
                    new ActiveBean.CustomArgument("uid_next", nextUid));
            loadMember(nextUid);
        } else if (fromEvent) {
            // the page asked for brought no next member either: the end is told, not asked again
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.no_next_member) + "...");
        } else {
            CommonUtils.requestFateList(CommonUtils.getFateListPageCount() + 1);
        }
    }

    /**
     * Posts the member id and session token to the user-info URL; the reply returns through
     * onSuccessResponse to parseInfo.
     */
    private void loadMember(String mid) {
        if (StringUtils.isEmpty(mid)) {
            Log.w("NPCDetailActivity", "getDataFromService: is null!!!!");
            return;
        }
        // The dialog stays up until onSuccessResponse or performNextMember dismisses it.
        LoadingDialog.show(this, getString(R.string.loading));
        RequestParams params = newRequestParams();
        params.put("mid", mid);
        params.put("date_token", Global.getSessionKey());
        // The handler is made for the same URL that onSuccessResponse compares against.
        AsyncHttpResponseHandler handler = createResponseHandler(Constant.userInfoGetUrl);
        httpManager.asyncHttpPost(new HttpBean(Constant.userInfoGetUrl, params, handler));
    }

    /**
     * Shows the private photo row, or hides its title when the list is null or empty.
     */
    private void setPrivatePhotos(List<MemberInfoBean.UserPhotoBean> privatePhotos) {
        if (privatePhotos != null && privatePhotos.size() > 0) {
            privatePhotoTitle.setVisibility(View.VISIBLE);
            BaseRecyclerAdapter infoAdapter = new PrivatePhotoAdapter(this, R.layout.item_private_photo, privatePhotos);
            privatePhotoRecycler.setAdapter(infoAdapter);
            // URLs and statuses are collected in matching order, so the click listener can read
            // both by the same index.
            ArrayList<String> privateList = new ArrayList<>();
            ArrayList<Integer> privatePhotoStatusList = new ArrayList<>();
            for (int i = 0; i < privatePhotos.size(); i++) {
                privateList.add(privatePhotos.get(i).photo_url);
                privatePhotoStatusList.add(privatePhotos.get(i).photo_status);
            }
            Log.d("setPrivatePhotoDatas", "privateList:" + privatePhotos.size());
            infoAdapter.setOnItemClickListener(new NPCDetailPhotoClickListener(this, privateList, privatePhotoStatusList));
        } else {
            privatePhotoTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 设置公开和私密照片的概览
     *
     * @param data
     */
    private void setPhotosData(MemberInfoBean.DataBean data) {
        // Fills the two summary tiles with counts and the first photo of each kind, counting only
        // the album, so the avatar is not included.
        Log.d("NPCDetailActivity", "setPhotosData------>");
        ArrayList<MemberInfoBean.UserPhotoBean> publicList = new ArrayList<>();
        ArrayList<MemberInfoBean.UserPhotoBean> privateList = new ArrayList<>();
        for (int i = 0; i < data.user_app_album.size(); i++) {
            if (data.user_app_album.get(i).photo_status == 0) {
                publicList.add(data.user_app_album.get(i));
            } else if (data.user_app_album.get(i).photo_status == 2) {
                privateList.add(data.user_app_album.get(i));
            }
        }
        // Zero gives "no public photo", one gives "1 public photo" and two or more use the plural.
        if (publicList.size() < 1) {
            publicPhotosText.setText("no public photo");
        } else if (publicList.size() == 1) {
            publicPhotosText.setText(publicList.size() + " public photo");
        } else {
            publicPhotosText.setText(publicList.size() + " public photos");
        }
        // The first public photo is loaded only when it has a URL.
        if (publicList.size() > 0 && !TextUtils.isEmpty(publicList.get(0).photo_url)) {
            PicassoImageLoader.loadDefault(publicList.get(0).photo_url, publicPhotosImage);
        }
        // Tapping the tile opens photo browsing only when at least one public photo exists.
        if (publicList.size() > 0) {
            publicPhotosImage.setOnClickListener(new PhotoBrowseClickListener(this, publicList));
        }
        if (privateList.size() < 1) {
            privatePhotosText.setText("no private photo ");
        } else if (privateList.size() == 1) {
            privatePhotosText.setText(privateList.size() + " private photo");
        } else {
            privatePhotosText.setText(privateList.size() + " private photos");
        }
        // The private preview is always blurred here, whatever the viewer's VIP state.
        if (privateList.size() > 0 && !TextUtils.isEmpty(privateList.get(0).photo_url)) {
            Picasso.get()
                    .load(privateList.get(0).photo_url)
                    .placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder)
                    .transform(new BlurTransformation(this))
                    .into(privatePhotosImage);
        }

        // Tapping the private tile is wired only when at least one private photo exists.
        if (privateList.size() > 0) {
            privatePhotosImage.setOnClickListener(new PrivatePhotoClickListener(this, privateList));
        }

    }

    /**
     * Binds each private photo, blurred or not, based on the viewer's VIP state at bind time.
     */
    private class PrivatePhotoAdapter extends BaseRecyclerAdapter<MemberInfoBean.UserPhotoBean> {

        public PrivatePhotoAdapter(Context context, int layoutResId, List<MemberInfoBean.UserPhotoBean> data) {
            super(context, layoutResId, data);
        }

        @Override
        public void convert(final RecyclerViewHolder helper, MemberInfoBean.UserPhotoBean data) {
            final ImageView image = (ImageView) helper.getView(R.id.private_photo_img);
            final ImageView vip = (ImageView) helper.getView(R.id.iv_vip_limit);
            ImageView shape = (ImageView) helper.getView(R.id.private_photos_shape_iv);
            // Re-reading the flag on each bind lets a list rebuilt after a VIP change show sharp
            // photos; it also overwrites the outer vipStatus.
            vipStatus = Global.getIsVip();
            // VIP viewers get the thumbnail with the lock hidden; others get the full photo
            // blurred with the lock shown.
            if (vipStatus == 1) {
                vip.setVisibility(View.GONE);
                PicassoImageLoader.loadDefault(CommonUtils.getThumbnailUrl(data.photo_url), image);
            } else {
                vip.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(data.photo_url)
                        .placeholder(R.mipmap.img_logo)
                        .error(R.mipmap.img_logo)
                        .transform(new BlurTransformation(NPCDetailActivity.this))
                        .into(image);
            }
        }
    }

    /**
     * 打招呼送礼的返回，更新钱包余额
     *
     * @param responseString
     */
    private void onSayHelloResult(String responseString) {
        // Handles the say-hello reply carried by event 10104 and copies the returned wallet
        // balance into the global account info.
        Log.d("NPCDetailActivity", "onSayHello:--点击sayhi送礼的返回->" + responseString);
        // Marks the screen ready again and clears the pending gift count before the body is
        // parsed, so both reset even when parsing fails.
        isReady = true;
        pendingGiftCount = 0;
        SayHelloBean sayHelloBean = JsonHelper.fromJson(responseString, SayHelloBean.class);
        if (sayHelloBean != null) {
            int wallet = sayHelloBean.wallet;
            // A negative wallet leaves the stored balance unchanged.
            if (wallet >= 0) {
                Global.mineInfo.mine_app_info.wallet = wallet;
            }
        }
    }

    SendGiftBean giftBean = new SendGiftBean();
    /**
     * Reset to 0 when a say-hello reply arrives.
     */
    int pendingGiftCount;
    int giftComboCount;

    /**
     * Greets the loaded member once; the flag is saved per member id, so the greeting stays sent
     * after leaving and coming back.
     */
    private void sayHello() {

        // Nothing happens before the profile has loaded.
        if (this.userData == null) {
            return;
        }

        if (!hasSaidHello) {
            ActiveBean.getInstance().sendCustomEvent("click_npc_like",
                    new ActiveBean.CustomArgument("page", "page_fate_detail_npclike"),
                    new ActiveBean.CustomArgument("uid", userData.id + ""),
                    new ActiveBean.CustomArgument("name", userData.nickname),
                    new ActiveBean.CustomArgument("age", userData.age + "")
            );

            // The greeting goes through ChatManager using the member's numeric id.
            ChatManager.getInstance().sayHello(userData.id);
            ToastUtils.showToast(this);
            mHiImg.setImageResource(R.mipmap.tab_btn_fate_s);
            hasSaidHello = true;
            // Saved under the same id-based key that parseInfo reads.
            SharedPrefsUtils.putValue(this, userData.id + "IsHelloed", true);

            // Other EventBus subscribers learn that a greeting was sent.
            EventBus.getDefault().post(new EventMessage("sayHello"));
        } else {
            // A second tap only shows a wait message.
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.wait_patiently));
        }
    }

    /**
     * Opens chat with the loaded member, passing name, id, image URL and VIP flag as extras.
     */
    private void openChat() {
        if (this.userData == null) {
            return;
        }
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("nickname", nickname);
        // memberId holds the server id after parseInfo, and the userData check above ensures a
        // parse has happened.
        intent.putExtra("mid", Integer.valueOf(memberId));
        intent.putExtra("img", imageUrl);
        intent.putExtra("isNPCVip", isVip);
        intent.putExtra("prePage", "page_fate_detail_chat");
        ChatActivity.pageName = "page_fate_detail_chat";
        ActiveBean.getInstance().exitView("sms", "page_fate_detail");
        startActivity(intent);
    }

    /**
     * Pages through the public photos, one inflated view per page, and opens a photo on tap.
     */
    public class PublicPhotoPagerAdapter extends PagerAdapter {
        final NPCDetailActivity activity = NPCDetailActivity.this;
        /**
         * Replaced by the list passed to the constructor, which is the activity's own publicPhotos
         * list.
         */
        List<MemberInfoBean.UserPhotoBean> publicPhotos = new ArrayList<>();
        private Context context;

        public PublicPhotoPagerAdapter(Context context, List<MemberInfoBean.UserPhotoBean> publicPhotos) {
            this.context = context;
            this.publicPhotos = publicPhotos;
        }

        /**
         * The page count equals the list size, so positions run from 0 to size minus 1.
         */
        @Override
        public int getCount() {
            return publicPhotos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_public_photo, container, false);
            ImageView imgPhoto = view.findViewById(R.id.public_img_);
            // Because positions never reach the list size, the modulo returns the position itself:
            // with four photos, page 2 shows index 2.
            final int firstIndex = position % publicPhotos.size();
            PicassoImageLoader.loadDefault(publicPhotos.get(firstIndex).photo_url, imgPhoto);
            // The tap listener gets the adapter and the photo index.
            imgPhoto.setOnClickListener(new NPCPhotoClickListener(this, firstIndex));
            view.setOnClickListener(new NPCDetailNoOpClickListener(this));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity matches a page to its key.
            return view == object;
        }
    }

    /**
     * Set true in initViews and again when a say-hello reply arrives.
     */
    private boolean isReady;

    /**
     * Wraps a single numeric id: 3 becomes "3", while 0 gives id-1 = -1 and so an empty result.
     */
    private String joinOptions(int id, List<String> allOptions) {
        return joinOptions(String.valueOf(id), allOptions);
    }

    /**
     * Turns comma-separated 1-based ids into their option texts joined by ", "; out-of-range ids
     * are skipped and a null ids string throws at split.
     */
    private String joinOptions(String ids, List<String> allOptions) {
        // An empty input splits into one empty token, which fails parsing and gives "".
        String[] idList = ids.split(",");
        String result = "";
        for (int i = 0; i < idList.length; i++) {
            int id = 0;
            // Any token that is not an integer, such as "2,x" or the empty one in "1,,2", makes
            // the whole result empty.
            try {
                id = Integer.parseInt(idList[i]);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
            // The first valid option is taken as is, and each later one is prefixed with ", ".
            if (TextUtils.isEmpty(result)) {
                if (!TextUtils.isEmpty(idList[i]) && id - 1 >= 0 && id - 1 < allOptions.size()) {
                    result = allOptions.get(id - 1);
                }
            } else {
                // With six options, "2,5,9" gives entries 2 and 5 as "B, E", and 9 is skipped as
                // out of range.
                if (!TextUtils.isEmpty(idList[i]) && id - 1 >= 0 && id - 1 < allOptions.size()) {
                    result += ", " + allOptions.get(id - 1);
                }
            }
        }
        return result;
    }

    /**
     * Returns the 1-based option, or the secret text when the id falls outside the list.
     */
    private String getOptionOrSecret(int id, List<String> allOptions) {
        if (id - 1 >= 0 && id - 1 < allOptions.size()) {
            return allOptions.get(id - 1);
        } else {
            return getString(R.string.secret);
        }
    }

}
