/*
 * Connects a MemberDetailActivity to its layout: six views are stored in the activity's fields,
 * and eleven views get a click listener, each built from this binding and the activity. Views
 * bound only for clicks are kept in private fields so unbind can detach their listeners. unbind
 * may run once: it clears the fields, removes every listener, and throws on a second call.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.pullzoom.PullToZoomScrollViewEx;
import com.pl.hichatting.R;

public class MemberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the bindings as cleared.
   */
  private MemberDetailActivity target;

  private View viewShareImg;

  private View viewHiImg;

  private View viewBack;

  private View viewNext;

  private View viewSend;

  private View viewPhotoCancel;

  private View viewContactCancel;

  private View viewSendSay;

  private View viewPhotoBg;

  private View viewContactBg;

  private View viewSendBg;

  public MemberDetailActivity_ViewBinding(MemberDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws if the id is missing from source, so a layout without any of
    // these views fails at bind time rather than later.
    target.mPullScroll = Utils.findRequiredViewAsType(source, R.id.pullScroll, "field 'mPullScroll'", PullToZoomScrollViewEx.class);
    // The share and hi images are both fields and click targets: each is found once, cast for the
    // field, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.share_img, "field 'mShareImg' and method 'onClick'");
    target.mShareImg = Utils.castView(view, R.id.share_img, "field 'mShareImg'", ImageView.class);
    viewShareImg = view;
    view.setOnClickListener(new MemberDetailClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.hi_img, "field 'mHiImg' and method 'onClick'");
    target.mHiImg = Utils.castView(view, R.id.hi_img, "field 'mHiImg'", ImageView.class);
    viewHiImg = view;
    view.setOnClickListener(new MemberDetailClickListenerTwo(this, target));
    // The three vip panels are bound as fields only and get no listener.
    target.mPhotoRl = Utils.findRequiredViewAsType(source, R.id.vip_photo_rl, "field 'mPhotoRl'", RelativeLayout.class);
    target.mContactRl = Utils.findRequiredViewAsType(source, R.id.vip_contact_rl, "field 'mContactRl'", RelativeLayout.class);
    target.mSendRl = Utils.findRequiredViewAsType(source, R.id.vip_send_rl, "field 'mSendRl'", RelativeLayout.class);
    // From here on, views are bound only for their click method. The private field is their only
    // reference and is needed to detach the listener in unbind.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new MemberDetailClickListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.next_img, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new NextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.send_img, "method 'onClick'");
    viewSend = view;
    view.setOnClickListener(new SendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.vip_photo_cancel_img, "method 'onClick'");
    viewPhotoCancel = view;
    view.setOnClickListener(new PhotoCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.vip_contact_cancel_img, "method 'onClick'");
    viewContactCancel = view;
    view.setOnClickListener(new MemberDetailClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.vip_send_say_img, "method 'onClick'");
    viewSendSay = view;
    view.setOnClickListener(new MemberDetailClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.vip_photo_bg, "method 'onClick'");
    viewPhotoBg = view;
    view.setOnClickListener(new MemberDetailClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.vip_contact_bg, "method 'onClick'");
    viewContactBg = view;
    view.setOnClickListener(new MemberDetailFirstClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.vip_send_bg, "method 'onClick'");
    viewSendBg = view;
    view.setOnClickListener(new MemberDetailSecondClickDelegate(this, target));
  }

  @Override
  public void unbind() {
    MemberDetailActivity target = this.target;
    // target is nulled before the clearing, so a repeated unbind throws here instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullScroll = null;
    target.mShareImg = null;
    target.mHiImg = null;
    target.mPhotoRl = null;
    target.mContactRl = null;
    target.mSendRl = null;

    // Detaching each listener drops the view's reference to a listener object that holds this
    // binding and the activity.
    viewShareImg.setOnClickListener(null);
    viewShareImg = null;
    viewHiImg.setOnClickListener(null);
    viewHiImg = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewPhotoCancel.setOnClickListener(null);
    viewPhotoCancel = null;
    viewContactCancel.setOnClickListener(null);
    viewContactCancel = null;
    viewSendSay.setOnClickListener(null);
    viewSendSay = null;
    viewPhotoBg.setOnClickListener(null);
    viewPhotoBg = null;
    viewContactBg.setOnClickListener(null);
    viewContactBg = null;
    viewSendBg.setOnClickListener(null);
    viewSendBg = null;
  }
}
