/*
 * Walks a new user through sign-up: choosing gender, age and nickname, creating an account over
 * HTTP, logging the new member in, then opening RegisterImpressionsActivity. initViews restores
 * any saved sex, attaches the nickname watcher and builds the horizontal age strip. Image clicks
 * set gender, and the age comes from the strip or the picker dialog. The next button posts to the
 * create-account URL, and onSuccessResponse routes the reply to parseRegisterInfo, which stores
 * the member id and decoded password and calls CommonUtils.login. The login outcome arrives as an
 * EventBus EventMessage of type 3, which saves the profile, posts the location and moves on.
 * gender, age, memberId and password are fields shared by all these callbacks.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.LoginBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.model.RegisterBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.BitmapUtils;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.DeviceIdUtils;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.LocalLog;
import com.pl.happydate.utils.RootUtils;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.CleanableEditText;
import com.pl.happydate.view.SingleDialog;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Register activity.
 */
public class RegisterActivity extends BaseActivity {
    /**
     * Only enableNextButton and disableNextButton change this button's clickability and
     * background, driven by NameTextWatcher.
     */
    @BindView(R.id.btn_next)
    Button mNextButton;
    @BindView(R.id.edit_name)
    CleanableEditText mNameEdit;
    @BindView(R.id.nickName_edit)
    CleanableEditText mNickNameEdit;
    @BindView(R.id.image_boy)
    ImageView mBoyImageView;
    @BindView(R.id.image_girl)
    ImageView mGirlImageView;
    @BindView(R.id.tag_image_view)
    ImageView mTagImageView;
    @BindView(R.id.refresh_nicknameBtn)
    Button mRefreshNickNameBtn;
    @BindView(R.id.ageRecyclerView)
    RecyclerView mAgeRecyclerView;//手机端的年龄显示
    @BindView(R.id.getStartedBtn)
    Button mGetStartedBtn;
    @BindView(R.id.textview_choseage)
    TextView mUserAgeImageView;
    @BindView(R.id.textview_location)
    TextView mTextviewLocation;
    @BindView(R.id.textview_state)
    TextView mTextViewState;
    private AgeAdapter ageAdapter;
    /**
     * "1" selects the boy image and "0" the girl image in updateGenderImages; null or any other
     * value means no gender chosen.
     */
    private String gender;
    /**
     * Set to 0 when the age strip is built.
     */
    int selectedAgeIndex;
    int ageIndex;
    boolean ageReady;
    /**
     * The age actually submitted: getStarted copies selectedAge into it, onNextClicked compares it
     * with the stored USERAGE, and it is persisted under "age" after login.
     */
    String age;
    /**
     * Highlighted by AgeAdapter.convert when it equals an item string exactly, and copied into age
     * by getStarted.
     */
    String selectedAge;
    List<String> ageList;
    LinearLayoutManager layoutManager;
    /**
     * Set from the register response; while non-empty, onNextClicked and startSetInfo can log in
     * again instead of creating another account.
     */
    private String memberId;
    private String password;//登录的密码
    /**
     * Starts false; only startSetInfo reads it, and when true it logs in with the stored
     * credentials instead of registering.
     */
    private boolean hasUserInfo = false;

    /**
     * Registering here and unregistering in onDestroy keeps onEvent receiving login results for
     * the activity's whole lifetime.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * 实现EventBus订阅方法，在该方法中处理事件
     *
     * @param event
     */
    @Subscribe
    public void onEvent(EventMessage event) {
        // Only event type 3 is handled; its response is cast to LoginBean, and every other type
        // falls through untouched.
        switch (event.eventType) {
            case 3:
                // The loading dialog from registration is closed first, whether or not the login
                // succeeded.
                LoadingDialog.dismiss();
                LoginBean loginBean = (LoginBean) event.response;
                if (loginBean == null) {
                    Log.d("RegisterActivity", "parseLoginInfo: loginBean == null");
                    return;
                }
                if (loginBean.error == 0) {
                    Log.d("RegisterActivity", "onEvent: mAge---->" + age + "----->" + mNameEdit.getText().toString());
                    // These values must be written before saveLocation runs, because it reads age
                    // and nickname back from the same preferences rather than from the fields.
                    SharedPrefsUtils.putValue(RegisterActivity.this, "sex", gender);
                    SharedPrefsUtils.putValue(RegisterActivity.this, "age", age);
                    SharedPrefsUtils.putValue(RegisterActivity.this, "nickname", mNameEdit.getText().toString());

                    saveLocation();
                    Intent intent = new Intent(RegisterActivity.this, RegisterImpressionsActivity.class);
                    intent.putExtra("finish", "sign_up");
                    startActivity(intent);
                } else {
                    com.blankj.utilcode.util.LogUtils.d("error = " + loginBean.error);
                }

                break;
        }
    }

    /**
     * Only a failed create-account request closes the loading dialog here; other failures are left
     * to the base class.
     */
    @Override
    public void onFailResponse(int whichHttpRequest, Header[] headers, String result, Throwable
            error, String url) {
        super.onFailResponse(whichHttpRequest, headers, result, error, url);
        if (Constant.createAccountUrl.equals(url)) {
            LoadingDialog.dismiss();
        }
    }

    /**
     * Runs on every return to the foreground, setting the global flags again and recording this
     * page under the "registerpage" preference.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Global.isPaypalEnabled = true;
        Global.isFirstLaunch = true;

        SharedPrefsUtils.putValue(this, "registerpage", "RegisterActivity");
    }

    /**
     * Replies are routed by request URL: the create-account reply goes to parseRegisterInfo and
     * the profile-update reply, sent by saveLocation, goes to parseMineInfo.
     */
    @Override
    public void onSuccessResponse(int whichHttpRequest, Header[] headers, String result, String url) {
        super.onSuccessResponse(whichHttpRequest, headers, result, url);
        if (Constant.createAccountUrl.equals(url)) {
            parseRegisterInfo(result);
        } else if (Constant.mineInfoSetUrl.equals(url)) {
            parseMineInfo(result);
        }
    }

    /**
     * 根据昵称和年龄切换下一步按钮的状态.
     */
    class NameTextWatcher implements TextWatcher {
        /**
         * Next is enabled only when both the nickname and age are non-empty. If age is still null
         * the equals call throws, the catch swallows it, and the button keeps its current state.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            Log.d("TAG", "afterTextChanged--------------->");
            String str = mNameEdit.getText().toString();

            try {
                if (mNameEdit.getText().toString() != null) {
                    if (mNameEdit.getText().toString().equals("")) {
                        disableNextButton();
                    } else if (age.equals("")) {
                        disableNextButton();
                    } else {
                        enableNextButton();
                    }
                    Log.d("RegisterActivity", "afterTextChanged: str is --->" + str);
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            Log.d("TAG", "beforeTextChanged--------------->");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            Log.d("TAG", "onTextChanged--------------->");
        }
    }

    /**
     * Skips the request only when both country and state are empty; one non-empty value is enough
     * to send it. It posts the session key, stored age and nickname, and the location to the
     * mine-info URL. The reply is handled by parseMineInfo.
     */
    protected void saveLocation() {
        Log.d("RegisterActivity", "saveLocation: ");
        Log.d("RegisterActivity", "222getLocation: country name is ----" + ">" + Global.getCountryName() + "<-------->" + Global.getStateName() + "<---->");
        if (Global.getCountryName().equals("") && Global.getStateName().equals("")) {
            Log.d("RegisterActivity", "saveLocation: 均为空");
        } else {
            Log.d("RegisterActivity", "saveLocation: 均不为空" + "country name is ----" + ">" + Global.getCountryName() + "<-------->" + Global.getStateName() + "<---->");
            // Base parameters come from newRequestParams before the profile fields are added.
            RequestParams params = newRequestParams();


            String mAge = (String) SharedPrefsUtils.getValue(RegisterActivity.this, "age", "");
            String nickName = (String) SharedPrefsUtils.getValue(RegisterActivity.this, "nickname", "");
            Log.d("RegisterActivity", "nextClicked: ----age--->" + mAge + "----nickname--->" + nickName + "<----");
			//params用于封装在将发送到Http请求的相关的RequestParams
            params.put("date_token", Global.getSessionKey());
            params.put("age", mAge);
            params.put("nickname", nickName);
            params.put("country", Global.getCountryName());
            params.put("state", Global.getStateName());
            AsyncHttpResponseHandler handler = createResponseHandler(Constant.mineInfoSetUrl);
            httpManager.asyncHttpPost(new HttpBean(Constant.mineInfoSetUrl, params, handler));
        }
    }


    //设置下一个按钮提交的监听事件
    protected void enableNextButton() {
        mNextButton.setClickable(true);
        mNextButton.setBackgroundResource(R.mipmap.next_button_on);
    }

    //禁用
    protected void disableNextButton() {
        mNextButton.setClickable(false);
        mNextButton.setBackgroundResource(R.mipmap.next_button_off);
    }

    /**
     * An unparsable reply is logged and ignored; otherwise the parsed profile replaces the global
     * one through Global.updateMineInfo.
     */
    private void parseMineInfo(String result) {
        Log.d("RegisterActivity", "parseMineInfo: ---->" + result);
        MineInfoBean mineInfoBean = JsonHelper.fromJson(result, MineInfoBean.class);
        if (mineInfoBean == null) {
            Log.d("RegisterActivity", "parseMineInfo: is null  " + result);
            return;
        }
        Global.updateMineInfo(mineInfoBean);
    }

    /**
     * Closes the loading dialog before parsing so it never stays open, even on a null bean or an
     * error code. On error 0 the Base64-decoded password and member id are kept for re-login. The
     * nickname and age are saved as USERNAME and USERAGE, so onNextClicked can tell whether the
     * input changed since this account was created.
     */
    public void parseRegisterInfo(String result) {
        Log.d("RegisterActivity", "parseRegisterInfo: ");
        LoadingDialog.dismiss();
        RegisterBean registerBean = JsonHelper.fromJson(result, RegisterBean.class);
        if (registerBean == null) {
            Log.d("RegisterActivity", "parseRegisterInfo: registerBean == null");
            return;
        }

        if (registerBean.error == 0) {
            String decodedPassword = new String(EncodeUtils.base64Decode(registerBean.password));
            memberId = registerBean.mid;
            password = decodedPassword;

            Log.d("RegisterActivity", "parseRegisterInfo: -----USERNAME----》" + mNameEdit.getText().toString());
            SharedPrefsUtils.putValue(RegisterActivity.this, "USERNAME", mNameEdit.getText().toString());
            SharedPrefsUtils.putValue(RegisterActivity.this, "USERAGE", age);

            // Integer.parseInt throws NumberFormatException if the member id is not numeric. The
            // login reply comes back through onEvent.
            CommonUtils.login(Integer.parseInt(memberId), password);
        } else {
            com.blankj.utilcode.util.LogUtils.d("error = " + registerBean.error);
        }
    }

    //跳转前去登录的页面
    private void enterLogin() {
        startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
    }


    /**
     * Builds 54 cells for i from 16 to 69. Cells 16 and 17 and cells 67 to 69 are single spaces,
     * so only 18 to 66 show a number, each with a trailing space such as "18 ".
     */
    private void setupAgeRecyclerView() {
        ageList = new ArrayList<>();
        for (int i = 16; i < 70; i++) {
            if (i < 18) {
                ageList.add(" ");
            } else if (i > 66) {
                ageList.add(" ");
            } else {
                ageList.add(i + " ");
            }
        }
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mAgeRecyclerView.setLayoutManager(layoutManager);
        ageAdapter = new AgeAdapter(RegisterActivity.this, R.layout.item_ageview, ageList);
        mAgeRecyclerView.setAdapter(ageAdapter);
        ageReady = false;
        selectedAgeIndex = 0;
        // Converts 280dp to pixels with rounding; at density 2.0 that is (int)(560 + 0.5) = 560 px
        // scrolled horizontally.
        float measure = RegisterActivity.this.getResources().getDisplayMetrics().density;
        int scrollPadding = (int) (280.f * measure + 0.5f);
        mAgeRecyclerView.smoothScrollBy(scrollPadding, 0);
        Log.d("RegisterActivity", "getAgeRecyclerView: scaleForPhone--->" + measure);

        // Scroll handling, including updates to selectedAge, is delegated to
        // RegisterAgeScrollListener.
        mAgeRecyclerView.addOnScrollListener(new RegisterAgeScrollListener(RegisterActivity.this)
        );
    }

    /**
     * age is overwritten from selectedAge before the gender check, so it changes even when
     * registration is refused for a missing gender.
     */
    private void getStarted() {
        Log.d("RegisterActivity", "getStarted: ");
        age = selectedAge;
        if (TextUtils.isEmpty(gender)) {
            Toast.makeText(this, R.string.pls_selected_gender, Toast.LENGTH_SHORT).show();
        } else {
            startSetInfo();
        }
    }

    private void selectGirl() {
        gender = "0";
        updateGenderImages();
    }

    private void selectBoy() {
        gender = "1";
        updateGenderImages();
    }

    /**
     * Each image is decoded as a sampled bitmap bounded by 152 by 152; if gender is neither "0"
     * nor "1", both images are left as they are.
     */
    private void updateGenderImages() {
        if ("0".equals(gender)) {
            mBoyImageView.setImageBitmap(BitmapUtils.decodeSampledBitmap(getResources(),
                    R.mipmap.man, 152, 152));
            mGirlImageView.setImageBitmap(BitmapUtils.decodeSampledBitmap(getResources(),
                    R.mipmap.selectedfemale, 152, 152));
        } else if ("1".equals(gender)) {
            mBoyImageView.setImageBitmap(BitmapUtils.decodeSampledBitmap(getResources(),
                    R.mipmap.selectedman, 152, 152));
            mGirlImageView.setImageBitmap(BitmapUtils.decodeSampledBitmap(getResources(),
                    R.mipmap.female, 152, 152));
        }
    }

    /**
     * Renders each age string and colours it with the highlight colour only when it equals
     * selectedAge; every other cell is reset to black because cells are reused.
     */
    private class AgeAdapter extends BaseRecyclerAdapter<String> {

        public AgeAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, String s) {
            TextView textview_age = (TextView) holder.getView(R.id.textview_age);
            // 设置数据源
            textview_age.setText(s);
            if (!TextUtils.isEmpty(selectedAge) && selectedAge.equals(s)) {
                textview_age.setTextColor(RegisterActivity.this.getResources().getColor(R.color.loginPage_lightageColor));
            } else {
                textview_age.setTextColor(RegisterActivity.this.getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * Creating the account goes through handleArgs, so the parameters attached depend on which
     * literal path in its switch the create-account URL matches.
     */
    private void startSetInfo() {
        if (hasUserInfo) {
            if (!StringUtils.isEmpty(memberId)) {
                CommonUtils.login(Integer.parseInt(memberId), password);
            }
        } else {
            Log.d("RegisterActivity", "startSetInfo: Constant.URL_REGISTER");
            Log.d("RegisterActivity", "startSetInfo: " + gender + "----" + age + "====" + mNameEdit.getText().toString());
            // The dialog shown here is closed by parseRegisterInfo or onFailResponse once the
            // request finishes.
            LoadingDialog.show(this, getString(R.string.is_the_registered) + "...");

            // The create-account call goes through dispatchArgs, which hands the URL on to handleArgs
            // as args[0].
            dispatchArgs(new Object[]{Constant.createAccountUrl});

        }
    }


    /**
     * Reports only the first missing choice, gender before age. It just shows a message, and
     * handleArgs still builds and posts its request afterwards.
     */
    private void showSelectionError() {
        if (StringUtils.isEmpty(gender)) {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.select_sex));
            return;
        }

        if (StringUtils.isEmpty(age)) {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.select_age));
        }
    }


    /**
     * Restores a saved sex of "1" or "0". Any other non-null value, including the empty default,
     * leaves gender null. disableNextButton runs before the watcher is attached, so the button
     * starts off until a name and age exist.
     */
    @Override
    protected void initViews() {
        //这个页面真正的初始化的页面

        Log.d("RegisterActivity", "init: ");
        getIntent();

        String sexValue = (String) SharedPrefsUtils.getValue(this, "sex", "");
        Log.d("RegisterActivity", "init:stringForGender---> " + sexValue);
        if (sexValue != null) {
            if (sexValue.equals("1")) {
                gender = sexValue;
                Log.d("RegisterActivity", "init: 男性");
            } else if (sexValue.equals("0")) {
                gender = sexValue;
                Log.d("RegisterActivity", "init: 女性");
            }
        } else {
            gender = "1"; //这个应该是默认男性的
            Log.d("RegisterActivity", "init: 空");
        }

        disableNextButton();

        mNameEdit.addTextChangedListener(new NameTextWatcher());
        // Paints the gender images to match the restored value before the age strip is built.
        updateGenderImages();
        setupAgeRecyclerView();
    }

    ///点击事件
    @OnClick({R.id.btn_back, R.id.btn_next, R.id.image_boy, R.id.image_girl, R.id.refreshNickNameLinear,
            R.id.textview_getlocation,
            R.id.refresh_nicknameBtn,
            R.id.textview_choseage,
            R.id.getStartedBtn, R.id.tv_login})
    public void onClick(View view) {
        // Both refreshNickNameLinear and refresh_nicknameBtn lead to refreshNickName, whose body
        // is empty.
        switch (view.getId()) {
            case R.id.btn_back:
                onBackClicked();
                break;
            case R.id.btn_next:
                onNextClicked();
                break;
            case R.id.image_boy:
                selectBoy();
                break;
            case R.id.image_girl:
                selectGirl();
                break;
            case R.id.refreshNickNameLinear:
                refreshNickName();
                break;
            case R.id.refresh_nicknameBtn:
                refreshNickName();
                break;
            case R.id.textview_choseage:
                showAgePicker();
                break;
            case R.id.textview_getlocation:
                requestLocation();
                break;
            case R.id.getStartedBtn:
                getStarted();
                break;
            case R.id.tv_login:
                // Start new Activity
                enterLogin();
                break;
            default:
                break;
        }
    }

    private void refreshNickName() {
    }

    /**
     * Opens IndexActivity and finishes this screen, the same result as onBackPressed.
     */
    protected void onBackClicked() {
        Log.d("RegisterActivity", "backClicked: ");
        startActivity(new Intent(this, IndexActivity.class));
        this.finish();
    }

    /**
     * Reassigns the ageList field to "18" through "85", 68 entries with no trailing space. The
     * strip adapter keeps the list object it was built with. The chosen value is handled by
     * RegisterDialogItemListener.
     */
    protected void showAgePicker() {

        Log.d("RegisterActivity", "choseAge: ");
        ageList = new ArrayList<>();
        for (int i = 18; i < 86; i++) {
            ageList.add("" + i);
        }
        SingleDialog.showDialog(this, ageList, getString(R.string.age),
                5, new RegisterDialogItemListener(this)
        );
        //弹出一个选择框，或者通过滑动的方式去选择用户的年龄

    }


    /**
     * Cached country and state are shown only when both are non-null and non-empty. Values found
     * by geocoding later in this call are stored in Global but not written to the text views.
     */
    protected void requestLocation() {
        Log.d("RegisterActivity", "getLocation: ");
        Log.d("RegisterActivity", "222getLocation: country name is ----" + ">" + Global.getCountryName() + "<-------->" + Global.getStateName() + "<---->");
        if (Global.getCountryName() != null && Global.getStateName() != null && !Global.getCountryName().equals("")
                && !Global.getStateName().equals("")) {
            Log.d("RegisterActivity", "getLocation: 上面的判断");
            //has Country data.
            mTextviewLocation.setText("Country:" + Global.getCountryName());
            mTextViewState.setText("StateName:" + Global.getStateName());
        }

        // Both coarse and fine location must be granted. Otherwise the permissions are requested
        // and the result goes to RegisterLocationCallback, and no location is read on this call.
        boolean isPermissionGranted = PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION");
        if (!isPermissionGranted) {
            Log.d("RegisterActivity", "getLocation: 333");
            PermissionUtils permissionUtils = PermissionUtils.permission("android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION");
            permissionUtils.callback(new RegisterLocationCallback(this));
            permissionUtils.request();
        } else {

            try {
                Location location = CommonUtils.getLastLocation(RegisterActivity.this);
                Log.d("RegisterActivity", "getLocation: 测试");
                if (location != null) {
                    // Reverse geocoding asks for at most one English-locale address; any exception
                    // it or the lookup throws is caught below and only printed.
                    Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
                    List<Address> addresses = geocoder.getFromLocation(
                            location.getLatitude(),
                            location.getLongitude(),
                            1);

                    if (addresses.size() <= 0) {
                        Log.i("RegisterActivity", "get location fail!");
                    }

                    Address address = addresses.get(0);
                    // The ISO country code, not the country name, is stored as the country name,
                    // and the admin area becomes the state.
                    Global.setCountryName((address.getCountryCode()));
                    Global.setStateName(address.getAdminArea());

                    Log.d("RegisterActivity", "getLocation: 测试测试测试");
                    Log.d("RegisterActivity", "2222getLocation: country name is ----" + ">" + Global.getCountryName() + "-------->" + Global.getStateName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If the typed nickname and current age equal the USERNAME and USERAGE saved by
     * parseRegisterInfo and a member id exists, the account is reused by logging in again.
     * Otherwise a new create-account request is sent.
     */
    protected void onNextClicked() { //跳转到注册第二个页面
        Log.d("RegisterActivity", "nextClicked: ");
        String name = (String) SharedPrefsUtils.getValue(RegisterActivity.this, "USERNAME", "");
        String savedAge = (String) SharedPrefsUtils.getValue(RegisterActivity.this, "USERAGE", "");
        Log.d("RegisterActivity", "nextClicked: ----》" + name + "--->" + savedAge);
        Log.d("RegisterActivity", "nextClicked: ----》" + mNameEdit.getText().toString() + "--->" + RegisterActivity.this.age);

        if ((mNameEdit.getText().toString()).equals(name)
                && RegisterActivity.this.age.equals(savedAge) && !StringUtils.isEmpty(memberId)) {

            CommonUtils.login(Integer.valueOf(memberId), password);
        } else {
            Log.d("RegisterActivity", "startSetInfo: Constant.URL_REGISTER");
            Log.d("RegisterActivity", "startSetInfo: " + gender + "----" + age + "====" + mNameEdit.getText().toString());
            // The loading dialog is shown before validation, so the missing-field branch below
            // must dismiss it before returning.
            LoadingDialog.show(this, getString(R.string.is_the_registered) + "...");
            String nickname = mNameEdit.getText().toString();
            if (StringUtils.isEmpty(gender) || StringUtils.isEmpty(age) || StringUtils.isEmpty(nickname)) {
                ToastHelper.showMessage(getApplicationContext(), R.string.improve_data);
                LoadingDialog.dismiss();
                return;
            }

            AsyncHttpResponseHandler mResponseHandler = createResponseHandler(Constant.createAccountUrl);
            // Parameters travel in the query string, so gender "1", age "25" and nickname "Amy"
            // give the create-account URL followed by "?gender=1&age=25&nickname=Amy". The device
            // JSON becomes the request body.
            String postUrl = Constant.createAccountUrl + "?gender=" + gender + "&age=" + age + "&nickname=" + mNameEdit.getText().toString();
            JSONObject jsonObject = Global.buildDeviceJson();

            if (StringUtils.isEmpty(postUrl) || jsonObject == null || mResponseHandler == null) {
                ToastHelper.showMessage(getApplicationContext(), R.string.reg_param_error);
            }

            // The handler is keyed by the create-account URL, so onSuccessResponse routes the
            // reply to parseRegisterInfo.
            ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(postUrl, jsonObject, mResponseHandler));
        }

    }

    @Override
    public void onBackPressed() {
        // Starts IndexActivity before the default back handling finishes this activity.
        startActivity(new Intent(this, IndexActivity.class));
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * args[0] must be the request URL. Each of the three literal paths in the switch adds its own
     * parameters, and any other URL is posted with only the base ones.
     */
    @Override
    protected void handleArgs(Object... args) {
        String url = (String) args[0];
        RequestParams param = newRequestParams();
        Log.d("RegisterActivity", "processToUI: processToUI");

        switch (url) {
            case "deprecated/WebApi/Mine/setSexAge.html":
                showSelectionError();
                param.put("sex", gender);
                param.put("age", age);
                param.put("idfa", DeviceIdUtils.getIdfa());
                param.put("openVirtualVideo", 1);
                com.blankj.utilcode.util.LogUtils.d(param);

                break;
            case "deprecated/WebApi/Login/login.html":
                // mid and password are attached only when exactly three arguments are given, in
                // the order URL, mid, password.
                if (args.length == 3) {
                    String mid = (String) args[1];
                    String password = (String) args[2];
                    param.put("mid", mid);
                    param.put("password", password);
                    LocalLog.debug("deprecated/WebApi/Login/login.html mid  " + mid);
                }
                break;
            case "deprecated/WebApi/Register/getZhanghao.html":
                param.put("robotid", CommonUtils.getAndroidId());
                param.put("idfa", DeviceIdUtils.getIdfa());
                // isRoot is sent as "1" on a rooted device and "2" otherwise.
                param.put("isRoot", RootUtils.isRooted() ? "1" : "2");
                param.put("version", CommonUtils.getVersionName());
                param.put("tag", "android");
                // The channel id from Global is used when present; otherwise ditch falls back to a
                // value read from shared preferences.
                if (!TextUtils.isEmpty(Global.getChannelId())) {
                    param.put("ditch", Global.getChannelId());
                } else {
                    String channelId = (String) SharedPrefsUtils.getValue(RegisterActivity.this,
                            Global.getChannelId(), "");
                    param.put("ditch", channelId);
                }
                param.put("appname", getResources().getString(R.string.app_name));
                param.put("appId", CommonUtils.getPackageName2());
                break;
            default:
                break;
        }
        // The handler is created with the same URL that is posted, which is how onSuccessResponse
        // and onFailResponse route by URL.
        AsyncHttpResponseHandler handler = createResponseHandler(url);

        httpManager.asyncHttpPost(new HttpBean(url, param, handler));
    }

}
