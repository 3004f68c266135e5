/*
 * Looks up FollowModuleActivity's pager, tab labels and underlines by id, and attaches a separate
 * click listener to each of the two tabs and to the back button. unbind undoes all of it. The
 * lookups are required, so a layout lacking any of these ids fails in the constructor.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.LazyViewPager;
import com.pl.hichatting.R;

public class FollowModuleActivity_ViewBinding implements Unbinder {
  private FollowModuleActivity target;

  /**
   * These three views are kept only so unbind can remove their listeners; btn_back has no field on
   * the activity.
   */
  private View viewCircleTv;

  private View viewNearbyTv;

  private View viewBtnBack;

  public FollowModuleActivity_ViewBinding(final FollowModuleActivity target, View source) {
    this.target = target;

    View view;
    target.mLazyViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mLazyViewPager'", LazyViewPager.class);
    view = Utils.findRequiredView(source, R.id.nearby_tv, "field 'mNearbyTv' and method 'onClick'");
    target.mNearbyTv = Utils.castView(view, R.id.nearby_tv, "field 'mNearbyTv'", TextView.class);
    viewNearbyTv = view;
    view.setOnClickListener(new FollowModuleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.circle_tv, "field 'mCircleTv' and method 'onClick'");
    target.mCircleTv = Utils.castView(view, R.id.circle_tv, "field 'mCircleTv'", TextView.class);
    viewCircleTv = view;
    view.setOnClickListener(new FollowModuleClickListener2(this, target));
    target.mNearbyLine = Utils.findRequiredView(source, R.id.nearby_line, "field 'mNearbyLine'");
    target.mCircleLine = Utils.findRequiredView(source, R.id.circle_line, "field 'mCircleLine'");
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new FollowModuleClickListener3(this, target));
  }

  /**
   * The target is cleared before anything else, so a repeat call throws. After that the fields are
   * nulled and each listener removed, so the views no longer keep the activity reachable.
   */
  @Override
  public void unbind() {
    FollowModuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLazyViewPager = null;
    target.mNearbyTv = null;
    target.mCircleTv = null;
    target.mNearbyLine = null;
    target.mCircleLine = null;

    viewNearbyTv.setOnClickListener(null);
    viewNearbyTv = null;
    viewCircleTv.setOnClickListener(null);
    viewCircleTv = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
