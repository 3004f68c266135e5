/*
 * Binds FBLoginActivity's login button field and routes clicks on the terms and privacy texts to
 * onClick, each through its own debouncing listener. unbind clears the field and both listeners
 * and may run only once.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class FBLoginActivity_ViewBinding implements Unbinder {
  private FBLoginActivity target;

  /**
   * Both click views are kept so unbind can remove their listeners.
   */
  private View termsView;

  private View policyView;

  public FBLoginActivity_ViewBinding(final FBLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.fb_button, "field 'mLoginBtn'", ImageView.class);
    // The same onClick serves both views and tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onClick'");
    termsView = view;
    view.setOnClickListener(new FBLoginDebouncingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onClick'");
    policyView = view;
    view.setOnClickListener(new FBLoginDebouncingClickListener(this, target));
  }

  @Override
  public void unbind() {
    FBLoginActivity target = this.target;
    // A cleared target marks a finished unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginBtn = null;

    termsView.setOnClickListener(null);
    termsView = null;
    policyView.setOnClickListener(null);
    policyView = null;
  }
}
