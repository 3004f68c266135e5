/*
 * Binds SettingActivity's version label, change-password row and coin-record label, and wires
 * seven clickable rows and the logout button each to its own listener class, given this binding
 * and the target. Views that receive listeners are kept in fields so unbind can detach them.
 * unbind clears the target's bound fields and all listeners, and may run only once.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View changePasswordView;

  private View privacyPolicyView;

  private View feedbackView;

  private View termsServiceView;

  private View coinRecordView;

  private View checkView;

  private View logoutView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // layout and the field types must stay in step.
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'versionTv'", TextView.class);
    // The change-password row is both a bound field and a click target, so it is looked up once
    // and then cast to RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.rl_change_password, "field 'mRlChgangePassword' and method 'OnClick'");
    target.mRlChgangePassword = Utils.castView(view, R.id.rl_change_password, "field 'mRlChgangePassword'", RelativeLayout.class);
    changePasswordView = view;
    view.setOnClickListener(new SettingActivityClickListener(
            this, target));
    // The coin-record label is only bound as a field; clicks reach the handler through the
    // rl_coinrecord row instead.
    target.mCoinRecordTextView = Utils.findRequiredViewAsType(source, R.id.tv_coin_record, "field 'mCoinRecordTextView'", TextView.class);
    // Each clickable view gets a distinct listener instance holding this binding and the target.
    view = Utils.findRequiredView(source, R.id.rl_check, "method 'OnClick'");
    checkView = view;
    view.setOnClickListener(new SettingActivityClickListener2(
            this, target));
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'OnClick'");
    feedbackView = view;
    view.setOnClickListener(new SettingActivityClickListener3(
            this, target));
    view = Utils.findRequiredView(source, R.id.rl_coinrecord, "method 'OnClick'");
    coinRecordView = view;
    view.setOnClickListener(new SettingBindingClickListenerA(
            this, target));
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'OnClick'");
    logoutView = view;
    view.setOnClickListener(new SettingBindingClickListenerB(
            this, target));
    view = Utils.findRequiredView(source, R.id.rl_terms_service, "method 'OnClick'");
    termsServiceView = view;
    view.setOnClickListener(new SettingBindingClickListenerC(
            this, target));
    view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'OnClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new SettingBindingClickListenerD(
            this, target));
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here because the target was already cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields drops the activity's references to its views.
    target.versionTv = null;
    target.mRlChgangePassword = null;
    target.mCoinRecordTextView = null;

    // Detaching each listener stops these views from keeping the activity reachable after unbind.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    coinRecordView.setOnClickListener(null);
    coinRecordView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    termsServiceView.setOnClickListener(null);
    termsServiceView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
