/*
 * Lets a registering user pick impression labels and saves them with the age and nickname kept in
 * shared preferences. On start it disables the next button and fills a LabelsView, either from an
 * impression list cached in Global (shuffled) or, when that cache is empty, from a paged request
 * to the impressions URL. Both network replies arrive in onSuccessResponse and are routed by URL:
 * impressions go to parseImpressions, and the save reply goes to parseMineInfo. parseMineInfo
 * updates Global and opens RegisterBoyRequestActivity. The next button stays unclickable until
 * enableNextButton is called.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.ImpressionBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.CommonUtils;
import com.pl.hichatting.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RegisterImpressionsActivity extends BaseActivity {
    @BindView(R.id.labels)
    LabelsView mlabelListView;

    @BindView(R.id.btn_next)
    Button mNextButton;

    /**
     * Page number held as a decimal string. initViews sets it to "0" and loadImpressions requests
     * currentPage + 1, so the first request asks for page 1.
     */
    private String currentPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_preferences;
    }

    @Override
    protected void initViews() {
        Log.d("ImpressionsActivity", "init: ");

        currentPage = "0";

        // Starts with next unclickable, so no save can be sent before the screen has been set up.
        disableNextButton();

        loadImpressions();

        Global.requestCoinProductInfo();
    }

    private void setLabelView(ImpressionBean impressionBean) {
        Log.d("ImpressionsActivity", "setLabelView:----> ");
        if (impressionBean == null) {
            return;
        }

        List<ImpressionBean.UserImpressionBean> data = new ArrayList<>();
        // At most 12 labels are shown: a list of 20 yields its first 12, and a list of 5 yields
        // all 5. For a cached list these are 12 random ones, because loadImpressions shuffles it
        // first.
        int impressionLength = 12;
        if (impressionBean.impressions.size() <= impressionLength) {
            for (int i = 0; i < impressionBean.impressions.size(); i++) {
                data.add(impressionBean.impressions.get(i));
            }
        } else {
            for (int i = 0; i < impressionLength; i++) {
                data.add(impressionBean.impressions.get(i));
            }
        }
        mlabelListView.setLabels(data, new LabelsClickListener(this));
        mlabelListView.setOnLabelSelectChangeListener(new RegisterImpressionsSelectListener(this));
    }

    /**
     * Backing out of this step logs the user out and returns to RegisterActivity, finishing this
     * screen so it does not stay on the stack.
     */
    protected void onBackClicked() {
        Log.d("ImpressionsActivity", "backClicked: ");
        CommonUtils.logout();

        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Joins the ids of the selected labels with commas, so ids 3, 7 and 9 give "3,7,9". With no
     * selection the string is empty, and it is still passed to saveImpression.
     */
    protected void onNextClicked() {
        List<ImpressionBean.UserImpressionBean> list = mlabelListView.getSelectLabelDatas();
        StringBuilder builder = new StringBuilder();
        for (int i = 0, size = list.size(); i < size; i++) {
            builder.append(list.get(i).id);
            if (i != size - 1) {
                builder.append(",");
            }
            Log.d("ImpressionsActivity", "nextClicked: -name--->" + list.get(i).name);
            Log.d("ImpressionsActivity", "nextClicked: -id--->" + list.get(i).id);
        }

        Log.d("ImpressionsActivity", "nextClicked: ---->" + builder.toString());

        saveImpression(builder.toString());
    }

    private void parseMineInfo(String result) {
        // A reply that does not parse into MineInfoBean is only logged and leaves the user here.
        // Otherwise Global is updated before the next screen opens, and this activity is not
        // finished, so it stays beneath it.
        LoadingDialog.dismiss();
        Log.d("ImpressionsActivity", "parseMineInfo: ----->" + result);

        MineInfoBean mineInfoBean = JsonHelper.fromJson(result, MineInfoBean.class);
        if (mineInfoBean == null) {
            Log.d("ImpressionsActivity", "parseMineInfo: is null  " + result);
            return;
        }

        Global.updateMineInfo(mineInfoBean);

        Intent intent = new Intent(this, RegisterBoyRequestActivity.class);
        startActivity(intent);
    }

    protected void parseImpressions(String result) {
        Log.d("ImpressionsActivity", "parseImpression: " + result);

        // Selections are cleared before parsing, so even a reply that fails to parse leaves no
        // label selected.
        mlabelListView.clearAllSelect();

        // Any exception from parsing or from building labels is printed and swallowed, so the
        // labels already shown stay in place.
        try {
            ImpressionBean impressionBean = JsonHelper.fromJson(result, ImpressionBean.class);
            if (impressionBean == null) {
                Log.d("ImpressionsActivity", "impressionBean: is null  " + result);
                return;
            }

            setLabelView(impressionBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void enableNextButton() {
        mNextButton.setClickable(true);
        mNextButton.setBackgroundResource(R.mipmap.next_button_on);
    }

    protected void disableNextButton() {
        mNextButton.setClickable(false);
        mNextButton.setBackgroundResource(R.mipmap.next_button_off);
    }

    @OnClick({R.id.textview_location, R.id.imageview_location, R.id.btn_next, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackClicked();
                break;

            case R.id.textview_location:
                loadImpressions();
                break;

            case R.id.imageview_location:
                loadImpressions();
                break;

            case R.id.btn_next:
                onNextClicked();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records this screen under the registerpage key in shared preferences each time it
        // starts.
        SharedPrefsUtils.putValue(this, "registerpage", "RegisterImpressionsActivity");
    }

    @Override
    public void onSuccessResponse(int i, cz.msebera.android.httpclient.Header[] headers, String response, String url) {
        super.onSuccessResponse(i, headers, response, url);
        LoadingDialog.dismiss();
        if (Constant.impressionsGetUrl.equals(url)) {
            parseImpressions(response);
        } else if (Constant.mineInfoSetUrl.equals(url)) {
            parseMineInfo(response);
        }
    }

    protected void loadImpressions() {
        // An empty cached string means nothing is cached, so the next page is requested. Otherwise
        // the cached JSON array is wrapped as {"impressions": [...]} so that it parses into the
        // same ImpressionBean as a server reply, and the labels are set at once without a request.
        if (Global.getImpressionStr().equals("")) {
            Log.d("ImpressionsActivity", "getImpressionForRegister: ");

            int intForPage = Integer.parseInt(currentPage) + 1;
            Log.d("ImpressionsActivity", "getImpressionForRegister: intForPage--->" + intForPage);
            LoadingDialog.show(this, getString(R.string.get_impression) + "...");

            RequestParams params = newRequestParams();
            params.put("page", "" + intForPage);

            AsyncHttpResponseHandler handler = createResponseHandler(Constant.impressionsGetUrl);
            httpManager.asyncHttpPost(new HttpBean(Constant.impressionsGetUrl, params, handler));
            Log.d("ImpressionsActivity", "getImpressionXML: 空");
        } else {
            String json = "{\"impressions\":" + Global.getImpressionStr() + "}";
            ImpressionBean impressionBean = JsonHelper.fromJson(json, ImpressionBean.class);
            // Shuffling before setLabelView cuts the list to 12 makes each reload show a fresh
            // random pick from the cache.
            Collections.shuffle(impressionBean.impressions);

            setLabelView(impressionBean);
        }
    }

    /**
     * Sends the session key, the age and nickname stored earlier (empty strings if absent) and the
     * comma-joined label ids to the mine-info set URL. The reply returns through onSuccessResponse
     * to parseMineInfo.
     */
    protected void saveImpression(String impressions) {
        Log.d("ImpressionsActivity", "saveImpression: ---->" + impressions);

        RequestParams params = newRequestParams();

        String age = (String) SharedPrefsUtils.getValue(this, "age", "");
        String nickname = (String) SharedPrefsUtils.getValue(this, "nickname", "");
        Log.d("ImpressionsActivity", "nextClicked: ----age--->" + age
                + "----nickname--->" + nickname + "<----");
        String date_token = Global.getSessionKey();
        params.put("date_token", date_token);
        params.put("age", age);
        params.put("nickname", nickname);
        params.put("impressions", impressions);

        LoadingDialog.show(this, getString(R.string.set_impression) + "...");

        AsyncHttpResponseHandler handler = createResponseHandler(Constant.mineInfoSetUrl);
        httpManager.asyncHttpPost(new HttpBean(Constant.mineInfoSetUrl, params, handler));
    }
}
