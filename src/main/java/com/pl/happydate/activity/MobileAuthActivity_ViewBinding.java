/*
 * Binds MobileAuthActivity's number and code inputs and its countdown view. It attaches a
 * debounced listener to the get-code view and to the verify button and keeps both views so that
 * unbind can detach them. unbind clears the fields and listeners and throws IllegalStateException
 * if called a second time.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.CountDownTextView;
import com.pl.hichatting.R;

public class MobileAuthActivity_ViewBinding implements Unbinder {
  private MobileAuthActivity target;

  private View getCodeView;

  private View verifyBtnView;

  public MobileAuthActivity_ViewBinding(final MobileAuthActivity target, View source) {
    this.target = target;

    target.mMobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mMobileEt'", EditText.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCodeEt'", EditText.class);
    // get_code_tv is both a field and a click target, so it is found once and then cast to
    // CountDownTextView.
    View view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'mGetCodeTv' and method 'onClick'");
    target.mGetCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'mGetCodeTv'", CountDownTextView.class);
    getCodeView = view;
    view.setOnClickListener(new MobileAuthBindingClickListener(this, target));
    // The verify button is wired for clicks only and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.verify_btn, "method 'onClick'");
    verifyBtnView = view;
    view.setOnClickListener(new MobileAuthClickListener(this, target));
  }

  @Override
  public void unbind() {
    MobileAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails at the check above.
    this.target = null;

    target.mMobileEt = null;
    target.mCodeEt = null;
    target.mGetCodeTv = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    verifyBtnView.setOnClickListener(null);
    verifyBtnView = null;
  }
}
