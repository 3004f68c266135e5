/*
 * Shows one member's profile, fetched by the id in the intent, and lets the viewer greet, message,
 * follow, report or blacklist that member, or move on to the next member in a cached list.
 * initViews builds the pull-to-zoom layout through initViews2 and then calls loadMemberInfo, which
 * posts the member request. The base class's onSuccessResponse hands the matching reply to
 * parseMemberInfo, which fills every row and then builds the photo strip and the impression
 * labels. The click handlers share fields such as memberInfo, memberId, nickname and vipFlag, so
 * most member actions return early until a first reply has been parsed. showNextMember walks
 * Global.fateCache to find the id that follows the current one, and requests another page when
 * there is none; EventBus delivery is active only between onStart and onStop.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.fragment.RechargeVipDialogFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.FateBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.ImpressionBean;
import com.pl.happydate.model.MemberInfoBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.BitmapUtils;
import com.pl.happydate.utils.ChatManager;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.ReportDialog;
import com.pl.happydate.view.pullzoom.PullToZoomScrollViewEx;
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Displays a Members Details Page
 */
public class MemberDetailActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "MemberDetailActivity";
    //mid
    String memberId;
    //member的model--bean
    MemberInfoBean.DataBean memberInfo;
    /**
     * Zoomable header image, filled from memberInfo.img; tapping it opens the single-image
     * preview.
     */
    private ImageView iconImage;
    private TextView nicknameTv;
    private TextView baseDescTv;
    private ImageView vipImage;
    private TextView spaceTv;// space,in Chinese it is 'Kong Jian'
    private TextView interestTv;
    /**
     * toggleAttention updates its count text and right-hand icon locally, without waiting for the
     * server reply.
     */
    private TextView attTv;// focus on
    private TextView wechatQqTv;// chat with wechat,or qq
    private TextView ideaTv;
    private TextView firstMeetTv;
    private TextView placeTv;
    private TextView jobSummaryTv;
    private TextView weightSummaryTv;
    private TextView bloodTv;
    private TextView constellationTv;
    private TextView moreTv;
    private TextView baseGenderTv;
    private TextView baseAgeTv;
    private TextView baseSignTv;
    private TextView baseCityTv;
    private TextView baseStateTv;
    private TextView baseCountryTv;
    private TextView baseHeightTv;
    private TextView baseBodyTypeTv;
    private TextView baseEyesTv;
    private TextView baseHairTv;
    private TextView baseEthnicityTv;
    private TextView baseFaithTv;
    private TextView baseSmokeTv;
    private TextView baseDrinkTv;
    private TextView baseEducationTv;
    private TextView baseLanguagesTv;
    private TextView baseJobTv;
    private TextView baseIncomeTv;
    private TextView baseRelationshipTv;
    private TextView baseHaveKidsTv;
    private TextView baseWantKidsTv;
    private TextView hisCharacterTv;// matchList character -> Chinese: 对方性格
    private TextView hisBodyTv;// matchList body type  -> Chinese: 身材
    private TextView hisMostConcernedTv;
    /**
     * Three-column grid that setupInterests builds from the comma-separated interests string.
     */
    private RecyclerView interestRecycler;
    private ImageView detailUserImage;
    /**
     * showMoreInfo hides this layout and shows moreInfoLayout; nothing in this class switches them
     * back.
     */
    private LinearLayout baseInfoLayout;
    private LinearLayout moreInfoLayout;
    private TextView jobTv;
    private TextView faithTv;
    private TextView matchTv;
    private TextView relationshipTv;
    private TextView datingPurposeTv;// what kind of relationship the person is seeking
    private TextView imageNumbersTv;
    private TextView characterTv;// what kind of personality the person is has
    private TextView bodyTypeTv;// view characterTv
    private TextView mostLoveBodyPartTv;// view characterTv
    private TextView heightTv;
    private TextView weightTv;
    private TextView incomeTv;
    private TextView onlineTv;//在线
    private TextView photosTv;//照片
    private TextView userNameTv;
    private TextView userIdTv;
    private TextView ageTv;
    private TextView intentTv;
    /**
     * Horizontal list that setPhotoList hides when the member has no album photos.
     */
    private RecyclerView thumbRecycler;
    /**
     * Horizontal strip driven by PhotoAdapter: the profile image first, then the album photos.
     */
    private RecyclerView photoRecycler;
    /**
     * A new popup is created on each tap of the share icon. reportUser and addToBlacklist dismiss
     * it, so they are reached only from a popup that showMoreMenu has built.
     */
    private PopupWindow moreMenuPopup;
    private ImageView placeholderImage;
    private ImageView genderImage;
    private ImageView userVipImage;
    private TextView imageNumTextView;
    private TextView eventTv;//爱好活动经历
    private TextView foodTv;//美食
    private TextView travelTv;//旅行
    private TextView sportsTv;//运动
    private TextView petsTv1;//宠物

    private RecyclerView impressionsRecycler;
    private LabelsView labelsView;

    @BindView(R.id.share_img)
    ImageView mShareImg;

    @BindView(R.id.hi_img)
    ImageView mHiImg;

    @BindView(R.id.pullScroll)
    PullToZoomScrollViewEx mPullScroll;

    /**
     * Three VIP overlay panels. The back key closes whichever is visible, checking photo, then
     * contact, then send; openVipPage hides all three.
     */
    @BindView(R.id.vip_photo_rl)
    RelativeLayout mPhotoRl;
    @BindView(R.id.vip_contact_rl)
    RelativeLayout mContactRl;
    @BindView(R.id.vip_send_rl)
    RelativeLayout mSendRl;

    /**
     * Photo strip position and scroll state, reset to zero and false each time setPhotoList builds
     * a new adapter.
     */
    private int currentPhotoPos;
    private int photoScrollX;
    private int photoScrollY;
    private boolean isPhotoScrolling;
    private int screenWidth;
    /**
     * Number of entries in the photo strip, counting the prepended profile image.
     */
    private int albumSize;
    private TextAdapter textAdapter;

    private String nickname;       // 对方昵称
    private boolean isBlacklisted;    // 是否为黑名单用户
    private boolean isAttention;    // 是否已关注
    private boolean isFirstLoad;
    private boolean isHelloed;// 是否成功发送HI,是为true,否为false
    /**
     * Id found after the current member in Global.fateCache. It keeps its previous value when the
     * current member is not found in the cache.
     */
    private String nextMid;   // membermatchList中下一个用户id
    private List<String> labelList;
    private ArrayList<ImpressionBean.UserImpressionBean> impressions;
    /**
     * Index in the global impression list of the last label that matched.
     */
    private int labelIndex;

    private String memberImageUrl;

    private String gender;

    /**
     * Viewer's own VIP flag, where 1 means VIP. It is refreshed from Global.getIsVip in initViews
     * and on every parse, from event type 4, and from Global.mineInfo while photos are bound.
     */
    int vipFlag;
    //是不是vip身份
    private int vipType;
    //点击事件限制
    private static long lastClickTime;

    /**
     * Raw comma-separated interest text from the member reply, consumed by setupInterests.
     */
    private String interests;
    /**
     * Starts as an empty array, so it is not null before the first reply.
     */
    private String[] interestItems = new String[0];


    //interest的字符串按照,拆分成数组，然后添加到适配器里面，再显示出来就可以了；类似于eventTv那种，多个按照,来分
    private void setupInterests() {
        // Empty text hides the title and clears the adapter, so a member without interests does
        // not keep the previous member's grid.
        if (TextUtils.isEmpty(interests)) {
            interestTv.setVisibility(View.GONE);
            interestRecycler.setAdapter(null);
        } else {
            interestTv.setVisibility(View.VISIBLE);
            // The pattern "[,]" matches a single comma. For example, "reading,music,,golf" gives
            // four items, the third one empty, and the empty item shows as a blank cell.
            interestItems = interests.split("[,]");
            List list = Arrays.asList(interestItems);
            // A new layout manager and adapter are created on every parse instead of the old
            // adapter being updated.
            interestRecycler.setLayoutManager(new GridLayoutManager(this, 3));
            textAdapter = new TextAdapter(this, R.layout.item_textview, list);
            interestRecycler.setAdapter(textAdapter);
        }
    }

    //设置impression
    private void setImpressionLabels(String impressionId) {
        // The previous selection is cleared and labelList is rebuilt, so labels do not pile up
        // across members.
        labelsView.clearAllSelect();
        labelList = new ArrayList<>();
        impressions = Global.getImpressions();
        String impressionIds = "";
        // With no ids from the server, the ids 1 and 2 are used as a default, so the names with
        // those ids show whenever they exist in the global list.
        if (StringUtils.isEmpty(impressionId)) {
            impressionIds = "1,2";
        } else {
            impressionIds = impressionId;
        }
        ArrayList<String> idList = new ArrayList<>();
        idList = Global.splitToList(impressionIds);
        // Labels follow the order of the ids, not the order of the global list: for "3,1" the name
        // with id 3 comes first. A repeated id adds its name twice, and an id missing from the
        // global list adds nothing.
        for (int i1 = 0; i1 < idList.size(); i1++) {
            for (int i = 0; i < impressions.size(); i++) {
                // Integer.valueOf throws NumberFormatException on a non-numeric id.
                if (impressions.get(i).id == Integer.valueOf(idList.get(i1))) {
                    labelIndex = i;
                    labelList.add(impressions.get(i).name);
                }
            }
        }
        labelsView.setLabels(labelList);
    }

    /**
     * Binds each interest string to one TextView cell; setupInterests is the only user.
     */
    private class TextAdapter extends BaseRecyclerAdapter<String> {
        public TextAdapter(Context context, int layoutId, List<String> listData) {
            super(context, layoutId, listData);
        }

        @Override
        public void convert(RecyclerViewHolder holder, String item) {
            TextView textViewMine = (TextView) holder.getView(R.id.textview_mine);
            textViewMine.setText(item);
        }
    }

    private void openIconPreview() {
        // Does nothing until a member reply has been parsed.
        if (memberInfo != null) {
            Intent photointent = new Intent(this, BrowsePhotoActivity.class);
            photointent.putExtra("type", "MemberDetail");
            ArrayList<String> list = new ArrayList<>();
            // A VIP viewer (vipFlag 1) gets memberInfo.img and any other viewer gets img_deal; in
            // both cases the preview receives exactly one image.
            if (vipFlag == 1) list.add(memberInfo.img);
            else list.add(memberInfo.img_deal);
            photointent.putStringArrayListExtra("data", list);
            startActivity(photointent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_detail;
    }


    /**
     * 返回 氛围展示 照片
     */
    private void hidePhotoPanel() {
        // Only closes the overlay, whereas tapping the panel background opens the VIP page.
        mPhotoRl.setVisibility(View.GONE);
    }

    private void openVipPage() {
        // Every VIP overlay background leads here. All three panels are closed first, so none is
        // still showing when the user comes back.
        mPhotoRl.setVisibility(View.GONE);
        mContactRl.setVisibility(View.GONE);
        mSendRl.setVisibility(View.GONE);

        // The same tag is both reported and passed as statisticFrom, so the click report and the
        // opened page carry the same source.
        String statisticFrom = "user-combination";
        reportClick(statisticFrom);
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("data", "deprecated/WebApi/Buy2/write_v5.html");
        intent.putExtra("title", getString(R.string.VIP_member));
        intent.putExtra("type", "memberDetail");
        intent.putExtra("statisticFrom", statisticFrom);
        startActivity(intent);
    }

    /**
     * 返回 微信
     */
    private void hideContactPanel() {
        mContactRl.setVisibility(View.GONE);
    }


    /**
     * 返回 信息
     */
    private void hideSendPanelAndSayHi() {
        // Closes the send overlay and then greets; sayHello itself returns quietly if no member is
        // loaded.
        mSendRl.setVisibility(View.GONE);
        sayHello();
    }


    /**
     * 初始化View
     * 整个滑动
     */
    private void initViews2() {
        // Three layouts are inflated separately and given to the pull-to-zoom view: a hidden
        // header, the zoomable image area and the scrolling content. Each later lookup searches
        // the one of these views that holds the id, not the activity.
        View headView = CommonUtils.inflateView(R.layout.view_member_detail_head);
        View zoomView = CommonUtils.inflateView(R.layout.view_member_detail_zoom);
        View contentView = CommonUtils.inflateView(R.layout.view_member_detail_content);
        mPullScroll.setHeaderView(headView);
        mPullScroll.setHideHeader(true);
        mPullScroll.setZoomView(zoomView);
        mPullScroll.setScrollContentView(contentView);

        // 设置拉伸的图片的大小
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(320));
        // The zoomable header is full width and fixed at 320dp tall.
        mPullScroll.setHeaderLayoutParams(localLayoutParams);

        iconImage = (ImageView) zoomView.findViewById(R.id.icon_img);
        nicknameTv = (TextView) headView.findViewById(R.id.nickname_tv);
        baseDescTv = (TextView) headView.findViewById(R.id.base_des_tv);// 年龄和城市
        vipImage = (ImageView) headView.findViewById(R.id.vip_img);// vip标记
        imageNumTextView = (TextView) headView.findViewById(R.id.image_num_text_view);

        onlineTv = (TextView) contentView.findViewById(R.id.online_tv);
        photosTv = (TextView) contentView.findViewById(R.id.photos_tv);// 照片
        attTv = (TextView) contentView.findViewById(R.id.att_tv);
        wechatQqTv = (TextView) contentView.findViewById(R.id.weChat_qq_tv);
        spaceTv = (TextView) contentView.findViewById(R.id.space);
        intentTv = (TextView) contentView.findViewById(R.id.intent_tv);// 意图
        ideaTv = (TextView) contentView.findViewById(R.id.idea_tv);// 目标
        firstMeetTv = (TextView) contentView.findViewById(R.id.first_meet_tv);// 第一次见面
        placeTv = (TextView) contentView.findViewById(R.id.place_tv);// 地点
        jobSummaryTv = (TextView) contentView.findViewById(R.id.job_tv);// 工作
        incomeTv = (TextView) contentView.findViewById(R.id.income_tv);// 收入
        weightSummaryTv = (TextView) contentView.findViewById(R.id.weight_tv);//体重
        bloodTv = (TextView) contentView.findViewById(R.id.blood_tv);//血型
        constellationTv = (TextView) contentView.findViewById(R.id.constellation_tv_);//星座
        moreTv = (TextView) contentView.findViewById(R.id.more_tv);//更多

        // 基本
        baseGenderTv = (TextView) contentView.findViewById(R.id.base_gender_tv);
        baseAgeTv = (TextView) contentView.findViewById(R.id.base_age_tv);
        baseSignTv = (TextView) contentView.findViewById(R.id.base_sign_tv);
        baseCityTv = (TextView) contentView.findViewById(R.id.base_city_tv);
        baseStateTv = (TextView) contentView.findViewById(R.id.base_state_tv);
        baseCountryTv = (TextView) contentView.findViewById(R.id.base_country_tv);
        baseHeightTv = (TextView) contentView.findViewById(R.id.base_height_tv);
        baseBodyTypeTv = (TextView) contentView.findViewById(R.id.base_bodytype_tv);
        baseEyesTv = (TextView) contentView.findViewById(R.id.base_eyes_tv);
        baseHairTv = (TextView) contentView.findViewById(R.id.base_hair_tv);
        baseEthnicityTv = (TextView) contentView.findViewById(R.id.base_ethnicity_tv);//种族
        baseFaithTv = (TextView) contentView.findViewById(R.id.base_faith_tv);
        baseSmokeTv = (TextView) contentView.findViewById(R.id.base_smoke_tv);
        baseDrinkTv = (TextView) contentView.findViewById(R.id.base_drink_tv);
        baseEducationTv = (TextView) contentView.findViewById(R.id.base_education_tv);// 教育
        baseLanguagesTv = (TextView) contentView.findViewById(R.id.base_languages_tv);// 语言
        baseJobTv = (TextView) contentView.findViewById(R.id.base_job_tv);// 工作
        baseIncomeTv = (TextView) contentView.findViewById(R.id.base_income_tv);// 收入
        baseRelationshipTv = (TextView) contentView.findViewById(R.id.base_relationship_tv);
        baseHaveKidsTv = (TextView) contentView.findViewById(R.id.base_havekids_tv);
        baseWantKidsTv = (TextView) contentView.findViewById(R.id.base_wantkids_tv);

        interestRecycler = (RecyclerView) contentView.findViewById(R.id.mRecyclerView);
        interestTv = (TextView) contentView.findViewById(R.id.interest);
        userNameTv = (TextView) contentView.findViewById(R.id.user_name_textview);
        userIdTv = (TextView) contentView.findViewById(R.id.user_id_textview);
        genderImage = (ImageView) contentView.findViewById(R.id.detail_imageview);
        ageTv = (TextView) contentView.findViewById(R.id.age_textview);
        matchTv = (TextView) contentView.findViewById(R.id.detail_match);
        datingPurposeTv = (TextView) contentView.findViewById(R.id.dating_purpose_textview);
        heightTv = (TextView) contentView.findViewById(R.id.height_text_view);
        weightTv = (TextView) contentView.findViewById(R.id.weight_text_view);
        bodyTypeTv = (TextView) contentView.findViewById(R.id.body_type_text_view_);
        characterTv = (TextView) contentView.findViewById(R.id.character_text_view_);
        mostLoveBodyPartTv = (TextView) contentView.findViewById(R.id.most_love_body_part_text_view_);
        hisBodyTv = (TextView) contentView.findViewById(R.id.his_body_text_view);
        hisCharacterTv = (TextView) contentView.findViewById(R.id.his_character_text_view);
        hisMostConcernedTv = (TextView) contentView.findViewById(R.id.his_most_concerned_body_part_text_view);
        jobTv = (TextView) contentView.findViewById(R.id.job_text_view_);
        faithTv = (TextView) contentView.findViewById(R.id.faith_text_view);
        relationshipTv = (TextView) contentView.findViewById(R.id.relationship_text_view_);
        imageNumbersTv = (TextView) contentView.findViewById(R.id.image_numbers_text_view);
        detailUserImage = (ImageView) contentView.findViewById(R.id.detail_user_image);

        baseInfoLayout = (LinearLayout) contentView.findViewById(R.id.base_info_ll);
        moreInfoLayout = (LinearLayout) contentView.findViewById(R.id.more_info_ll);

        // The thumbnail and photo lists both scroll horizontally and are not reversed.
        thumbRecycler = (RecyclerView) contentView.findViewById(R.id.xRecyclerView);
        thumbRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoRecycler = (RecyclerView) contentView.findViewById(R.id.pRecyclerView);
        photoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        placeholderImage = (ImageView) contentView.findViewById(R.id.placeholder_imageview);

        impressionsRecycler = (RecyclerView) contentView.findViewById(R.id.impressionsrecyclerview);
        // Impression rows use a three-column grid, like the interest grid.
        impressionsRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        labelsView = (LabelsView) contentView.findViewById(R.id.labels);

        userVipImage = (ImageView) contentView.findViewById(R.id.user_iv_vip);
        eventTv = (TextView) contentView.findViewById(R.id.user_tv_event);
        foodTv = (TextView) contentView.findViewById(R.id.user_tv_food);
        travelTv = (TextView) contentView.findViewById(R.id.user_tv_travel);
        sportsTv = (TextView) contentView.findViewById(R.id.user_tv_sports);
        petsTv1 = (TextView) contentView.findViewById(R.id.user_tv_pets);

        // Only these five views are wired here. The toolbar and overlay views reach onClick
        // through @OnClick, and the popup's report and blacklist items are wired in showMoreMenu.
        moreTv.setOnClickListener(this);
        photosTv.setOnClickListener(this);
        attTv.setOnClickListener(this);
        wechatQqTv.setOnClickListener(this);
        iconImage.setOnClickListener(this);

    }


    @Override
    protected void initViews() {
        // memberId must be set before initViews2 and loadMemberInfo run; an empty id makes
        // loadMemberInfo log a warning and return without a request.
        isFirstLoad = true;
        Intent intent = getIntent();
        memberId = intent.getStringExtra("data");
        Log.d(TAG, "connect: mMid is--->" + memberId);
        initViews2();
        loadMemberInfo(memberId);
        Global.requestPayGuide();
        // vipFlag is read only after the request has gone out; parseMemberInfo reads
        // Global.getIsVip() again when the reply arrives.
        vipFlag = Global.getIsVip();
    }

    /**
     * 点击接口
     */
    @Override
    @OnClick({R.id.back_img, R.id.share_img, R.id.hi_img, R.id.next_img, R.id.send_img,
            R.id.vip_photo_cancel_img, R.id.vip_contact_cancel_img, R.id.vip_send_say_img,
            R.id.vip_photo_bg, R.id.vip_contact_bg, R.id.vip_send_bg})
    public void onClick(View v) {
        // One handler serves both the ButterKnife ids and the views registered with
        // setOnClickListener, including the popup items built in showMoreMenu.
        switch (v.getId()) {
            case R.id.back_img://退出
                ActiveBean.getInstance().exitView("back", "page_fate_detail");
                finish();
                break;
            // weChat_qq_tv has no body of its own and falls through to hi_img, so both the contact
            // line and the hi button call sayHello.
            case R.id.weChat_qq_tv:
                //聊天
            case R.id.hi_img:
                sayHello();
                break;
            case R.id.send_img://发送
                sendMessage();
                break;
            case R.id.att_tv://关注
                toggleAttention();
                break;
            case R.id.next_img://下一条  防止连击bug
                // lastClickTime is static, so the 700 ms window is shared by every instance of
                // this screen. After a tap at 1000 ms, a tap at 1500 ms is ignored and a tap at
                // 1700 ms goes through.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime >= 700) {
                    lastClickTime = currentTime;
                    showNextMember(false);
                }
                break;
            case R.id.icon_img:
                openIconPreview();
                break;
            // The share icon opens the more-actions popup rather than sharing.
            case R.id.share_img://更多操作
                showMoreMenu();
                break;
            case R.id.tv_report://举报
                reportUser();
                break;
            case R.id.tv_black://屏蔽
                addToBlacklist();
                break;
            case R.id.more_tv:
                showMoreInfo();
                break;
            // All three overlay backgrounds lead to the same VIP page.
            case R.id.vip_contact_bg:
            case R.id.vip_photo_bg:
            case R.id.vip_send_bg:
                openVipPage();
                break;
            case R.id.vip_contact_cancel_img:
                hideContactPanel();
                break;
            case R.id.vip_photo_cancel_img:
                hidePhotoPanel();
                break;
            case R.id.vip_send_say_img:
                hideSendPanelAndSayHi();
                break;
            default:
                break;
        }
    }

    /**
     * 设置更多的显示方式
     */
    private void showMoreInfo() {
        // One-way switch from the basic section to the longer profile section.
        baseInfoLayout.setVisibility(View.GONE);
        moreInfoLayout.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Global.getChannelId().equals("2")) {
        }
        System.gc();
    }

    @Subscribe(sticky = true)
    public void onEvent(EventMessage event) {
        // The photo viewer's Next advances as this screen's own Next does.
        if ("nextMember".equals(event.key)) {
            // Removing the sticky event before advancing stops it from being delivered again on
            // the next onStart and skipping a second member.
            EventBus.getDefault().removeStickyEvent(event);
            showNextMember(false);
        }
        // The key check and the eventType switch are independent, so one event may both match the
        // key and carry a type.
        switch (event.eventType) {
            case 4:
                // For type 4, resultCode carries the new VIP flag, and a value of 1 reloads the
                // current member.
                vipFlag = event.resultCode;
                Log.d(TAG, "onEvent: " + vipFlag);
                if (vipFlag == 1) {
                    loadMemberInfo(memberId);
                }
                break;
            case 8:
                // Passing true here means that if the refreshed list still has no next member, the
                // user is told so instead of another page being requested.
                showNextMember(true);
                break;
            default:
                break;
        }
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of back is handled here. A visible VIP panel is closed and the
        // press consumed, one panel per press; with no panel showing, the press goes to the base
        // class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (mPhotoRl.getVisibility() == View.VISIBLE) {
                mPhotoRl.setVisibility(View.GONE);
                return true;
            }
            if (mContactRl.getVisibility() == View.VISIBLE) {
                mContactRl.setVisibility(View.GONE);
                return true;
            }
            if (mSendRl.getVisibility() == View.VISIBLE) {
                mSendRl.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The page visit is recorded on each start, not once per creation.
        ActiveBean.getInstance().visitView("page_fate_detail");
        // Registration pairs with unregister in onStop, so events arrive only while the screen is
        // started; because the subscriber is sticky, the last sticky event is delivered as soon as
        // registration happens.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            String preActivity = intent.getStringExtra("prePage");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String respon, String url) {
        super.onSuccessResponse(statusCode, headers, respon, url);
        // Every request in this class goes through createResponseHandler, so the URL is what picks
        // out the member-info reply; follow and blacklist replies get only the base-class
        // handling.
        if (Constant.userInfoGetUrl.equals(url)) {
            // The loading dialog is closed only for this reply, matching the LoadingDialog.show in
            // loadMemberInfo.
            LoadingDialog.dismiss();
            parseMemberInfo(respon);
        }

    }

    /**
     * Opens the photo viewer at index i, with two parallel lists: photoStatusVip.get(k) is the
     * status of data.get(k).
     */
    void openPhotoAt(int i) {
        String isVip = (String) SharedPrefsUtils.getValue(this, "vip", "0");
        if (memberInfo != null) {
            Intent photointent = new Intent(this, BrowsePhotoActivity.class);
            photointent.putExtra("type", "MemberDetail");
            photointent.putExtra("position", i);
            ArrayList<String> list = new ArrayList<>();
            ArrayList<Integer> photoStatusVip = new ArrayList<>();
            // Once setPhotoList has run on a non-empty album, the list starts with the inserted
            // profile image, so index 0 is that image and album photo k is at k+1.
            for (int i1 = 0; i1 < memberInfo.user_app_album.size(); i1++) {
                list.add(memberInfo.user_app_album.get(i1).photo_url);
                photoStatusVip.add(memberInfo.user_app_album.get(i1).photo_status);
            }
            photointent.putStringArrayListExtra("data", list);
            photointent.putIntegerArrayListExtra("photoStatusVip", photoStatusVip);
            startActivity(photointent);
        }
    }

    /**
     * 数据解析
     */
    private void parseMemberInfo(String respon) {
        Log.d(TAG, "parseInfo: respon is---->" + respon);
        // vipFlag is refreshed before the photo adapter is built, since PhotoAdapter reads it.
        vipFlag = Global.getIsVip();
        MemberInfoBean mBean;
        mBean = JsonHelper.fromJson(respon, MemberInfoBean.class);
        // A null parse or a nonzero error keeps the previous member on screen and only shows a
        // toast; memberInfo is not replaced.
        if (mBean == null || mBean.error != 0) {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.get_data_failed));
            return;
        }
        // From here on, memberInfo, memberId, nickname and memberImageUrl refer to this member.
        // memberId is rebuilt from the reply, so after a Next it follows nextMid.
        memberInfo = mBean.user_app_info;
        isBlacklisted = memberInfo.flag_black;
        nickname = memberInfo.nickname;
        memberId = memberInfo.id + "";
        memberImageUrl = memberInfo.image_url;

        gender = memberInfo.gender + "";
        // The greeted flag is stored per member under the member id followed by "IsHelloed", so
        // for id 42 the key is "42IsHelloed". It only decides the hi button image.
        isHelloed = (boolean) SharedPrefsUtils.getValue(this, memberInfo.id + "IsHelloed", false);

        interests = memberInfo.interests;
        setupInterests();

        vipImage.setVisibility(mBean.user_app_info.flag_vip ? View.GONE : View.GONE);

        vipType = memberInfo.is_vip;

        // is_vip of the viewed member; 1 shows the VIP badge on the user row.
        if (vipType == 1) {
            userVipImage.setVisibility(View.VISIBLE);
        } else {
            userVipImage.setVisibility(View.GONE);
        }

        // The follow icon comes from the server flag, and isAttention is set to the same flag a
        // few steps later.
        CommonUtils.setRightDrawable(attTv, memberInfo.flag_attention ? R.mipmap.icon_att_p : R.mipmap.icon_att_n);
        mHiImg.setImageResource(isHelloed ? R.mipmap.tab_btn_like_s : R.drawable.selector_member_hi);

        PicassoImageLoader.loadDefault(memberInfo.img, iconImage);
        nicknameTv.setText(memberInfo.nickname);// 昵称
        // The summary reads age, the localized age word, height with "cm" and the province, all
        // joined by spaces.
        baseDescTv.setText(memberInfo.age + getString(R.string.at_the_age_of) + " " + memberInfo.height + "cm " + memberInfo.province);
        String str = getString(R.string.personal_space);
        // A debuggable build appends the member id after three spaces.
        str = com.blankj.utilcode.util.AppUtils.isAppDebug() ? (str + "   " + memberId) : str;
        spaceTv.setText(str);
        isAttention = memberInfo.flag_attention;
        String babyWant;
        if (!TextUtils.isEmpty(memberInfo.child)) {
            if (CommonUtils.isNumeric(memberInfo.child)) {
                //这个数据来自于语言文件
                String[] list = getResources().getStringArray(R.array.want_kids);
                int which = Integer.valueOf(memberInfo.child) - 1;
                if (which >= 0 && which < list.length) {
                    babyWant = list[which];
                }
            } else {
                babyWant = memberInfo.child;
            }
        }
        userNameTv.setText(TextUtils.isEmpty(memberInfo.nickname) ? getString(R.string.secret) : memberInfo.nickname);
        userIdTv.setText(TextUtils.isEmpty("" + memberInfo.id) ? getString(R.string.secret) : "" + memberInfo.id);
        ageTv.setText(TextUtils.isEmpty("" + memberInfo.age) ? getString(R.string.secret) : memberInfo.age + "");
        matchTv.setText(memberInfo.match + "% Match");
        // A height or weight of 0 counts as unknown and shows the secret text, so "0cm" and "0kg"
        // never appear.
        heightTv.setText(memberInfo.height == 0 ? getString(R.string.secret) : memberInfo.height + "cm");
        //加上单位
        weightTv.setText(memberInfo.weight == 0 ? getString(R.string.secret) : memberInfo.weight + "kg");

        String jobStr;
        // Each attribute below follows one pattern: the server sends 1-based indexes into a
        // localized string array, mapIndexesToNames turns them into a comma-joined list of names,
        // and an empty result shows the secret text. Job fills both the summary row and the
        // detailed row.
        ArrayList<String> jobList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.job)));
        jobStr = mapIndexesToNames(memberInfo.job, jobList);
        Log.d(TAG, "parseInfo: jobListInt is===" + jobStr);
        jobSummaryTv.setText(TextUtils.isEmpty(jobStr) ? getString(R.string.secret) : jobStr);
        jobTv.setText(TextUtils.isEmpty(jobStr) ? getString(R.string.secret) : jobStr);
        ArrayList<String> constellationList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.constellation)));
        String constellationListIntString;
        constellationListIntString = mapIndexesToNames(memberInfo.constellation, constellationList);
        Log.d(TAG, "parseInfo: constellationListIntString is===" + constellationListIntString);
        constellationTv.setText(TextUtils.isEmpty(constellationListIntString) ? getString(R.string.secret) : constellationListIntString);


        // Body type is also written to two rows, the basic one and the detailed one.
        ArrayList<String> bodyTypeList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.body_type)));
        String bodyTypeListIntString;
        bodyTypeListIntString = mapIndexesToNames(memberInfo.body_type, bodyTypeList);
        baseBodyTypeTv.setText(TextUtils.isEmpty(bodyTypeListIntString) ? getString(R.string.secret) : bodyTypeListIntString);
        bodyTypeTv.setText(TextUtils.isEmpty(bodyTypeListIntString) ? getString(R.string.secret) : bodyTypeListIntString);
        //基本属性

        ArrayList<String> faithList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.faith)));
        String faith;
        faith = mapIndexesToNames(memberInfo.faith, faithList);
        baseFaithTv.setText(TextUtils.isEmpty(faith) ? getString(R.string.secret) : faith);
        faithTv.setText(TextUtils.isEmpty(faith) ? getString(R.string.secret) : faith);

        ArrayList<String> relationshipList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.relationship)));
        String relationshipListIntString;
        relationshipListIntString = mapIndexesToNames(memberInfo.relationship, relationshipList);
        baseRelationshipTv.setText(TextUtils.isEmpty(relationshipListIntString) ? getString(R.string.secret) : relationshipListIntString);
        relationshipTv.setText(TextUtils.isEmpty(relationshipListIntString) ? getString(R.string.secret) : relationshipListIntString);

        ArrayList<String> purposeList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.purpose)));
        String purposeIntString;
        purposeIntString = mapIndexesToNames(memberInfo.purpose, purposeList);
        datingPurposeTv.setText(TextUtils.isEmpty(purposeIntString) ? getString(R.string.secret) : purposeIntString);

        ArrayList<String> characterList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.characters)));
        String characterString;
        characterString = mapIndexesToNames(memberInfo.characters, characterList);
        Log.d(TAG, "parseInfo: abc is---->" + characterString + "<----");
        characterTv.setText(TextUtils.isEmpty(characterString) ? getString(R.string.secret) : characterString);

        // The want_* arrays fill the his* rows: want_body_type goes to hisBodyTv, and
        // want_characters and want_satisfied_parts follow below.
        ArrayList<String> wantBodyTypeList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.want_body_type)));
        String wantBodyTypeString;
        wantBodyTypeString = mapIndexesToNames(memberInfo.want_body_type, wantBodyTypeList);
        hisBodyTv.setText(TextUtils.isEmpty(wantBodyTypeString) ? getString(R.string.secret) : wantBodyTypeString);


        // Gender 0 picks the female icon, and any other value picks the male icon.
        if (memberInfo.gender == 0) {
            genderImage.setImageBitmap(BitmapUtils.decodeSampledBitmap(getResources(), R.mipmap.detail_famale_icon, 67, 34));
        } else {
            genderImage.setImageBitmap(BitmapUtils.decodeSampledBitmap(getResources(), R.mipmap.detail_male_icon, 67, 34));
        }
        ArrayList<String> satisfiedPartsList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.satisfied_parts)));
        String satisfiedPartsString;
        satisfiedPartsString = mapIndexesToNames(memberInfo.satisfied_parts, satisfiedPartsList);
        mostLoveBodyPartTv.setText(TextUtils.isEmpty(satisfiedPartsString) ? getString(R.string.secret) : satisfiedPartsString);

        ArrayList<String> wantCharactersList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.want_characters)));
        String wantCharactersString;
        wantCharactersString = mapIndexesToNames(memberInfo.want_characters, wantCharactersList);
        hisCharacterTv.setText(TextUtils.isEmpty(wantCharactersString) ? getString(R.string.secret) : wantCharactersString);

        ArrayList<String> wantSatisfiedPartsList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.want_satisfied_parts)));
        String wantSatisfiedParts;
        wantSatisfiedParts = mapIndexesToNames(memberInfo.want_satisfied_parts, wantSatisfiedPartsList);
        hisMostConcernedTv.setText(TextUtils.isEmpty(wantSatisfiedParts) ? getString(R.string.secret) : wantSatisfiedParts);
        // detailUserImage uses image_url, while the zoom header uses img.
        PicassoImageLoader.loadDefault(memberInfo.image_url, detailUserImage);

        // The daily_life array fills eventTv; further down, the Hobby array fills sportsTv.
        ArrayList<String> dailyLifeList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.daily_life)));
        String isNotNullEventString;
        isNotNullEventString = mapIndexesToNames(memberInfo.daily_lifes, dailyLifeList);
        Log.d(TAG, "parseInfo: endEventString is---->" + isNotNullEventString + "<----");
        eventTv.setText(TextUtils.isEmpty(isNotNullEventString) ? getString(R.string.secret) : isNotNullEventString);

        ArrayList<String> foodList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.food)));
        String endFoodString;
        endFoodString = mapIndexesToNames(memberInfo.foods, foodList);
        Log.d(TAG, "parseInfo: endFoodString is---->" + endFoodString + "<----");
        foodTv.setText(TextUtils.isEmpty(endFoodString) ? getString(R.string.secret) : endFoodString);

        ArrayList<String> travelList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.travel)));
        String endtravelString;
        endtravelString = mapIndexesToNames(memberInfo.travels, travelList);
        Log.d(TAG, "parseInfo: endtravelString is---->" + endtravelString + "<----");
        travelTv.setText(TextUtils.isEmpty(endtravelString) ? getString(R.string.secret) : endtravelString);

        ArrayList<String> hobbiesList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Hobby)));
        String endHobbiesString;
        endHobbiesString = mapIndexesToNames(memberInfo.hobbies, hobbiesList);
        Log.d(TAG, "parseInfo: endHobbiesString is---->" + endHobbiesString + "<----");
        sportsTv.setText(TextUtils.isEmpty(endHobbiesString) ? getString(R.string.secret) : endHobbiesString);

        ArrayList<String> petsList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.pet)));
        String endPetsString;
        endPetsString = mapIndexesToNames(memberInfo.pets, petsList);
        Log.d(TAG, "parseInfo: endPetsString is---->" + endPetsString + "<----");
        petsTv1.setText(TextUtils.isEmpty(endPetsString) ? getString(R.string.secret) : endPetsString);

        // Photos and labels are built last, after memberInfo already holds this member, because
        // setPhotoList reads memberInfo for the counter text.
        setPhotoList(memberInfo);
        setImpressionLabels(memberInfo.impressions);
    }


    /**
     * performNextMember method - 进入下一个Member
     */
    private void showNextMember(boolean isSuccess) {
        // Dismissed first because this method can run from an event while loading is showing;
        // loadMemberInfo shows it again if another request starts.
        LoadingDialog.dismiss();
        Log.d(TAG, "performNextMember: --->" + Global.getChannelId() + "<--->" + "2");
        ArrayList<FateBean.InfoBean> fateList = Global.fateCache;
        // A null cache ends here with the no-next-member toast, without requesting a page.
        if (fateList == null) {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.no_next_member) + "...");
            return;
        }
        // Linear search by id. For cached ids [5, 9, 12] and current id 9, nextMid becomes "12",
        // and because 9 sits at size-2 the next page is requested ahead of time. For current id
        // 12, nextMid becomes empty.
        for (int i = 0; i < fateList.size(); i++) {
            FateBean.InfoBean nbean = fateList.get(i);
            // Without a parsed member the loop stops at once, leaving nextMid as it was.
            if (memberInfo == null) {
                break;
            } else if (nbean != null && memberInfo.id == nbean.id) {
                com.blankj.utilcode.util.LogUtils.d("fateList.size():" + fateList.size() + ".." + "i:" + i);
                if (i < fateList.size() - 1) {
                    nextMid = fateList.get(i + 1).id + "";
                    if (i == fateList.size() - 2) {
                        // Asks for the page after the current page count, counting from
                        // CommonUtils.getFateListPageCount().
                        CommonUtils.requestFateList(CommonUtils.getFateListPageCount() + 1);
                    }
                } else {
                    nextMid = "";
                }
                break;
            }
        }
        // With no next id, the next page is requested instead of loading a member. Event type 8
        // later calls back into this method to advance; if that page brought no next member
        // either, the end is told instead of asking again.
        if (!TextUtils.isEmpty(nextMid)) {
            loadMemberInfo(nextMid);
        } else if (isSuccess) {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.no_next_member) + "...");
        } else {
            CommonUtils.requestFateList(CommonUtils.getFateListPageCount() + 1);
        }
    }

    /**
     * getDataFromService method - 获取用户信息数据
     */
    private void loadMemberInfo(String getMid) {
        // Empty ids are logged and ignored before the dialog is shown, so no loading dialog is
        // left open.
        if (StringUtils.isEmpty(getMid)) {
            Log.w(TAG, "getDataFromService: is null!!!!");
            return;
        }
        // The dialog stays up until onSuccessResponse dismisses it for this URL, or until
        // showNextMember dismisses it.
        LoadingDialog.show(this, getString(R.string.loading));
        RequestParams requestParams = newRequestParams();
        requestParams.put("mid", getMid);// 用户ID
        // The session key goes along as date_token with the member id.
        requestParams.put("date_token", Global.getSessionKey());
        final String url = Constant.userInfoGetUrl;
        AsyncHttpResponseHandler responseHandler = createResponseHandler(url);
        httpManager.asyncHttpPost(new HttpBean(url, requestParams, responseHandler));
    }

    private String mapIndexesToNames(int index, List<String> targetList) {
        // An int index goes through the string version; for example, 3 becomes "3" and maps to
        // element 2.
        return mapIndexesToNames(String.valueOf(index), targetList);
    }

    /**
     * Indexes are 1-based and comma-separated; empty parts and out-of-range values are skipped.
     * With the array [A, B, C] and the input "2,,5,1", the result is "B, A". Any non-numeric part
     * makes Integer.valueOf throw, and an input with no valid index returns "".
     */
    private String mapIndexesToNames(String indexes, List<String> targetList) {
        String indexesList[], resultString = "";
        indexesList = indexes.split(",");

        for (int i = 0; i < indexesList.length; i++) {
            // Branching on an empty resultString is what keeps the ", " separator off the first
            // name.
            if (TextUtils.isEmpty(resultString)) {
                if (!TextUtils.isEmpty(indexesList[i])) {
                    if (((Integer.valueOf(indexesList[i]) - 1) >= 0) && ((Integer.valueOf(indexesList[i]) - 1) < targetList.size())) {
                        resultString = targetList.get(Integer.valueOf(indexesList[i]) - 1);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(indexesList[i])) {
                    if (((Integer.valueOf(indexesList[i]) - 1) >= 0) && ((Integer.valueOf(indexesList[i]) - 1) < targetList.size())) {
                        resultString += ", " + targetList.get(Integer.valueOf(indexesList[i]) - 1);
                    }
                }
            }
        }
        return resultString;
    }

    /**
     * A single 1-based lookup that falls back to the secret text, not "", when out of range; index
     * 0 on any array gives the secret text.
     */
    private String indexToName(int index, List<String> targetList) {
        String resultString;
        if (((index - 1) >= 0) && ((index - 1) < targetList.size())) {
            resultString = targetList.get(index - 1);
        } else {
            resultString = getString(R.string.secret);
        }
        return resultString;
    }

    /**
     * performAttention method - 执行注意
     */
    private void toggleAttention() {
        // The request is sent first, and the button is then updated locally without waiting for
        // the reply.
        RequestParams requestParams = newRequestParams();
        requestParams.put("mid", memberId);
        final String url = "deprecated/WebApi/Mine/setLove.html";
        AsyncHttpResponseHandler responseHandler = createResponseHandler(url);
        httpManager.asyncHttpPost(new HttpBean(url, requestParams, responseHandler));

        // Without a parsed member the request still goes out, but the button is left unchanged.
        if (memberInfo == null) {
            return;
        }
        isAttention = !isAttention;
        // attention_me_num arrives as a string, and Integer.parseInt throws if it is not numeric.
        int attentionMe = Integer.parseInt(memberInfo.attention_me_num);
        String str = BaseApplication.getInstance().getString(R.string.focus_on);
        // The count shown depends on the server count and on the follow flag at load time. With 5
        // and flag true, it shows 5 while following and 4 after unfollowing; with flag false, it
        // shows 6 after following and 5 after unfollowing. A server count of 0 shows 1 when
        // following and the zero text otherwise.
        if (attentionMe == 0) {
            attTv.setText(isAttention ? str + ++attentionMe : getString(R.string.focus_on_zero));
        } else {
            if (memberInfo.flag_attention) {
                attTv.setText(isAttention ? str + attentionMe : str + --attentionMe);
            } else {
                attTv.setText(isAttention ? str + ++attentionMe : str + attentionMe);
            }
        }

        CommonUtils.setRightDrawable(attTv, isAttention ? R.mipmap.icon_att_p : R.mipmap.icon_att_n);
        ToastHelper.showMessage(getApplicationContext(), isAttention ? R.string.focus_on_success : R.string.cancel_the_focus_on_success);
    }

    /**
     * setPhotoList method - 设置照片列表
     */
    private void setPhotoList(MemberInfoBean.DataBean user) {
        Log.d(TAG, "setPhotoList: data is --->");
        // A null member, a null album or an empty album shows the placeholder and clears the
        // strip, so the previous member's pictures do not stay visible.
        if (user == null || user.user_app_album == null || user.user_app_album.size() == 0) {
            // 设置空白页显示
            thumbRecycler.setVisibility(View.GONE);
            photoRecycler.setAdapter(null);
            imageNumbersTv.setText("");
            placeholderImage.setVisibility(View.VISIBLE);
            return;
        }
        placeholderImage.setVisibility(View.GONE);
        Log.d(TAG, "setPhotoList:photoList size " + user.user_app_album.size());
        PhotoAdapter mPhotoAdapter;
        // The profile image_url is inserted at position 0 with status 0, so the strip opens with
        // the profile picture shown normally. The insert changes the member's own album list,
        // which openPhotoAt reads later.
        MemberInfoBean.UserPhotoBean userPhotoBean = new MemberInfoBean.UserPhotoBean();
        userPhotoBean.photo_url = user.image_url;
        userPhotoBean.photo_status = 0;
        user.user_app_album.add(0, userPhotoBean);
        // 设置照片展示
        Log.d(TAG, "setPhotoList: data.user_app_album--->" + user.user_app_album.size());
        mPhotoAdapter = new PhotoAdapter(this, R.layout.activity_member_detail_header_item, user.user_app_album);
        photoRecycler.setAdapter(mPhotoAdapter);
        // albumSize counts the inserted profile image too: 3 album photos give 4.
        albumSize = user.user_app_album.toArray().length;
        // The counter starts at "1/" plus the total, including the profile image, for example
        // "1/4".
        imageNumbersTv.setText("1/" + memberInfo.user_app_album.size());
        WindowManager wm = this.getWindowManager();
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
        Log.d(TAG, "setPhotoList: screenWidth is--->" + screenWidth);
        // Scroll tracking restarts from the first photo whenever a new member is shown.
        currentPhotoPos = 0;
        photoScrollX = 0;
        photoScrollY = 0;
        isPhotoScrolling = false;
        mPhotoAdapter.setOnItemClickListener(new MemberPhotoClickListener(this));
    }

    private class PhotoAdapter extends BaseRecyclerAdapter<MemberInfoBean.UserPhotoBean> {
        PhotoAdapter(Context context, int layoutId, List<MemberInfoBean.UserPhotoBean> listData) {
            super(context, layoutId, listData);
        }

        @Override
        public void convert(RecyclerViewHolder holder, MemberInfoBean.UserPhotoBean item) {
            if (holder == null || item == null) return;
            Log.d(TAG, "convert: sdf");
            Log.d(TAG, "convert: photo_status.sad --->" + item.photo_status);
            // The shade is reset to GONE first because holders are recycled; otherwise a shaded
            // holder would stay shaded when reused for an open photo.
            holder.getView(R.id.header_shade).setVisibility(View.GONE);
            if (item.photo_status == 2) {
                // When Global.mineInfo is present, binding a photo overwrites vipFlag, which
                // sendMessage and openIconPreview also read.
                MineInfoBean mine = Global.mineInfo;
                if (mine != null)
                    vipFlag = mine.mine_app_info.is_vip;
                if (vipFlag == 1) {
                    holder.getView(R.id.vip_only_image_view).setVisibility(View.GONE);
                    final ImageView imgV = (ImageView) holder.getView(R.id.header_imageview);
                    PicassoImageLoader.loadDefault(item.photo_url, imgV);
                } else {
                    holder.getView(R.id.vip_only_image_view).setVisibility(View.VISIBLE);
                    Log.d(TAG, "convert:高斯模糊");
                    final ImageView imgV = (ImageView) holder.getView(R.id.header_imageview);
                    PicassoImageLoader.loadDefault(item.photo_url, imgV);
                    holder.getView(R.id.header_shade).setVisibility(View.VISIBLE);
                }
            } else {
                holder.getView(R.id.vip_only_image_view).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.photo_url)) {
                    ImageView imgV = (ImageView) holder.getView(R.id.header_imageview);
                    PicassoImageLoader.loadDefault(item.photo_url, imgV);
                }
            }
        }

    }

    /**
     * sayHi
     */
    private void sayHello() {
        if (memberInfo == null) {
            return;
        }
        // ChatManager receives the numeric member id; the greeted state saved in preferences is
        // not changed here.
        ChatManager.getInstance().sayHello(memberInfo.id);
    }

    /**
     * 发送消息
     */
    private void sendMessage() {
        if (memberInfo == null) {
            return;
        }
        // A VIP viewer opens the chat with the member's nickname, id, image and is_vip. Any other
        // viewer gets the recharge dialog and a page-visit record instead.
        if (vipFlag == 1) {
            Intent chatIntent = new Intent(this, ChatActivity.class);
            chatIntent.putExtra("nickname", nickname);
            // Integer.valueOf throws if memberId is not numeric; after a parse, memberId is
            // rebuilt from the member's id.
            chatIntent.putExtra("mid", Integer.valueOf(memberId));
            chatIntent.putExtra("img", memberImageUrl);
            chatIntent.putExtra("isNPCVip", vipType);
            ActiveBean.getInstance().exitView("sms", "page_fate_detail");
            startActivity(chatIntent);
        } else {
            RechargeVipDialogFragment.showDialog(getFragmentManager(), "RechargeVipDialog");
            ActiveBean.getInstance().pageVisit(getString(R.string.tips_profile_SMS));
        }
    }

    /**
     * showMoreMenu method - 设置更多的信息
     */
    private void showMoreMenu() {

        View view = CommonUtils.inflateView(R.layout.view_member_detail_pop);
        // A new popup 130dp wide is built on every tap. Together, the BitmapDrawable background
        // and setOutsideTouchable let a tap outside the popup close it.
        moreMenuPopup = new PopupWindow(view, CommonUtils.dpToPx(130), LinearLayout.LayoutParams.WRAP_CONTENT);
        moreMenuPopup.setFocusable(true);
        moreMenuPopup.setBackgroundDrawable(new BitmapDrawable());
        moreMenuPopup.setOutsideTouchable(true);
        moreMenuPopup.setAnimationStyle(R.style.popwin_anim_style);

        TextView blackTxt = (TextView) view.findViewById(R.id.tv_black);
        TextView reportTxt = (TextView) view.findViewById(R.id.tv_report);
        // The label follows isBlacklisted, which addToBlacklist flips locally, so the next opening
        // of the menu shows the other label.
        blackTxt.setText(getString(isBlacklisted ? R.string.remove_the_blacklist : R.string.shielding));
        blackTxt.setOnClickListener(this);
        reportTxt.setOnClickListener(this);

        moreMenuPopup.showAsDropDown(mShareImg, 0, 0);
    }

    /**
     * reportUser method - 报告用户
     */
    private void reportUser() {
        // The popup is dismissed before the dialog opens; the report title, with the nickname, is
        // set after show().
        moreMenuPopup.dismiss();
        ReportDialog dialog = new ReportDialog(this, R.style.dialog);
        dialog.setOnReportListener(new ReportSubmitListener(this));
        dialog.show();
        dialog.setReportTitle(getString(R.string.report) + ": " + nickname);
    }

    /**
     * addToBlacklist method - 将用户添加到黑名单
     */
    private void addToBlacklist() {
        moreMenuPopup.dismiss();
        // Send the blacklist request to the server
        RequestParams requestParams = newRequestParams();
        // The request carries only the member id.
        requestParams.put("id", memberId);
        final String url = "deprecated/WebApi/User/addBlacklist.html";
        AsyncHttpResponseHandler responseHandler = createResponseHandler(url);
        httpManager.asyncHttpPost(new HttpBean(url, requestParams, responseHandler));
        // isBlacklisted is flipped and the success toast shown at once, without waiting for the
        // reply.
        isBlacklisted = !isBlacklisted;

        // Confirm
        ToastHelper.showMessage(getApplicationContext(), getString(R.string.operation_is_successful));
    }
}
