/*
 * Lets the user pick partner search filters for area, age and height, and saves the age and height
 * ranges as global query settings. On creation it posts a request for the stored filters; the
 * response comes back through onSuccessResponse, which chooses a parser by the request path, fills
 * the selection fields and shows them in the three labels. Each row opens a picker dialog, and its
 * listener receives this activity. Saving writes "min,max" strings into Global, posts a
 * "conditionChange" event on the default EventBus and closes the screen.
 */
package com.pl.happydate.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.state.Global;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.ConditionBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.OldBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.AgeDialog;
import com.pl.happydate.view.HeightDialog;
import com.pl.happydate.view.ProvinceDialog;
import com.pl.hichatting.R;
import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity {

    private static final String TAG = "SearchActivity";

    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.tv_age)
    TextView ageTv;
    @BindView(R.id.tv_height)
    TextView heightTv;
    /**
     * Current selections as strings, filled from the server response; a null min or max is stored
     * as "-1" when saving.
     */
    String area;
    String minAge;
    String maxAge;
    String minHeight;
    String maxHeight;
    private void showProvinceDialog() {
        ProvinceDialog dialog = new ProvinceDialog(this, R.style.dialog);
        dialog.show();
        // The listener is attached after show() and is given this activity as its target.
        dialog.setOnSelectListener(new SearchProvinceSelectedListener(this));
    }

    private void showAgeDialog() {
        AgeDialog dialog = new AgeDialog(this, R.style.dialog);
        dialog.show();
        dialog.setOnSelectListener(new SearchAgeSelectedListener(this));
    }

    private void showHeightDialog() {
        HeightDialog dialog = new HeightDialog(this, R.style.dialog);
        dialog.show();
        dialog.setOnSelectListener(new SearchHeightSelectedListener(this));
    }

    private void notifyConditionChanged() {
        // Posting before finish lets subscribers react to the new filter while this screen closes.
        EventBus.getDefault().post(new EventMessage("conditionChange"));
        finish();
    }

    private void saveInformation() {
        Log.d("SearchActivity", "saveInformation: --->" + minAge + "<---->" + maxAge + "<----->" + minHeight + "<------>" + maxHeight);
        // Each unset bound becomes "-1"; example: minAge "20" with maxAge null gives queryCache
        // "20,-1".
        if (minAge == null) {
            minAge = "-1";
        }
        if (maxAge == null) {
            maxAge = "-1";
        }
        if (minHeight == null) {
            minHeight = "-1";
        }
        if (maxHeight == null) {
            maxHeight = "-1";
        }

        // Only age and height reach Global here; area is not written.
        Global.queryCache = minAge + "," + maxAge;
        Global.heightRange = minHeight + "," + maxHeight;
        Global.isAppActive = true;
        Log.d(TAG, "saveInformation: screeningAge is--->" + Global.queryCache + "<----screeningHeight is--->" + Global.heightRange);
        notifyConditionChanged();
    }

    @Override
    protected void initViews() {
        // This same path string is the key onSuccessResponse switches on, so the two must stay
        // identical.
        String path = "deprecated/WebApi/Mine/getPartnerApp.html";
        AsyncHttpResponseHandler handler = createResponseHandler(path);
        httpManager.asyncHttpPost(new HttpBean(path, newRequestParams(), handler));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchdetail;
    }

    @OnClick({R.id.rl_address, R.id.rl_age, R.id.rl_height, R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_address:
                showProvinceDialog();
                break;

            case R.id.rl_age:
                showAgeDialog();
                break;

            case R.id.rl_height:
                showHeightDialog();
                break;

            case R.id.btn_save:
                saveInformation();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActiveBean.getInstance().pageVisit("search");
    }

    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody, String url) {
        super.onSuccessResponse(statusCode, headers, responseBody, url);
        LoadingDialog.dismiss();
        // Responses are routed by the path they were requested with; any path not listed is
        // ignored after the loading dialog closes.
        switch (url) {
            case "deprecated/WebApi/Mine/setPartnerAPP.html":
                handleSetPartnerResult(responseBody);
                break;

            case "deprecated/WebApi/Mine/getPartnerApp.html":
                parseGetPartner(responseBody);
                break;
        }
    }

    private void parseGetPartner(String responseBody) {
        ConditionBean condition = JsonHelper.fromJson(responseBody, ConditionBean.class);
        ConditionBean.data data = condition.data;
        // With no data block, the fields and labels keep their previous values.
        if (data == null) {
            return;
        }
        area = data.area;
        minAge = data.minage;
        maxAge = data.maxage;
        Log.d(TAG, "parseGetPartner: area is" + data.area);
        Log.d(TAG, "parseGetPartner: minage is" + data.minage);
        Log.d(TAG, "parseGetPartner: maxage is" + data.maxage);
        Log.d(TAG, "parseGetPartner: data.minage is" + data.minheight);
        Log.d(TAG, "parseGetPartner: data.maxage is" + data.maxheight);
        // The bounds "0" and "300" are kept raw and any other value goes through formatHeight; a
        // "300" maximum is what the label check below shows as no limit.
        minHeight = "0".equals(data.minheight) ? data.minheight : CommonUtils.formatHeight(data.minheight);
        maxHeight = "300".equals(data.maxheight) ? data.maxheight : CommonUtils.formatHeight(data.maxheight);
        Log.d(TAG, "parseGetPartner: mMinHeight is" + minHeight);
        Log.d(TAG, "parseGetPartner: mMaxHeight is" + maxHeight);
        addressTv.setText(TextUtils.isEmpty(data.area) ? getString(R.string.no_limit) : data.area);
        // An empty minimum or a "200" maximum age shows as no limit; example: minage "20", maxage
        // "200" shows "20" plus the age suffix, then "~", then the no-limit text.
        String minage = TextUtils.isEmpty(data.minage) ? getString(R.string.no_limit) : data.minage + getString(R.string.at_the_age_of);
        String maxage = "200".equals(data.maxage) ? getString(R.string.no_limit) : data.maxage + getString(R.string.at_the_age_of);
        ageTv.setText(minage + "~" + maxage);
        // Only an empty minimum shows as no limit; a raw "0" minimum is displayed as "0".
        String height0 = TextUtils.isEmpty(minHeight) ? getString(R.string.no_limit) : minHeight;
        String height1 = "300".equals(maxHeight) ? getString(R.string.no_limit) : maxHeight;
        heightTv.setText(height0 + "~" + height1);
    }

    private void handleSetPartnerResult(String responseBody) {
        OldBean old = JsonHelper.fromJson(responseBody, OldBean.class);
        // Code 200 takes the same exit as saving: the change event is posted and the screen
        // closes. Code 412 shows a toast, and any other code or a null result does nothing.
        if (old != null && 200 == old.code) {
            notifyConditionChanged();
        } else if (old != null && 412 == old.code) {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.not_changed_the_information));
        }
    }
}
