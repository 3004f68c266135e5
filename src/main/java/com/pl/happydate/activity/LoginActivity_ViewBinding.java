/*
 * Binds LoginActivity's two text inputs and its login and back buttons to the views in a layout.
 * Both buttons route taps to the activity's OnClick through debouncing listeners. unbind undoes
 * all of this and may run only once.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pl.happydate.view.CleanableEditText;
import com.pl.hichatting.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewLoginBtn;

  private View viewLoginBack;

  /**
   * findRequiredView and findRequiredViewAsType fail if an id is missing from the layout or has
   * the wrong type, so layout and ids must stay in step.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_edit_password, "field 'mPasswordEdit'", CleanableEditText.class);
    target.mUserNameEdit = Utils.findRequiredViewAsType(source, R.id.login_edit_username, "field 'mUserNameEdit'", CleanableEditText.class);
    // The button views are kept in fields so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'OnClick'");
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_back, "method 'OnClick'");
    viewLoginBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordEdit = null;
    target.mUserNameEdit = null;

    // Removing the listeners means the views no longer refer back to the activity after unbinding.
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewLoginBack.setOnClickListener(null);
    viewLoginBack = null;
  }
}
