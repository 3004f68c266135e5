/*
 * Shows and edits the profile held in Global.mineInfo. It copies that profile into userData, draws
 * every field, and passes userData to CommonUtils.uploadMineInfo whenever the screen pauses. Most
 * fields are stored as comma-separated 1-based indexes into string-array resources.
 * joinListSelections turns them into display text, and buildSelectedBeans and joinSelectedIndexes
 * convert them to and from pickable lists. refreshView is the rendering path, re-run on EventBus
 * messages of type 4 and 5. Album photos come back from the picker through onActivityResult, are
 * compressed in processPickedImage when over 1 MiB, and are posted by uploadPhoto, whose reply
 * reaches onSuccessResponse.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.facebook.CallbackManager;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pl.hichatting.R;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.model.OldBean;
import com.pl.happydate.model.SelectedBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.BitmapUtils;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.LocalLog;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.StoragePath;
import com.pl.happydate.utils.StringUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.pullzoom.PullToZoomScrollViewEx;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Views from the inflated detail layout are kept in fields and must all be looked up in initView
 * before bindListeners or refreshView touches them.
 */
public class UserInfoActivity extends BaseActivity {


    /**
     * Root scroll container; initView installs the detail layout as its content and hides its zoom
     * header.
     */
    @BindView(R.id.pullScroll)
    PullToZoomScrollViewEx mPullScroll;
    /**
     * Tapping it only finishes the activity; userData is handed to uploadMineInfo afterwards from
     * onPause.
     */
    @BindView(R.id.tv_save)
    TextView mSave;

    /**
     * Value views for the profile fields, filled from userData by refreshView.
     */
    private TextView constellationText, nameText, userIdText, ageText, datingPurposeText, characterText, relationshipText, impressionText, bodyTypeText, bestPartText, jobText, foodText, eventText, travelText, sportsText, petsText, heightText, kidsText, educationText, smokeText, drinkText, seekingAgeText, selfDescriptionText;
    /**
     * Prompt views, each paired with a value view or tag group; refreshView makes exactly one of
     * each pair visible, the prompt when the field is empty.
     */
    private TextView selectPurposeText, selectJobText, selectHobbyText, selectPetText, selectFoodText, selectHeightText, selectBodyTypeText, selectRelationshipText, selectKidsText, selectEducationText, selectSmokeText, selectDrinkText, selectSeekingAgeText, selectSelfDescText;
    private ImageView genderIcon, userImage;
    private RecyclerView photoRecyclerView, albumRecyclerView;
    private PhotoAdapter photoAdapter;
    /**
     * Tag groups filled by bindLabels from a joined string; the food, hobby and pet groups also
     * get their own label click listeners.
     */
    private LabelsView friendLabels, eventLabels, foodLabels, travelLabels, hobbyLabels, petLabels;

    /**
     * Tappable rows, each given its own listener object in bindListeners.
     */
    private RelativeLayout userInfoLayout, constellationSetLayout, jobSetLayout, datingPurposeSetLayout,
            characterSetLayout, relationshipSetLayout, bodyTypeSetLayout, bestPartSetLayout, friendImpressionsLayout,
            eventSetLayout, foodSetLayout, travelSetLayout, sportsSetLayout, petsSetLayout,
            heightSetLayout, kidsSetLayout, educationSetLayout, smokeSetLayout, drinkSetLayout,
            seekingAgeSetLayout, selfDescriptionSetLayout;
    private ImageView guideImage, vipIcon;

    /**
     * Built during activity construction, so it is bound to the main thread's looper and runs the
     * upload runnables posted from onActivityResult there.
     */
    private final UiHandler mHandler = new UiHandler(this);
    /**
     * Album entries taken from userData.user_app_album by setAlbumData; stays null until a profile
     * with an album has been rendered, and enterCamera returns early while it is null.
     */
    private ArrayList<MineInfoBean.PhotoData> photoList;
    /**
     * Profile being shown and edited; parsed from Global.mineInfo in initViews and on event type
     * 5, rendered by refreshView and sent on every onPause.
     */
    MineInfoBean.DataBean userData;
    /**
     * Type of the last upload started by uploadPhoto, read later by handleUploadResponse to decide
     * whether to clear the "img" preference.
     */
    private String uploadType;
    /**
     * Cached VIP flag from Global; the value 1 switches refreshView to the VIP icon and text
     * colour.
     */
    private int vipStatus;
    /**
     * Assigned only on the pre-API-23 path of enterCamera.
     */
    ImagePicker imagePicker;
    /**
     * facebook 回调函数
     */
    private CallbackManager facebookCallbackManager;

    /**
     * Holds the activity through a WeakReference, so messages still queued do not keep a finished
     * activity reachable; onActivityResult uses it only for post().
     */
    private static class UiHandler extends Handler {
        private WeakReference<UserInfoActivity> activityRef;

        public UiHandler(UserInfoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final UserInfoActivity activity = activityRef.get();
        }
    }

    /**
     * Attaches one listener object per tappable row or tag group, each constructed with this
     * activity. It must run after initView has looked up every view, otherwise setOnClickListener
     * is called on a null field.
     */
    private void bindListeners() {
        userInfoLayout.setOnClickListener(new NicknameClickListener(this));
        constellationSetLayout.setOnClickListener(new ConstellationClickListener(this));
        jobSetLayout.setOnClickListener(new JobPickerClickListener(this));
        datingPurposeSetLayout.setOnClickListener(new PurposePickerClickListener(this));
        characterSetLayout.setOnClickListener(new CharactersPickerClickListener(this));
        relationshipSetLayout.setOnClickListener(new RelationshipClickListener(this));
        guideImage.setOnClickListener(new UserInfoUploadPhotoClickListener(this));
        bodyTypeSetLayout.setOnClickListener(new UserInfoBodyTypeClickListener(this));
        bestPartSetLayout.setOnClickListener(new UserInfoSatisfiedPartsClickListener(this));
        friendImpressionsLayout.setOnClickListener(new FriendImpressionClickListener(this));
        eventSetLayout.setOnClickListener(new DailyLifeClickListener(this));
        foodSetLayout.setOnClickListener(new FavouriteFoodsClickListener(this));
        foodLabels.setOnLabelClickListener(new FoodLabelClickListener(this));
        travelSetLayout.setOnClickListener(new UserInfoTravelClickListener(this));
        sportsSetLayout.setOnClickListener(new UserInfoHobbiesClickListener(this));
        hobbyLabels.setOnLabelClickListener(new HobbiesLabelClickListener(this));
        petsSetLayout.setOnClickListener(new UserInfoPetsClickListener(this));
        petLabels.setOnLabelClickListener(new PetsLabelClickListener(this));
        heightSetLayout.setOnClickListener(new UserInfoHeightClickListener(this));
        kidsSetLayout.setOnClickListener(new UserInfoKidOpinionClickListener(this));
        educationSetLayout.setOnClickListener(new UserInfoEducationClickListener(this));
        smokeSetLayout.setOnClickListener(new SmokeSelectClickListener(this));
        drinkSetLayout.setOnClickListener(new DrinkSelectClickListener(this));
        seekingAgeSetLayout.setOnClickListener(new SeekAgeRangeClickListener(this));
        selfDescriptionSetLayout.setOnClickListener(new SelfIntroClickListener(this));


    }

    /**
     * Starts adding an album photo. It returns silently when photoList is null and shows a toast
     * when the album holds ten entries. From API 23 on it hands off to
     * CommonUtils.requestPermissions with the storage write permission. On older versions it opens
     * ImageGridActivity in single-pick mode with no camera tile, using request code 101, so
     * onActivityResult routes the result to PhotoUploadRunnable.
     */
    final void enterCamera() {
        Log.d("UserInfoActivity", "enterCamera: ");
        ArrayList<MineInfoBean.PhotoData> list = photoList;
        if (list == null) {
            return;
        }
        // 相册最多 10 张
        if (list.size() == 10) {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.be_uploaded) + "...");
            return;
        }
        ActiveBean.getInstance().pageVisit("my_addphoto");
        if (Build.VERSION.SDK_INT >= 23) {
            CommonUtils.requestPermissions(new UserInfoPermissionCallback(this), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        } else {
            imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new PicassoImageLoader());
            imagePicker.setMultiMode(false);
            imagePicker.setShowCamera(false);
            startActivityForResult(new Intent(this, ImageGridActivity.class), 101);
        }
    }


    /**
     * Draws every field of userData, or shows the get_data_failed toast when userData is null.
     * List fields go through joinListSelections with their string-array resource. Fields with a
     * prompt view toggle between prompt and value, others fall back to the secret or empty_view
     * string, and tag-style fields go through bindLabels. It ends with setAlbumData, so photoList
     * matches the profile just drawn.
     */
    final void refreshView() {
        if (this.userData != null) {
            vipStatus = Global.getIsVip();
            vipStatus = Global.getIsVip();
            // The value 1 shows the VIP icon and recolours name and age; any other value hides the
            // icon and restores black text.
            if (vipStatus == 1) {
                vipIcon.setVisibility(View.VISIBLE);
                nameText.setTextColor(getResources().getColor(R.color.vip_text_color));
                ageText.setTextColor(getResources().getColor(R.color.vip_text_color));
            } else {
                vipIcon.setVisibility(View.GONE);
                nameText.setTextColor(getResources().getColor(R.color.black));
                ageText.setTextColor(getResources().getColor(R.color.black));
            }

            // A non-empty nickname gets a trailing comma, so "Ann" is shown as "Ann,"; an empty
            // one shows the secret string.
            nameText.setText(TextUtils.isEmpty(userData.nickname) ? getString(R.string.secret) : userData.nickname + ",");
            PicassoImageLoader.loadAvatarTagged(userData.image_url, userImage, "UserInfoActivity", userData.gender);
            userIdText.setText(TextUtils.isEmpty(userData.id + "") ? getString(R.string.secret) : userData.id + "");
            ageText.setText(TextUtils.isEmpty(userData.age + "") ? getString(R.string.secret) : userData.age + "");
            // Gender 0 selects the woman icon; any other value selects the man icon.
            if (userData.gender == 0) { //setting gender
                genderIcon.setImageBitmap(BitmapUtils.decodeSampledBitmap(this.getResources(), R.mipmap.icon_me_woman, 67, 34));
            } else {
                genderIcon.setImageBitmap(BitmapUtils.decodeSampledBitmap(this.getResources(), R.mipmap.icon_me_man, 67, 34));
            }

            // Array position 0 matches stored index 1, so a stored "2" displays the array's second
            // entry.
            List<String> constellationList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.constellation)));
            String constellationStr = joinListSelections(userData.constellation, constellationList);
            constellationText.setText(TextUtils.isEmpty(constellationStr) ? getString(R.string.secret) : constellationStr);

            List<String> jobList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.job)));
            String jobListIntString = joinListSelections(userData.job, jobList);
            Log.d("UserInfoActivity", "refreshView: jobListIntString is===" + jobListIntString);
            // An empty result shows the select prompt and hides the value view; the value text is
            // still set, to empty_view.
            if (TextUtils.isEmpty(jobListIntString)) {
                selectJobText.setVisibility(View.VISIBLE);
                jobText.setVisibility(View.GONE);
            } else {
                selectJobText.setVisibility(View.GONE);
                jobText.setVisibility(View.VISIBLE);
            }
            jobText.setText(TextUtils.isEmpty(jobListIntString) ? getString(R.string.empty_view) : jobListIntString);

            List<String> purposeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.purpose)));
            String purposeListIntString = joinListSelections(userData.purpose, purposeList);
            if (TextUtils.isEmpty(purposeListIntString)) {
                selectPurposeText.setVisibility(View.VISIBLE);
                datingPurposeText.setVisibility(View.GONE);
            } else {
                selectPurposeText.setVisibility(View.GONE);
                datingPurposeText.setVisibility(View.VISIBLE);
            }
            datingPurposeText.setText(TextUtils.isEmpty(purposeListIntString) ? getString(R.string.empty_view) : purposeListIntString);

            List<String> characterList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.characters)));
            String characterListIntString = joinListSelections(userData.characters, characterList);
            // Constellation, character and best-part fields have no prompt view and show the
            // secret string when nothing is selected.
            characterText.setText(TextUtils.isEmpty(characterListIntString) ? getString(R.string.secret) : characterListIntString);

            List<String> relationshipList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.relationship)));
            String relationshipListIntString = joinListSelections(userData.relationship, relationshipList);
            if (TextUtils.isEmpty(relationshipListIntString)) {
                selectRelationshipText.setVisibility(View.VISIBLE);
                relationshipText.setVisibility(View.GONE);
            } else {
                selectRelationshipText.setVisibility(View.GONE);
                relationshipText.setVisibility(View.VISIBLE);
            }
            relationshipText.setText(TextUtils.isEmpty(relationshipListIntString) ? getString(R.string.empty_view) : relationshipListIntString);

            List<String> bodyTypeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.body_type)));
            String bodyTypeListIntString = joinListSelections(userData.body_type, bodyTypeList);

            if (TextUtils.isEmpty(bodyTypeListIntString)) {
                selectBodyTypeText.setVisibility(View.VISIBLE);
                bodyTypeText.setVisibility(View.GONE);
            } else {
                selectBodyTypeText.setVisibility(View.GONE);
                bodyTypeText.setVisibility(View.VISIBLE);
            }
            bodyTypeText.setText(TextUtils.isEmpty(bodyTypeListIntString) ? getString(R.string.empty_view) : bodyTypeListIntString);

            List<String> bestPartList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.satisfied_parts)));
            String bestPartListIntString = joinListSelections(userData.satisfied_parts, bestPartList);
            bestPartText.setText(TextUtils.isEmpty(bestPartListIntString) ? getString(R.string.secret) : bestPartListIntString);


            List<String> eventList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.daily_life)));
            String eventListIntString = joinListSelections(userData.daily_lifes, eventList);
            // Daily-life, travel and impression fields have no prompt; bindLabels alone switches
            // between the tag group and the fallback text.
            bindLabels(eventLabels, eventText, eventListIntString);

            List<String> foodList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.food)));
            String foodListIntString = joinListSelections(userData.foods, foodList);
            // For food, hobby and pet the prompt toggles against the tag group. bindLabels then
            // sets the same tag visibility again and decides whether the fallback text is shown.
            if (TextUtils.isEmpty(foodListIntString)) {
                selectFoodText.setVisibility(View.VISIBLE);
                foodLabels.setVisibility(View.GONE);
            } else {
                selectFoodText.setVisibility(View.GONE);
                foodLabels.setVisibility(View.VISIBLE);
            }
            bindLabels(foodLabels, foodText, foodListIntString);

            List<String> travelList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.travel)));
            String travelListIntString = joinListSelections(userData.travels, travelList);
            bindLabels(travelLabels, travelText, travelListIntString);

            List<String> hobbyList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.Hobby)));
            String hobbyListIntString = joinListSelections(userData.hobbies, hobbyList);
            // This text is hidden again by bindLabels whenever any hobby is present.
            sportsText.setText(TextUtils.isEmpty(hobbyListIntString) ? getString(R.string.empty_view) : hobbyListIntString);
            if (TextUtils.isEmpty(hobbyListIntString)) {
                selectHobbyText.setVisibility(View.VISIBLE);
                hobbyLabels.setVisibility(View.GONE);
            } else {
                selectHobbyText.setVisibility(View.GONE);
                hobbyLabels.setVisibility(View.VISIBLE);
            }
            bindLabels(hobbyLabels, sportsText, hobbyListIntString);

            List<String> petList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pet)));
            String petListIntString = joinListSelections(userData.pets, petList);
            if (TextUtils.isEmpty(petListIntString)) {
                selectPetText.setVisibility(View.VISIBLE);
                petLabels.setVisibility(View.GONE);
            } else {
                selectPetText.setVisibility(View.GONE);
                petLabels.setVisibility(View.VISIBLE);
            }
            bindLabels(petLabels, petsText, petListIntString);

            // Only heights from 140 to 220 inclusive count as set. For example, 0 shows the prompt
            // while 175 shows "175"; the number is written to heightText in both cases.
            if (userData.height >= 140 && userData.height <= 220) {
                selectHeightText.setVisibility(View.GONE);
                heightText.setVisibility(View.VISIBLE);
            } else {
                selectHeightText.setVisibility(View.VISIBLE);
                heightText.setVisibility(View.GONE);
            }
            heightText.setText(String.valueOf(userData.height) + "");

            List<String> kidsList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.kid_opinion)));
            String kidOpinion = joinListSelections(userData.kid_opinion, kidsList);
            if (TextUtils.isEmpty(kidOpinion)) {
                selectKidsText.setVisibility(View.VISIBLE);
                kidsText.setVisibility(View.GONE);
            } else {
                selectKidsText.setVisibility(View.GONE);
                kidsText.setVisibility(View.VISIBLE);
            }
            kidsText.setText(TextUtils.isEmpty(kidOpinion) ? getString(R.string.empty_view) : kidOpinion);

            List<String> educationList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.education)));
            String educationStr = joinListSelections(userData.education, educationList);
            if (TextUtils.isEmpty(educationStr)) {
                selectEducationText.setVisibility(View.VISIBLE);
                educationText.setVisibility(View.GONE);
            } else {
                selectEducationText.setVisibility(View.GONE);
                educationText.setVisibility(View.VISIBLE);
            }
            educationText.setText(TextUtils.isEmpty(educationStr) ? getString(R.string.empty_view) : educationStr);

            List<String> smokeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.smoke)));
            String smokeStr = joinListSelections(userData.smoke, smokeList);
            if (TextUtils.isEmpty(smokeStr)) {
                selectSmokeText.setVisibility(View.VISIBLE);
                smokeText.setVisibility(View.GONE);
            } else {
                selectSmokeText.setVisibility(View.GONE);
                smokeText.setVisibility(View.VISIBLE);
            }
            smokeText.setText(TextUtils.isEmpty(smokeStr) ? getString(R.string.empty_view) : smokeStr);

            List<String> drinkList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.drink)));
            String drinkStr = joinListSelections(userData.drink, drinkList);
            if (TextUtils.isEmpty(drinkStr)) {
                selectDrinkText.setVisibility(View.VISIBLE);
                drinkText.setVisibility(View.GONE);
            } else {
                selectDrinkText.setVisibility(View.GONE);
                drinkText.setVisibility(View.VISIBLE);
            }
            drinkText.setText(TextUtils.isEmpty(drinkStr) ? getString(R.string.empty_view) : drinkStr);

            List<String> seekingAgeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.seeking_age_range)));
            String seekingAgeStr = joinListSelections(userData.seeking_age_range, seekingAgeList);
            if (TextUtils.isEmpty(seekingAgeStr)) {
                selectSeekingAgeText.setVisibility(View.VISIBLE);
                seekingAgeText.setVisibility(View.GONE);
            } else {
                selectSeekingAgeText.setVisibility(View.GONE);
                seekingAgeText.setVisibility(View.VISIBLE);
            }
            seekingAgeText.setText(TextUtils.isEmpty(seekingAgeStr) ? getString(R.string.empty_view) : seekingAgeStr);

            if (TextUtils.isEmpty(userData.self_description)) {
                selectSelfDescText.setVisibility(View.VISIBLE);
                selfDescriptionText.setVisibility(View.GONE);
            } else {
                selectSelfDescText.setVisibility(View.GONE);
                selfDescriptionText.setVisibility(View.VISIBLE);
            }
            // Written as stored, with no fallback string, unlike the other value views.
            selfDescriptionText.setText(userData.self_description);

            List<String> impressionList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.friend_impressions)));
            String impressionStr = joinListSelections(userData.impressions, impressionList);
            bindLabels(friendLabels, impressionText, impressionStr);
            setAlbumData(userData);
        } else {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.get_data_failed));
        }
    }


    @Override
    protected void initViews() {
        initView();
        vipStatus = Global.getIsVip();
        if (Global.mineInfo == null) {
            Global.requestMineInfo();
        } else {
            userData = JsonHelper.fromJson(Global.mineInfo.toJsonString(), MineInfoBean.class).mine_app_info;
            refreshView();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo;
    }


    /**
     * Every result is first forwarded to the Facebook callback manager, so that manager must
     * already have been created in onCreate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * facebook 调用
         */
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1004 is treated as an image pick; other codes reach only the Facebook
        // manager. Request 100 goes to ImageUploadRunnable and request 101, the code enterCamera
        // uses, to PhotoUploadRunnable. Both are posted on mHandler and run after this callback
        // returns. A null Intent or any other request code shows the data_error toast.
        if (resultCode == 1004) {
            Log.d("UserInfoActivity", "onActivityResult: 选择照片之后的回调");
            if (data != null && requestCode == 100) {
                mHandler.post(new ImageUploadRunnable(this, data));
            } else if (data != null && requestCode == 101) {
                mHandler.post(new PhotoUploadRunnable(this, data));
            } else {
                Toast.makeText(this, getString(R.string.data_error) + "...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.back_img, R.id.tv_save})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            mPullScroll.handleBack();
        } else if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.tv_save) {
            UserInfoActivity.this.finish();
        }
    }


    //====================================初始化界面========================================================
    private void initView() {
        // Inflates the scrollable detail layout separately and installs it as the pull-to-zoom
        // content; every lookup below searches this view, not the activity layout.
        View localView = CommonUtils.inflateView(R.layout.view_user_detail_new);

        mPullScroll.setHideHeader(true);//去除头部
        mPullScroll.setScrollContentView(localView);
        // Header is as wide as its parent and 320dp high, converted to pixels.
        LinearLayout.LayoutParams localObject = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(320));
        mPullScroll.setHeaderLayoutParams(localObject);

        constellationText = (TextView) localView.findViewById(R.id.constellation_tv_);//星座标签
        nameText = (TextView) localView.findViewById(R.id.user_name_textview);  //昵称
        userIdText = (TextView) localView.findViewById(R.id.user_id_textview);  //id
        genderIcon = (ImageView) localView.findViewById(R.id.detail_imageview);
        ageText = localView.findViewById(R.id.age_textview);
        datingPurposeText = localView.findViewById(R.id.dating_purpose_textview);  //交往目的
        bodyTypeText = localView.findViewById(R.id.body_type_text_view_);
        characterText = localView.findViewById(R.id.character_text_view_);
        bestPartText = localView.findViewById(R.id.most_love_body_part_text_view_);
        jobText = localView.findViewById(R.id.job_text_view_);
        relationshipText = localView.findViewById(R.id.relationship_text_view_);
        userImage = (ImageView) localView.findViewById(R.id.detail_user_image);
        photoRecyclerView = (RecyclerView) localView.findViewById(R.id.pRecyclerView);
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        impressionText = localView.findViewById(R.id.tv_impression);
        vipIcon = (ImageView) localView.findViewById(R.id.user_iv_vip);

        eventText = localView.findViewById(R.id.user_tv_event);
        foodText = localView.findViewById(R.id.user_tv_food);
        travelText = localView.findViewById(R.id.user_tv_travel);
        sportsText = localView.findViewById(R.id.user_tv_sports);
        petsText = localView.findViewById(R.id.user_tv_pets);
        friendLabels = localView.findViewById(R.id.friends_labels);
        eventLabels = localView.findViewById(R.id.event_labels);
        foodLabels = localView.findViewById(R.id.food_labels);
        travelLabels = localView.findViewById(R.id.travel_labels);
        hobbyLabels = localView.findViewById(R.id.hobby_labels);
        petLabels = localView.findViewById(R.id.pet_labels);

        selectHobbyText=localView.findViewById(R.id.select_hobby);
        selectFoodText=localView.findViewById(R.id.select_food);
        selectPetText=localView.findViewById(R.id.select_pet);
        selectHeightText=localView.findViewById(R.id.select_height);
        selectBodyTypeText=localView.findViewById(R.id.select_body_type);
        selectJobText=localView.findViewById(R.id.select_profession);
        selectRelationshipText=localView.findViewById(R.id.select_relationship);
        selectKidsText=localView.findViewById(R.id.select_kids);
        selectEducationText=localView.findViewById(R.id.select_education);
        selectSmokeText=localView.findViewById(R.id.select_smoke);
        selectDrinkText=localView.findViewById(R.id.select_drink);
        selectSeekingAgeText=localView.findViewById(R.id.select_seeking_age_range);
        selectPurposeText=localView.findViewById(R.id.select_dating_purpose);
        selectSelfDescText=localView.findViewById(R.id.select_self_description);

        heightText =localView.findViewById(R.id.height_text_view);
        kidsText =localView.findViewById(R.id.kids_text_view);
        educationText =localView.findViewById(R.id.education_text_view);
        smokeText=localView.findViewById(R.id.smoke_text_view);
        drinkText=localView.findViewById(R.id.drink_text_view);
        seekingAgeText=localView.findViewById(R.id.seeking_age_text_view);
        selfDescriptionText=localView.findViewById(R.id.self_description_textview);

        //user album信息栏
        guideImage = localView.findViewById(R.id.ll_guide);
        albumRecyclerView = localView.findViewById(R.id.xRecyclerView);
        // Horizontal album strip; setAlbumData attaches its adapter on each refresh.
        albumRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        userInfoLayout =localView.findViewById(R.id.rl_userinfo);
        constellationSetLayout=localView.findViewById(R.id.constellation_set);
        jobSetLayout=localView.findViewById(R.id.job_set);
        datingPurposeSetLayout=localView.findViewById(R.id.dating_purpose_set);
        characterSetLayout=localView.findViewById(R.id.character_set);
        relationshipSetLayout=localView.findViewById(R.id.relationship_set);
        bodyTypeSetLayout=localView.findViewById(R.id.body_type_set);
        bestPartSetLayout=localView.findViewById(R.id.best_part_set);
        friendImpressionsLayout=localView.findViewById(R.id.rl_friend_impressions);
        eventSetLayout=localView.findViewById(R.id.event_set);
        foodSetLayout=localView.findViewById(R.id.food_set);
        travelSetLayout=localView.findViewById(R.id.travel_set);
        sportsSetLayout=localView.findViewById(R.id.sports_set);
        petsSetLayout=localView.findViewById(R.id.pets_set);
        heightSetLayout=localView.findViewById(R.id.height_set);
        kidsSetLayout=localView.findViewById(R.id.kids_set);
        educationSetLayout=localView.findViewById(R.id.education_set);
        smokeSetLayout=localView.findViewById(R.id.smoke_set);
        drinkSetLayout=localView.findViewById(R.id.drink_set);
        seekingAgeSetLayout=localView.findViewById(R.id.seeking_age_set);
        selfDescriptionSetLayout=localView.findViewById(R.id.self_description_set);

        // Called last, so every row and tag group assigned above is already non-null.
        bindListeners();
    }


    /**
     * Binds each photo URL string into the item layout's image_icon view through
     * PicassoImageLoader.
     */
    private class PhotoAdapter extends BaseRecyclerAdapter<String> {
        public PhotoAdapter(Context context, int layoutId, ArrayList<String> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, String item) {
            PicassoImageLoader.loadDefault(item, (ImageView) holder.getView(R.id.image_icon));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        facebookCallbackManager = CallbackManager.Factory.create();

        ActiveBean.getInstance().visitView("page_fate_detail");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        switch (message.eventType) {
            case 4:
                refreshView();
                break;
            case 5:
                if (Global.mineInfo != null) {
                    userData = JsonHelper.fromJson(Global.mineInfo.toJsonString(), MineInfoBean.class).mine_app_info;
                }
                refreshView();
                break;
            default:

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        CommonUtils.uploadMineInfo(userData);
    }

    /**
     * Acts only on replies for the image upload URL. It closes the loading dialog opened in
     * uploadPhoto and hands the body to handleUploadResponse; reqUrl must be non-null for the
     * equals call.
     */
    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content, String reqUrl) {
        super.onSuccessResponse(statusCode, headers, content, reqUrl);
        if (reqUrl.equals(Constant.accountImageUploadUrl)) {
            //上传图片
            LoadingDialog.dismiss();
            handleUploadResponse(content);
        }
    }

    /**
     * Inverse of buildSelectedBeans: returns the 1-based positions of selected items joined by
     * commas. For example, flags [false, true, true] give "2,3", and no selection gives an empty
     * string. The trailing comma is cut only when something was appended.
     */
    String joinSelectedIndexes(List<SelectedBean> data) {
        String tempStr = "";
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected) {
                int j = i + 1;
                tempStr = tempStr + j + ",";
            }
        }
        if (tempStr.length() > 0) {
            tempStr = tempStr.substring(0, (tempStr.length() - 1));
        }
        return tempStr;
    }

    /**
     * Returns the first index in a comma-separated string, or 0 when the string is empty; "3,5"
     * gives 3. The first token must parse as an integer, otherwise Integer.valueOf throws
     * NumberFormatException.
     */
    final int firstSelectedIndex(String indexsStr){
        if (StringUtils.isEmpty(indexsStr)) {
            return 0;
        } else {
            String[] indexsVauleStr = indexsStr.split(",");
            return Integer.valueOf(indexsVauleStr[0]);
        }
    }

    /**
     * 处理拍照或者本地照片上传的响应
     * @param content 响应的字符串
     */
    private void handleUploadResponse(String content){
        // A parsed reply with any code other than 400 counts as success: the "img" preference is
        // cleared when the upload type was "img", the profile is requested again and a success
        // toast shows. Code 400 shows the server message. A reply that parses to null shows
        // nothing; the dialog is already closed.
        OldBean res = JsonHelper.fromJson(content, OldBean.class);
        if (res != null && 400 != res.code) {
            if ("img".equals(uploadType)) {
                SharedPrefsUtils.putValue(this, "img", "");
            }
            Global.requestMineInfo();
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.upload_sussess) + "...");
        } else if (res != null && 400 == res.code) {
            ToastHelper.showMessage(getApplicationContext(), res.getMsg());

        }
    }

    /**
     * Stores the album in photoList and rebuilds the album adapter from it. A null album returns
     * early, leaving photoList null and the previous adapter in place.
     */
    private void setAlbumData(MineInfoBean.DataBean data) {
        Log.d("UserInfoActivity", "setPhotosAlbumData: 设置相册的信息");
        photoList = data.user_app_album;
        if(photoList==null){
            return;
        }
        ArrayList<String> photoUrlList = new ArrayList<>();
        ArrayList<String> photoIndexList=new ArrayList<>();

        // URLs and ids are collected in the same order, so position n in both lists describes the
        // same photo; both lists go to PhotoItemListener.
        if (photoList != null && photoList.size() > 0 && photoList != null) {
            for (int i = 0; i < photoList.size(); i++) {
                Log.d("UserInfoActivity", "setPhotosAlbumData: ---》"+photoList.get(i).photo_url);
                photoUrlList.add(photoList.get(i).photo_url);
            }

            for (int i = 0; i < photoList.size(); i++) {
                photoIndexList.add(String.valueOf(photoList.get(i).id));
            }
        }
        // A new adapter is built on each call and replaces the one set before.
        photoAdapter = new PhotoAdapter(this, R.layout.item_mefragmentl, photoUrlList);
        albumRecyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new PhotoItemListener(this, photoUrlList, photoIndexList));
    }


    /**
     * Maps a comma-separated list of 1-based indexes to their labels, joined by ", ". Empty tokens
     * and indexes outside 1..data.size() are skipped, so "3,,5" with four labels gives only the
     * third label. idList must be non-null and each non-empty token a plain integer, or split and
     * Integer.valueOf throw. No valid index gives an empty string, which callers treat as unset.
     */
    private String joinListSelections(String idList, List<String> data) {
        String indexsStr = idList;
        String[] indexsVauleStr = indexsStr.split(",");
        String tempStr = "";
        for (int i = 0; i < indexsVauleStr.length; i++) {
            if (TextUtils.isEmpty(tempStr)) {
                if(!TextUtils.isEmpty(indexsVauleStr[i])){
                    if ((Integer.valueOf(indexsVauleStr[i]) - 1) >= 0 && (Integer.valueOf(indexsVauleStr[i]) - 1) < data.size()) {
                        tempStr = data.get(Integer.valueOf(indexsVauleStr[i]) - 1);
                    }
                }
            } else {
                if(!TextUtils.isEmpty(indexsVauleStr[i])){
                    if ((Integer.valueOf(indexsVauleStr[i]) - 1) >= 0 && (Integer.valueOf(indexsVauleStr[i]) - 1) < data.size()) {
                        tempStr += ", " + data.get(Integer.valueOf(indexsVauleStr[i]) - 1);
                    }
                }
            }
        }
        return tempStr;
    }

    /**
     * Overload for fields stored as a single int; Java picks it from the field's declared type,
     * and it yields one label or an empty string.
     */
    private String joinListSelections(int index, List<String> data) {
        return getOptionByIndex(index, data);
    }

    /**
     * The index is 1-based: 1 gives data.get(0), while 0, negatives and values past the size give
     * an empty string.
     */
    private String getOptionByIndex(int index, List<String> data) {
        if ((index - 1) >= 0 && (index - 1) < data.size()) {
            return data.get(index - 1);
        } else {
            return "";
        }

    }

    /**
     * Wraps each source string in a SelectedBean and marks those whose 1-based position appears in
     * the index string, keeping source order. For example, three options with "1,3" mark the first
     * and third. An empty string leaves all unselected. Each token must be a plain integer,
     * including no empty token, or Integer.valueOf throws.
     */
    public List<SelectedBean> buildSelectedBeans(String[] sourceData, String selectedIndexsStr) {
        String[] selectedIndexs = null;
        if (!StringUtils.isEmpty(selectedIndexsStr)) {
            selectedIndexs = selectedIndexsStr.split(",");
        }
        List<SelectedBean> tempSelectedList = new ArrayList<>();
        for (int i = 0; i < sourceData.length; i++) {
            SelectedBean sb = new SelectedBean(sourceData[i]);
             if (selectedIndexs == null || selectedIndexs.length == 0) {
                tempSelectedList.add(sb);
            } else {
                 for (String selectedIndex : selectedIndexs) {
                    // Integer.equals against the autoboxed position compares values, not
                    // references.
                    if (Integer.valueOf(selectedIndex).equals(i + 1)) {
                       sb.isSelected=true;
                        break;
                    }
                }
                 tempSelectedList.add(sb);
            }
        }
        return tempSelectedList;
    }

    /**
     * Non-empty text is split by Global.splitToList into tags: the group is shown, its old
     * selection cleared, the tags set and the fallback text hidden. Empty text hides the group and
     * shows the fallback text instead.
     */
    private void bindLabels(LabelsView label, TextView text, String labelStr) {
            if (!TextUtils.isEmpty(labelStr)) {
                ArrayList<String> label_tag = Global.splitToList(labelStr);
                label.setVisibility(View.VISIBLE);
                label.clearAllSelect();
                label.setLabels(label_tag);
                text.setVisibility(View.GONE); // 隐藏文字
            } else {
                label.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE); // 显示文字
            }
        }


    /**
     *  处理拍完照或者照片获得文件地址之后的方法
     */
    void processPickedImage(Intent data, String type) {
        //在上传之前检测用户的照片大小，然后在上传前对照片进行压缩
        ArrayList<ImageItem> imageItemList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        LocalLog.debug("onActivityResult :" + imageItemList);
        // Only the first item is read, matching single-pick mode. A null or empty list throws
        // here, before the try block, so it reaches the caller.
        ImageItem imageItem = (ImageItem) imageItemList.get(0);
        try {
             File image;
             // Items with a name and a non-zero height are taken as gallery picks and sized by
             // imageItem.size; anything else is treated as a camera shot and sized by the file on
             // disk.
             if(!TextUtils.isEmpty(imageItem.name) && 0 != imageItem.height){//选择得到的图片
                 // The limit is 1024*1024 = 1,048,576 bytes, and a file of exactly that size is
                 // still uploaded unchanged.
                 if((1024*1024)>=imageItem.size){//照片大小没有超过1M，直接上传
                     uploadPhoto(imageItem.path,type);
                 }else{
                     // Larger images are written by compressAndDelete to the SD card path plus
                     // "/temp" plus the name, with no separator, so "a.jpg" becomes
                     // <sdcard>/tempa.jpg; that copy is then uploaded.
                     BitmapUtils.compressAndDelete(imageItem.path,
                                StoragePath.getSdcardPath() + "/temp" + imageItem.name,50 ,false);
                     image = new File(StoragePath.getSdcardPath() + "/temp" + imageItem.name);
                     LocalLog.debug("" + image.length() + "---"
                                + image.getName());
                     com.blankj.utilcode.util.LogUtils.d("" + image.length() + ""
                                + image.getName());
                     uploadPhoto(image.getPath(),type);
                 }
             }else{//直接拍摄得到的
                 LocalLog.debug("----is camera ------" + imageItem.name);
                 image = new File(imageItem.path);
                 LocalLog.debug("file size: " + image.length());
                 LocalLog.debug("file name: " + image.getName());
                 // File.length() returns 0 for a missing file, so a missing camera file takes this
                 // branch and then fails in uploadPhoto with FileNotFoundException.
                 if ((1024 * 1024) >= image.length()) {
                     uploadPhoto(image.getPath(),type);
                 } else {
                     BitmapUtils.compressAndDelete(imageItem.path,
                                StoragePath.getSdcardPath() + "/temp" + image.getName(),50 ,false);
                     image = new File(StoragePath.getSdcardPath() + "/temp" + image.getName());
                     LocalLog.debug("" + image.length() + "---"
                                + image.getName());
                     com.blankj.utilcode.util.LogUtils.d("" + image.length() + ""
                                + image.getName());
                     uploadPhoto(image.getPath(),type);
                 }
             }
        } catch (Exception ex) {
            // Exceptions from compression or upload are only printed; the user gets no message.
            ex.printStackTrace();
        }
    }

    /**
     * 上传拍摄或者本地选择的图片
     * @param imgUrl 上传照片的地址
     * @param type 上传照片的类型
     */
    private void uploadPhoto(String imgUrl, String type) {
        Log.d("UserInfoActivity", "uploadPhoto: ----上传图片");
        // Opens the loading dialog that onSuccessResponse closes, and records the type for
        // handleUploadResponse before the request goes out.
        LoadingDialog.show(this, getString(R.string.is_uploaded) + "...");
        uploadType = type;
        File uploadUrl;
        try {
            uploadUrl = new File(imgUrl);
            // Multipart form fields: type, the session key as date_token, status fixed to "0", and
            // the file under uploadname. RequestParams.put with a File throws
            // FileNotFoundException when the file does not exist, and the catch below closes the
            // dialog again.
            RequestParams params = newRequestParams();
            params.put("type", type);
            params.put("date_token", Global.getSessionKey());
            params.put("status", "0");
            params.put("uploadname", uploadUrl);
            // The handler is created for the upload URL, the same URL that onSuccessResponse
            // compares reqUrl against.
            AsyncHttpResponseHandler handler = createResponseHandler(Constant.accountImageUploadUrl);
            httpManager.asyncHttpPost(new HttpBean(Constant.accountImageUploadUrl, params, handler));
        } catch (FileNotFoundException e) {
            LoadingDialog.dismiss();
            LocalLog.debug("上传头像出错,文件未找到");
            e.printStackTrace();
        }
    }

}
