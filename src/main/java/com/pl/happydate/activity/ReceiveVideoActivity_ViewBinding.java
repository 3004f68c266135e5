/*
 * Connects ReceiveVideoActivity's view fields and its two click targets to views in the layout,
 * and unbind detaches them so the views can be released.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.RoundImageView;
import com.pl.hichatting.R;

public class ReceiveVideoActivity_ViewBinding implements Unbinder {
  private ReceiveVideoActivity target;

  /**
   * Kept so unbind can remove the click listener later.
   */
  private View viewHangupImg;

  private View viewAnswerImg;

  public ReceiveVideoActivity_ViewBinding(ReceiveVideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description when the id is missing or the view is not a
    // RoundImageView.
    target.mIconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'mIconImg'", RoundImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hangup_img, "method 'onClick'");
    viewHangupImg = view;
    // Hang-up and answer each get their own listener object, both given this binding and the
    // activity.
    view.setOnClickListener(new ReceiveVideoBindingClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.answer_img, "method 'onClick'");
    viewAnswerImg = view;
    view.setOnClickListener(new ReceiveVideoClickListener(this, target));
  }

  @Override
  public void unbind() {
    ReceiveVideoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so the check above catches repeated calls.
    this.target = null;

    target.mIconImg = null;
    target.mNameTv = null;

    viewHangupImg.setOnClickListener(null);
    viewHangupImg = null;
    viewAnswerImg.setOnClickListener(null);
    viewAnswerImg = null;
  }
}
