/*
 * Binds NPCDetailActivity's pull-zoom scroll view, two image buttons, bottom bar, save text and
 * reward layout. It also gives the hi, next, save, back and send views a listener each, five in
 * all, every one a separate class. Each clicked view is kept so that unbind can remove its
 * listener. unbind clears the fields and listeners once and throws IllegalStateException on a
 * second call.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.pullzoom.PullToZoomScrollViewEx;
import com.pl.hichatting.R;
import com.zhangyf.gift.RewardLayout;

public class NPCDetailActivity_ViewBinding implements Unbinder {
  private NPCDetailActivity target;

  private View hiImgView;

  private View nextImgView;

  private View saveView;

  private View backImgView;

  private View sendImgView;

  public NPCDetailActivity_ViewBinding(final NPCDetailActivity target, View source) {
    this.target = target;

    target.mPullScroll = Utils.findRequiredViewAsType(source, R.id.pullScroll, "field 'mPullScroll'", PullToZoomScrollViewEx.class);
    // hi_img, next_img and tv_save are each found once and used both as a typed field and as a
    // click target, so the error text names both uses.
    View view = Utils.findRequiredView(source, R.id.hi_img, "field 'mHiImg' and method 'onClick'");
    target.mHiImg = Utils.castView(view, R.id.hi_img, "field 'mHiImg'", ImageView.class);
    hiImgView = view;
    view.setOnClickListener(new NPCDetailBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.next_img, "field 'mNextImg' and method 'onClick'");
    target.mNextImg = Utils.castView(view, R.id.next_img, "field 'mNextImg'", ImageView.class);
    nextImgView = view;
    view.setOnClickListener(new NPCDetailBindingClickListener2(this, target));
    // rl_bottom and llgiftcontent are only stored as fields and get no listener.
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.tv_save, "field 'mSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new NPCDetailBindingClickListener3(this, target));
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.llgiftcontent, "field 'rewardLayout'", RewardLayout.class);
    // back_img and send_img are wired for clicks only, with no activity field.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    backImgView = view;
    view.setOnClickListener(new NPCDetailBindingClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.send_img, "method 'onClick'");
    sendImgView = view;
    view.setOnClickListener(new NPCDetailBindingClickListener5(this, target));
  }

  @Override
  public void unbind() {
    NPCDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is touched, so a repeated unbind stops at the check above.
    this.target = null;

    target.mPullScroll = null;
    target.mHiImg = null;
    target.mNextImg = null;
    target.mRlBottom = null;
    target.mSave = null;
    target.rewardLayout = null;

    // Removing the listeners stops the views from holding the listener objects, which hold the
    // activity.
    hiImgView.setOnClickListener(null);
    hiImgView = null;
    nextImgView.setOnClickListener(null);
    nextImgView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    sendImgView.setOnClickListener(null);
    sendImgView = null;
  }
}
