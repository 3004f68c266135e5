/*
 * Collects four partner preferences during sign-up and posts them with the stored age and
 * nickname. A list of four questions is shown, and each row's tick icon shows whether its index
 * field is above zero. setStep opens a single-choice dialog with the options for one question.
 * Next posts the profile to mineInfoSetUrl, and onSuccessResponse dispatches by request tag. A
 * successful profile save triggers a samepurposeUsersGetUrl request, whose reply is saved before
 * UploadImgActivity starts. A loading dialog is shown before each request and dismissed on each
 * success and on destroy.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.BitmapUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.view.SingleDialog;
import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RegisterBoyRequestActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.xTextView)
    TextView mTextView;
    @BindView(R.id.xRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.select_textView1)
    TextView mSelectTextViewOne;
    @BindView(R.id.select_textView2)
    TextView mSelectTextViewTwo;
    @BindView(R.id.select_textView3)
    TextView mSelectTextViewThree;
    @BindView(R.id.select_textView4)
    TextView mSelectTextViewFour;
    @BindView(R.id.unselect_textview1)
    TextView mUnSelectTextViewOne;
    @BindView(R.id.unselect_textview2)
    TextView mUnSelectTextViewTwo;
    @BindView(R.id.unselect_textview3)
    TextView mUnSelectTextViewThree;
    @BindView(R.id.unselect_textview4)
    TextView mUnSelectTextViewFour;
    @BindView(R.id.line_image1)
    ImageView mImageViewOne;
    @BindView(R.id.line_image3)
    ImageView mImageViewThree;
    @BindView(R.id.line_image2)
    ImageView mImageViewTwo;
    @BindView(R.id.line_view1)
    View mViewOne;
    @BindView(R.id.line_view2)
    View mViewTwo;
    @BindView(R.id.line_view3)
    View mViewThree;
    @BindView(R.id.xImpressionRecyclerView)
    RecyclerView mImpressionRecyclerView;
    @BindView(R.id.btn_next)
    Button mNextButton;

    /**
     * Each index is 1-based, and zero means not answered. Only values above zero are sent to the
     * server or drawn as picked.
     */
    int purposeIndex,bodyTypeIndex,charactersIndex,satisfiedPartsIndex;
    int step;
    private List<String> questionItems;
    private TextView titleCenterView;
    private final int maxSteps=4;
    QuestionAdapter questionAdapter;
    private int index=0;
    private String[] questionArray;
    private List<String> stepOptions;

    /**
     * Requires questionItems to exist already, which initViews ensures by creating it first. Rows
     * keep the string array's order. QuestionAdapter ties positions 0 to 3 to satisfied parts,
     * purpose, body type and characters in that order, so reordering the array changes which
     * answer each tick reflects.
     */
    private void initQuestionList() {
        Log.d("RegisterBoyRequestActiv", "setDataList: ");
        questionItems.addAll(Arrays.asList(getResources().getStringArray(R.array.question_about_yourself)));
        mImpressionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        questionAdapter = new QuestionAdapter(this, R.layout.item_register_question, questionItems);
        mImpressionRecyclerView.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(new RegisterBoyRequestItemListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registerquestion;
    }

    /**
     * Next starts disabled and stays off until a row is drawn as picked while satisfiedPartsIndex
     * is above zero.
     */
    @Override
    protected void initViews() {
        stepOptions = new ArrayList<>();
        questionItems = new ArrayList<>();
        questionArray=getResources().getStringArray(R.array.question);
        titleCenterView = mTitleBar.getCenterTx();
        titleCenterView.setText(R.string.post_a_date);
        disableNextButton();
        initQuestionList();
    }

    /**
     * Left empty, so the system back key does nothing. Leaving this screen backwards only works
     * through btn_back, which opens RegisterImpressionsActivity and finishes this one.
     */
    @Override
    public void onBackPressed() {
    }

    protected void onBackClicked() {
        Log.d("RegisterBoyRequestActiv", "backClicked: ");
        startActivity(new Intent(this, RegisterImpressionsActivity.class));
        finish();
    }

    /**
     * Age and nickname are read as Strings from shared preferences with empty defaults, so missing
     * values are posted as empty text rather than left out. Each answer is added only when above
     * zero. For example, purposeIndex 3 and bodyTypeIndex 0 send purpose=3 and no body_type key.
     */
    protected void onNextClicked(){
        Log.d("RegisterBoyRequestActiv", "nextClicked: ");
        LoadingDialog.show(this, getString(R.string.being_loaded));
        RequestParams requestParams=newRequestParams();
        String xx= (String) SharedPrefsUtils.getValue(this,"age","");
        String yy= (String) SharedPrefsUtils.getValue(this,"nickname","");
        Log.d("RegisterBoyRequestActiv", "nextClicked: ----age--->"+xx+"----nickname--->"+yy+"<----");
        requestParams.put("date_token", Global.getSessionKey());
        requestParams.put("age", xx);
        requestParams.put("nickname", yy);
        if (satisfiedPartsIndex>0)
            requestParams.put("want_satisfied_parts", satisfiedPartsIndex);

        if(purposeIndex>0)
            requestParams.put("purpose", purposeIndex);

        if(bodyTypeIndex>0)
            requestParams.put("body_type", bodyTypeIndex);

        if(charactersIndex>0)
            requestParams.put("characters", charactersIndex);

        Log.d("RegisterBoyRequestActiv", "nextClicked: satisfiedparrts---->"+satisfiedPartsIndex+
                "<------>"+purposeIndex+
                "<----->"+bodyTypeIndex+
                "<----->"+charactersIndex);
        Log.d("RegisterBoyRequestActiv", "want_satisfied_place:"+String.valueOf(satisfiedPartsIndex));
        // Looks up the label one below the index in the want_satisfied_parts array, matching the
        // 1-based numbering; an index of 2 logs element 1.
        Log.d("want_satisfied_place", getResources().getStringArray(R.array.want_satisfied_parts)[Integer.valueOf(satisfiedPartsIndex)-1]);

        Log.d("RegisterBoyRequestActiv", "reg_question");
        // The same URL constant is the handler's tag, which onSuccessResponse compares to choose
        // the follow-up step.
        AsyncHttpResponseHandler responseHandler=createResponseHandler(Constant.mineInfoSetUrl);
        httpManager.asyncHttpPost(new HttpBean(Constant.mineInfoSetUrl, requestParams, responseHandler));

    }

    protected void enableNextButton() {
        mNextButton.setClickable(true);
        mNextButton.setBackgroundResource(R.mipmap.next_button_on);
    }

    /**
     * Clickability and background change together, so the button's look matches whether taps
     * register.
     */
    protected void disableNextButton() {
        mNextButton.setClickable(false);
        mNextButton.setBackgroundResource(R.mipmap.next_button_off);
    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackClicked();
                break;
            case R.id.btn_next:
                onNextClicked();
                break;
        }
    }

    /**
     * Dismissing here covers a request still in flight when the screen closes, since otherwise
     * only a success response dismisses the dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingDialog.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        SharedPrefsUtils.putValue(this,"registerpage","RegisterBoyRequestActivity");
    }

    /**
     * Despite its name, the third argument is the response body: parseMineInfo passes it to
     * JsonHelper.fromJson and saveSayHiString stores it. Dispatch depends only on requestTag. An
     * unmatched tag just dismisses the loading dialog.
     */
    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String requestUrl, String requestTag) {
        super.onSuccessResponse(statusCode, headers, requestUrl, requestTag);
        LoadingDialog.dismiss();
        if (Constant.wantSetUrl.equals(requestTag)) {
            gotoUploadImg(requestUrl);
        } else if (Constant.mineInfoSetUrl.equals(requestTag)) {
            parseMineInfo(requestUrl);
        } else if (Constant.samepurposeUsersGetUrl.equals(requestTag)) {
            saveSayHiString(requestUrl);
        }
    }

    private void gotoUploadImg(String requestUrl) {
        Log.d("RegisterBoyRequestActiv", "onSuccessResponse:MainActivity之前--->" + requestUrl);
        Intent intent=new Intent(this, UploadImgActivity.class);
        intent.putExtra("finish","sign_up");
        startActivity(intent);
    }

    /**
     * A null parse result ends the chain with the dialog already dismissed, leaving the user on
     * this screen. Otherwise the profile is stored in Global and a second request carrying only
     * the session key is posted. Its success lands in saveSayHiString.
     */
    private void parseMineInfo(String requestUrl) {
        Log.d("RegisterBoyRequestActiv", "parseMineInfo: ----->" + requestUrl);
        MineInfoBean mineInfoBean = JsonHelper.fromJson(requestUrl, MineInfoBean.class);
        if(mineInfoBean==null){
            Log.d("RegisterBoyRequestActiv", "parseMineInfo: is null  "+requestUrl);
            return;
        }
        Global.updateMineInfo(mineInfoBean);
        LoadingDialog.show(this, getString(R.string.being_loaded));
        RequestParams requestParams=newRequestParams();
        requestParams.put("date_token", Global.getSessionKey());
        AsyncHttpResponseHandler mHandler = createResponseHandler(Constant.samepurposeUsersGetUrl);
        httpManager.asyncHttpPost(new HttpBean(Constant.samepurposeUsersGetUrl, requestParams, mHandler));
    }

    class QuestionAdapter extends BaseRecyclerAdapter<String> {

        public QuestionAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, String s) {
            holder.setText(R.id.item_tv, s);
        }

        /**
         * Calls the base bind first so convert sets the row text, then sets the tick icon.
         * Positions past 3 get no icon update here.
         */
        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            switch (position){
                case 0:
                    if(satisfiedPartsIndex>0){
                        showPickedIcon(holder);
                    }else{
                        showUnpickedIcon(holder);
                    }
                    break;
                case 1:
                    if(purposeIndex>0){
                        showPickedIcon(holder);
                    }else{
                        showUnpickedIcon(holder);
                    }
                    break;
                case 2:
                    if(bodyTypeIndex>0){
                        showPickedIcon(holder);
                    }else{
                        showUnpickedIcon(holder);
                    }
                    break;
                case 3:
                    if(charactersIndex>0){
                        showPickedIcon(holder);
                    }else{
                        showUnpickedIcon(holder);
                    }
                    break;

            }
        }
    }


    protected void showUnpickedIcon(RecyclerViewHolder holder) {
        ImageView imageView = (ImageView) holder.getView(R.id.image_pick);
        // Decodes a new sampled bitmap, requested at 20 by 20, on every bind instead of reusing
        // one.
        Bitmap b = BitmapUtils.decodeSampledBitmap(getResources(), R.mipmap.nopick, 20, 20);
        imageView.setImageBitmap(b);
    }

    /**
     * Next is enabled or disabled from satisfiedPartsIndex alone, whichever row is being bound.
     * Binding any picked row therefore re-checks the button against that one answer.
     */
    protected void showPickedIcon(RecyclerViewHolder holder) {
        if(satisfiedPartsIndex>0)
            enableNextButton();
        else
            disableNextButton();

        ImageView imageView = (ImageView) holder.getView(R.id.image_pick);
        Bitmap b = BitmapUtils.decodeSampledBitmap(getResources(), R.mipmap.pick_icon, 20, 20);
        imageView.setImageBitmap(b);
    }

    /**
     * Options are cleared first so they do not pile up across calls. Steps 0 to 3 choose the title
     * and option array in the same order as the list rows. Any other step keeps the age title and
     * shows the dialog with an empty list.
     */
    protected void setStep(int step) {
        Log.d("RegisterBoyRequestActiv", "setStep: --->"+step);
        this.step=step;
        stepOptions.clear();
        String title = getString(R.string.age);
        switch (this.step) {
            case 0:
                title = getString(R.string.str_want_satisfied_parts);
                stepOptions.addAll(Arrays.asList(getResources().getStringArray(R.array.want_satisfied_parts)));
                break;

            case 1:
                title = getString(R.string.str_want_purpose);
                stepOptions.addAll(Arrays.asList(getResources().getStringArray(R.array.purpose)));
                break;

            case 2:
                title = getString(R.string.str_want_body_type);
                stepOptions.addAll(Arrays.asList(getResources().getStringArray(R.array.want_body_type)));
                break;

            case 3:
                title = getString(R.string.str_want_characters);
                stepOptions.addAll(Arrays.asList(getResources().getStringArray(R.array.want_characters)));
                break;
        }
        SingleDialog.showDialog(this, stepOptions, title, 5, new ItemSelectListener(this));
    }

    /**
     * Saves the raw body under RESPONSE_SAYHISTRING, then opens UploadImgActivity with the same
     * finish=sign_up extra that gotoUploadImg passes. Neither path calls finish, so this activity
     * stays on the back stack.
     */
    private void saveSayHiString(String responseStr) {
        Log.d("RegisterBoyRequestActiv", "getResponseSayHiString: ---->"+responseStr+"<----");
        SharedPrefsUtils.putValue(this, "RESPONSE_SAYHISTRING",responseStr);
        Intent intent = new Intent(this, UploadImgActivity.class);
        intent.putExtra("finish","sign_up");
        startActivity(intent);

    }
}
