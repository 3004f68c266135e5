/*
 * Verifies a mobile number by SMS code. Tapping get_code_tv posts the number to the send endpoint,
 * tapping verify_btn posts the number and the typed code to the check endpoint, and
 * onSuccessResponse routes each reply by the URL string it was sent with. Both requests first
 * require a trimmed number of exactly 11 characters and then show a loading dialog, which the
 * success path dismisses. A send reply with code 200 restarts the countdown, and a check reply
 * with code 200 shows the server message and closes the screen.
 */
package com.pl.happydate.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.OldBean;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.CountDownTextView;
import com.pl.hichatting.R;

public class MobileAuthActivity extends BaseActivity {
	/**
	 * 手机号码
	 */
	@BindView(R.id.mobile_et)
	EditText mMobileEt;
	/**
	 * 验证码
	 */
	@BindView(R.id.code_et)
	EditText mCodeEt;
	/**
	 * 获取验证码
	 */
	@BindView(R.id.get_code_tv)
	CountDownTextView mGetCodeTv;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_mobileauth;
	}

	@Override
	protected void initViews() {

	}


	/**
	 * A null parse or any code other than 200 leaves the countdown view as it is.
	 */
	private void onSendCodeResponse(String content) {
		OldBean oldBean=JsonHelper.fromJson(content,OldBean.class);
		if(oldBean!=null && 200==oldBean.code){
			mGetCodeTv.restartCountdown();
		}

	}

	private void onCheckCodeResponse(String content) {
		OldBean oldBean=JsonHelper.fromJson(content,OldBean.class);
		// Any other reply keeps the screen open and shows nothing to the user.
		if(oldBean!=null && 200==oldBean.code){
			ToastHelper.showMessage(getApplicationContext(),oldBean.getMsg());
			finish();
		}
	}

	@OnClick({R.id.get_code_tv, R.id.verify_btn})
	public void onClick(View view) {
		// Ids other than these two fall through and do nothing.
		switch (view.getId()) {
			case R.id.get_code_tv:
				sendCode();
				break;
			case R.id.verify_btn:
				verifyCode();
				break;
		}
	}

	/**
	 * 校验验证码
	 */
	private void verifyCode() {
		String mobile = mMobileEt.getText().toString().trim();
		if (TextUtils.isEmpty(mobile)) {
			ToastHelper.showMessage(getApplicationContext(), getString(R.string.enter_phone_number));
			return;
		}
		// This checks length only, not the characters. For example, a trimmed " 1234567890 " has
		// 10 characters and is rejected, while 11 letters would pass.
		if (mobile.length() != 11) {
			ToastHelper.showMessage(getApplicationContext(), getString(R.string.enter_legal_phone_number));
			return;
		}
		String apiCode = mCodeEt.getText().toString().trim();
		if (TextUtils.isEmpty(apiCode)) {
			ToastHelper.showMessage(getApplicationContext(), getString(R.string.enter_verification_code));
			return;
		}
		// Shown only after validation passes, so an early return above never leaves a dialog open.
		LoadingDialog.showPleaseWait(this);
		// This string must match the case label in onSuccessResponse exactly. Unlike sendCode's
		// URL, it has no .html suffix.
		AsyncHttpResponseHandler responseHandler =createResponseHandler("deprecated/WebApi/User/checkSendApiMsg");
		RequestParams params = newRequestParams();
		params.put("api_numb", apiCode);
		params.put("mobile", mobile);
		httpManager.asyncHttpPost(new HttpBean("deprecated/WebApi/User/checkSendApiMsg", params, responseHandler));
	}

	/**
	 * 发送验证码
	 */
	private void sendCode() {
		String mobile = mMobileEt.getText().toString().trim();
		if (TextUtils.isEmpty(mobile)) {
			ToastHelper.showMessage(getApplicationContext(), getString(R.string.enter_phone_number));
			return;
		}
		if (mobile.length() != 11) {
			ToastHelper.showMessage(getApplicationContext(), getString(R.string.enter_legal_phone_number));
			return;
		}
		LoadingDialog.showPleaseWait(this);
		AsyncHttpResponseHandler responseHandler =createResponseHandler("deprecated/WebApi/User/sendApiMsg.html");
		RequestParams params = newRequestParams();
		params.put("mobile", mobile);
		httpManager.asyncHttpPost(new HttpBean("deprecated/WebApi/User/sendApiMsg.html", params, responseHandler));
	}

	@Override
	public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content, String url) {
		super.onSuccessResponse(statusCode, headers, content, url);
		LoadingDialog.dismiss();
		// A switch on a String throws NullPointerException if url is null, and unmatched URLs are
		// ignored.
		switch (url) {
			case "deprecated/WebApi/User/sendApiMsg.html":
				onSendCodeResponse(content);
				break;
			case "deprecated/WebApi/User/checkSendApiMsg":
				onCheckCodeResponse(content);
				break;
		}
	}
}
