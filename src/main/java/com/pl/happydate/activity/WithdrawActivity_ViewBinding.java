/*
 * Binds WithdrawActivity's tip layout, attaches WithdrawClickListener to img_withdraw and
 * WithdrawBindingClickListener to cl_card, and clears all of these on unbind. The clicked views
 * are kept in fields so unbind can remove their listeners.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View imgWithdrawView;
  private View clCardView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tip_nocash, "field 'tipLayout'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_withdraw, "method 'OnClick'");
    imgWithdrawView = view;
    view.setOnClickListener(new WithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cl_card, "method 'OnClick'");
    clCardView = view;
    view.setOnClickListener(new WithdrawBindingClickListener(this, target));
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipLayout = null;

    // Removing the listeners drops their references to the activity and this binding.
    imgWithdrawView.setOnClickListener(null);
    imgWithdrawView = null;
    clCardView.setOnClickListener(null);
    clCardView = null;
  }
}
