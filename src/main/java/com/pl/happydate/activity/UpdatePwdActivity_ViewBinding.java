/*
 * ButterKnife binding for UpdatePwdActivity. The constructor fills the activity's view fields from
 * the layout and attaches debounced click listeners to the login and save buttons. unbind reverses
 * this. The quoted field and method names only feed the error raised when an id is missing from
 * the layout.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
    private UpdatePwdActivity target;
    /**
     * Holds the login button so unbind can remove its listener. view2 does the same for the save
     * button.
     */
    private View view;
    private View view2;

    public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target, View source) {
        this.target = target;
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'userNameTv'", TextView.class);
        target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.edit_new, "field 'passwordEdit'", EditText.class);
        target.passwordConfirm = Utils.findRequiredViewAsType(source, R.id.edit_confirm, "field 'passwordConfirm'", EditText.class);
        target.mOldPwd = Utils.findRequiredViewAsType(source, R.id.tv_old_password, "field 'mOldPwd'", TextView.class);
        // The login button is looked up as a plain view first, because it both fills a field and
        // receives a click listener.
        View view2 = Utils.findRequiredView(source, R.id.btn_login, "field 'loginBtn' and method 'enterLogin'");
        target.loginBtn = Utils.castView(view2, R.id.btn_login, "field 'loginBtn'", Button.class);
        this.view = view2;
        view2.setOnClickListener(new UpdatePwdLoginClickListener(this, target));
        // The save button only gets a listener. No activity field is bound to it.
        View view3 = Utils.findRequiredView(source, R.id.btn_save, "method 'enterSave'");
        this.view2 = view3;
        view3.setOnClickListener(new UpdatePwdSaveClickListener(this, target));
    }

    @Override
    public void unbind() {
        UpdatePwdActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.userNameTv = null;
            target.passwordEdit = null;
            target.passwordConfirm = null;
            target.mOldPwd = null;
            target.loginBtn = null;
            this.view.setOnClickListener((View.OnClickListener) null);
            this.view = null;
            this.view2.setOnClickListener((View.OnClickListener) null);
            this.view2 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
