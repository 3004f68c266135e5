/*
 * Connects a MainActivity to its inflated layout: the constructor looks up each required view by
 * id, stores the typed ones in the activity's fields, and attaches a click listener to those that
 * take clicks, keeping a private reference to each clickable view. unbind reverses this once,
 * clearing the activity's fields and detaching every listener it attached, so neither the activity
 * nor the listeners keep pointing at views once the layout is gone. The constructor must run
 * first, and unbind may run at most once.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.NoScrollViewPager;
import com.pl.hichatting.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the bindings as already cleared.
   */
  private MainActivity target;

  /**
   * One View reference is kept per attached listener, because some views are bound only for clicks
   * and have no activity field through which unbind could reach them.
   */
  private View viewLotTv;

  private View viewSearchTv;

  private View viewMailTv;

  private View viewNearbyTv;

  private View viewMeTv;

  private View viewActivityImg;

  private View viewSayHiButton;

  private View viewTinderTv;

  private View viewLotIv;

  private View viewGuideKnow;

  private View viewMessage;

  private View viewMe;

  private View viewRank;

  /**
   * source is the root that is searched. Each required lookup throws if the id is absent, and
   * castView or findRequiredViewAsType throws if the view has another type; the quoted text names
   * the field or method in that error message.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is fetched once, cast for the field, and
    // then kept in viewLotTv for unbind.
    view = Utils.findRequiredView(source, R.id.tx_lot, "field 'mLotTv' and method 'onClick'");
    target.mLotTv = Utils.castView(view, R.id.tx_lot, "field 'mLotTv'", TextView.class);
    viewLotTv = view;
    // Every clickable view gets its own listener instance, built from this binding and the
    // activity.
    view.setOnClickListener(new MainActivityClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.tx_search, "field 'mSearchTv' and method 'onClick'");
    target.mSearchTv = Utils.castView(view, R.id.tx_search, "field 'mSearchTv'", TextView.class);
    viewSearchTv = view;
    view.setOnClickListener(new MainBindingClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.tx_mail, "field 'mMailTv' and method 'onClick'");
    target.mMailTv = Utils.castView(view, R.id.tx_mail, "field 'mMailTv'", TextView.class);
    viewMailTv = view;
    view.setOnClickListener(new MainBindingClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.tx_nearby, "field 'mNearbyTv' and method 'onClick'");
    target.mNearbyTv = Utils.castView(view, R.id.tx_nearby, "field 'mNearbyTv'", TextView.class);
    viewNearbyTv = view;
    view.setOnClickListener(new MainBindingClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.tx_me, "field 'meTv' and method 'onClick'");
    target.meTv = Utils.castView(view, R.id.tx_me, "field 'meTv'", TextView.class);
    viewMeTv = view;
    view.setOnClickListener(new MainBindingClickListenerD(this, target));
    // The views from here to activityRl are bound only as fields. They get no listener and no
    // private reference, so unbind only has to clear the activity field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'countTv'", TextView.class);
    target.visitorsIv = Utils.findRequiredViewAsType(source, R.id.iv_me_visitor_message, "field 'visitorsIv'", TextView.class);
    target.rootGuideRl = Utils.findRequiredViewAsType(source, R.id.rl_guide_root, "field 'rootGuideRl'", RelativeLayout.class);
    target.iconImage1 = Utils.findRequiredViewAsType(source, R.id.image_icon1, "field 'iconImage1'", ImageView.class);
    target.iconImage2 = Utils.findRequiredViewAsType(source, R.id.image_icon2, "field 'iconImage2'", ImageView.class);
    target.iconImage3 = Utils.findRequiredViewAsType(source, R.id.image_icon3, "field 'iconImage3'", ImageView.class);
    target.iconImage4 = Utils.findRequiredViewAsType(source, R.id.image_icon4, "field 'iconImage4'", ImageView.class);
    target.iconImage5 = Utils.findRequiredViewAsType(source, R.id.image_icon5, "field 'iconImage5'", ImageView.class);
    target.iconImage6 = Utils.findRequiredViewAsType(source, R.id.image_icon6, "field 'iconImage6'", ImageView.class);
    target.dailyRootRl = Utils.findRequiredViewAsType(source, R.id.view_daily_root, "field 'dailyRootRl'", RelativeLayout.class);
    target.activityRl = Utils.findRequiredViewAsType(source, R.id.view_activity_root, "field 'activityRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_activity, "field 'activityImg' and method 'onClick'");
    target.activityImg = Utils.castView(view, R.id.img_activity, "field 'activityImg'", ImageView.class);
    viewActivityImg = view;
    view.setOnClickListener(new MainBindingClickListenerE(this, target));
    view = Utils.findRequiredView(source, R.id.button_all, "field 'mButtonForSayHi' and method 'onClick'");
    target.mButtonForSayHi = Utils.castView(view, R.id.button_all, "field 'mButtonForSayHi'", Button.class);
    viewSayHiButton = view;
    view.setOnClickListener(new MainBindingClickListenerF(this, target));
    view = Utils.findRequiredView(source, R.id.tx_tinder, "field 'mTinderTv' and method 'onClick'");
    target.mTinderTv = Utils.castView(view, R.id.tx_tinder, "field 'mTinderTv'", TextView.class);
    viewTinderTv = view;
    view.setOnClickListener(new MainBindingClickListenerG(this, target));
    view = Utils.findRequiredView(source, R.id.iv_lot, "field 'mLotIv' and method 'onClick'");
    target.mLotIv = Utils.castView(view, R.id.iv_lot, "field 'mLotIv'", ImageView.class);
    viewLotIv = view;
    view.setOnClickListener(new MainActivityClick(this, target));
    // These three images are also field-only bindings with no listener.
    target.mMessageIv = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mMessageIv'", ImageView.class);
    target.mMeIv = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'mMeIv'", ImageView.class);
    target.mRankIv = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mRankIv'", ImageView.class);
    // These four views are bound only for clicks, so the activity has no field for them and the
    // private reference is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.btn_guide_know, "method 'onClick'");
    viewGuideKnow = view;
    view.setOnClickListener(new MainActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_message, "method 'onClick'");
    viewMessage = view;
    view.setOnClickListener(new MainActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.fl_me, "method 'onClick'");
    viewMe = view;
    view.setOnClickListener(new MainActivityClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.fl_rank, "method 'onClick'");
    viewRank = view;
    view.setOnClickListener(new MainActivityClickListener4(this, target));
  }

  /**
   * Clears the activity's fields first and then removes every listener. A second call throws,
   * because target was set to null by the first call.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing means any later call, including a repeated one, sees the
    // cleared state.
    this.target = null;

    target.mLotTv = null;
    target.mSearchTv = null;
    target.mMailTv = null;
    target.mNearbyTv = null;
    target.meTv = null;
    target.mViewPager = null;
    target.countTv = null;
    target.visitorsIv = null;
    target.rootGuideRl = null;
    target.iconImage1 = null;
    target.iconImage2 = null;
    target.iconImage3 = null;
    target.iconImage4 = null;
    target.iconImage5 = null;
    target.iconImage6 = null;
    target.dailyRootRl = null;
    target.activityRl = null;
    target.activityImg = null;
    target.mButtonForSayHi = null;
    target.mTinderTv = null;
    target.mLotIv = null;
    target.mMessageIv = null;
    target.mMeIv = null;
    target.mRankIv = null;

    // Detaching each listener drops the view's reference to a listener object that holds this
    // binding and the activity.
    viewLotTv.setOnClickListener(null);
    viewLotTv = null;
    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
    viewMailTv.setOnClickListener(null);
    viewMailTv = null;
    viewNearbyTv.setOnClickListener(null);
    viewNearbyTv = null;
    viewMeTv.setOnClickListener(null);
    viewMeTv = null;
    viewActivityImg.setOnClickListener(null);
    viewActivityImg = null;
    viewSayHiButton.setOnClickListener(null);
    viewSayHiButton = null;
    viewTinderTv.setOnClickListener(null);
    viewTinderTv = null;
    viewLotIv.setOnClickListener(null);
    viewLotIv = null;
    viewGuideKnow.setOnClickListener(null);
    viewGuideKnow = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewMe.setOnClickListener(null);
    viewMe = null;
    viewRank.setOnClickListener(null);
    viewRank = null;
  }
}
