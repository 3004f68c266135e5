/*
 * Lets the user set a new password: two entries are checked locally, Base64-encoded and posted
 * with the session key to the password reset endpoint. The success callback parses the reply and,
 * on code 200, stores the new password and shows a confirmation dialog. initViews fills the screen
 * from stored values, and a login button shown only in debug builds logs out and opens the welcome
 * screen.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.OldBean;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.ConfirmDialog;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

public class UpdatePwdActivity extends BaseActivity {
    /**
     * Trimmed new password from the last save attempt, kept so the success path can store it once
     * the asynchronous reply arrives.
     */
    private String password;
    private String confirmPassword;

    @BindView(R.id.btn_login)
    Button loginBtn;
    @BindView(R.id.tv_old_password)
    TextView mOldPwd;
    @BindView(R.id.edit_confirm)
    EditText passwordConfirm;
    @BindView(R.id.edit_new)
    EditText passwordEdit;
    @BindView(R.id.tv_username)
    TextView userNameTv;

    private void showPasswordChangedDialog() {
        // This stored value is what initViews shows as the current password next time the screen
        // opens, so it is written before the dialog appears.
        SharedPrefsUtils.putValue(this, "password", this.password);
        ConfirmDialog.show(this, getString(R.string.dialog_title), getString(R.string.password_modified_successfully), getString(R.string.determine), new UpdatePwdDialogCallback(this));
    }

    @OnClick(R.id.btn_login)
    public void enterLogin() {
        // Session state is cleared before the welcome screen starts.
        CommonUtils.logout();
        startActivity(new Intent(this, WelcomeActivity.class));
    }

    @OnClick(R.id.btn_save)
    public void enterSave() {
        this.password = this.passwordEdit.getText().toString().trim();
        this.confirmPassword = this.passwordConfirm.getText().toString().trim();
        // Encoding runs before validation, so it also happens for input rejected below; only this
        // encoded form is sent.
        String encodedPassword = com.blankj.utilcode.util.EncodeUtils.base64Encode2String(this.password.getBytes());
        // Checks run in order (empty, over 18 characters, under 3, mismatch) and the first failure
        // shows its toast and stops. For example, "ab" passes the 18-character check but fails the
        // 3-character one.
        if (TextUtils.isEmpty(this.password)) {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.password_cannot_be_empty));
        } else if (this.password.length() > 18) {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.password_cannot_be_long));
        } else if (this.password.length() < 3) {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.password_cannot_be_short));
        } else if (!this.password.equals(this.confirmPassword)) {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.password_different_twice));
        } else {
            // The wait dialog is closed in onSuccessResponse.
            LoadingDialog.showPleaseWait(this);
            AsyncHttpResponseHandler asyncHttpResponseHandler = createResponseHandler(Constant.passwordResetUrl);
            RequestParams requestParams = newRequestParams();
            requestParams.put("password", encodedPassword);
            // The session key from Global goes under the "date_token" parameter.
            requestParams.put("date_token", Global.getSessionKey());
            this.httpManager.asyncHttpPost(new HttpBean(Constant.passwordResetUrl, requestParams, asyncHttpResponseHandler));
        }
    }

    @Override
    protected void initViews() {
        String mid = (String) SharedPrefsUtils.getValue(this, "mid", "");
        String pwd = (String) SharedPrefsUtils.getValue(this, "password", "");
        this.userNameTv.setText(mid);
        this.mOldPwd.setText(pwd);
        // The login shortcut is hidden in release builds.
        if (!com.blankj.utilcode.util.AppUtils.isAppDebug()) {
            this.loginBtn.setVisibility(View.GONE);
        }
        // One shared instance masks both new-password fields.
        PasswordTransformationMethod transformationMethod = PasswordTransformationMethod.getInstance();
        this.passwordConfirm.setTransformationMethod(transformationMethod);
        this.passwordEdit.setTransformationMethod(transformationMethod);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records a page visit each time the screen becomes visible.
        ActiveBean.getInstance().pageVisit("my_setting_changepassword");
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String content, String url) {
        super.onSuccessResponse(statusCode, headers, content, url);
        // The dialog is closed before parsing, so it also closes when the reply cannot be parsed.
        LoadingDialog.dismiss();
        OldBean oldBean = JsonHelper.fromJson(content, OldBean.class);
        // A reply that does not parse ends the handler silently, with no toast.
        if (oldBean == null) {
            return;
        }
        if (200 == oldBean.code) {
            showPasswordChangedDialog();
        } else {
            // Any code other than 200 shows the failure text followed by the server's msg.
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.password_modified_failure) + oldBean.msg);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatepwd;
    }
}
