/*
 * Implements ButterKnife's Unbinder for LotFragment. The constructor looks up each required view
 * in source, casts it and stores it in the fragment's fields, then attaches click listeners to the
 * seven clickable views. Those views are kept in private fields so unbind can detach their
 * listeners after nulling the fragment's view fields. unbind can run only once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.pl.happydate.fragment;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.LazyViewPager;
import com.pl.hichatting.R;

public class LotFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private LotFragment target;

  /**
   * These view fields exist only so unbind can remove the click listener set on each view.
   */
  private View rightBtnView;
  private View vipView;
  private View countryRlView;
  private View cityRlView;
  private View backView;
  private View ivBackView;
  private View navigationView;

  /**
   * The required-view lookups fail if an id is missing from source; each description string names
   * the field or method in that error.
   */
  public LotFragment_ViewBinding(final LotFragment target, View source) {
    this.target = target;

    View view;
    target.mLotVp = Utils.findRequiredViewAsType(source, R.id.lot_vp, "field 'mLotVp'", LazyViewPager.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.countryLine = Utils.findRequiredView(source, R.id.country_line, "field 'countryLine'");
    target.cityLine = Utils.findRequiredView(source, R.id.city_line, "field 'cityLine'");
    // btn_right is both a field and a click target, so it is found once, cast with castView and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.btn_right, "field 'rightBtn'", ImageView.class);
    rightBtnView = view;
    view.setOnClickListener(new LotClickListener(this,target));
    target.mSearchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchview'", SearchView.class);
    target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRlSearch'", ImageView.class);
    target.llpage = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'llpage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'miVVip' and method 'onClick'");
    target.miVVip = Utils.castView(view, R.id.iv_vip, "field 'miVVip'", ImageView.class);
    vipView = view;
    view.setOnClickListener(new LotClickListener2(this,target));
    target.mTopSearch = Utils.findRequiredViewAsType(source, R.id.iv_top_search, "field 'mTopSearch'", ImageView.class);
    // These ids are click targets only, so no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.country_rl, "method 'onClick'");
    countryRlView = view;
    view.setOnClickListener(new LotClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.city_rl, "method 'onClick'");
    cityRlView = view;
    view.setOnClickListener(new LotClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new LotClickListener22(this,target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new LotClickListener32(this,target));
    view = Utils.findRequiredView(source, R.id.navigation_relativelayout, "method 'onClick'");
    navigationView = view;
    view.setOnClickListener(new LotClickListener4(this,target));
  }

  @Override
  public void unbind() {
    LotFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLotVp = null;
    target.countryTv = null;
    target.cityTv = null;
    target.countryLine = null;
    target.cityLine = null;
    target.rightBtn = null;
    target.mSearchview = null;
    target.mRlSearch = null;
    target.llpage = null;
    target.miVVip = null;
    target.mTopSearch = null;

    // The listeners are removed as well as the references, so these views no longer call into the
    // fragment.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    countryRlView.setOnClickListener(null);
    countryRlView = null;
    cityRlView.setOnClickListener(null);
    cityRlView = null;
    backView.setOnClickListener(null);
    backView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
  }
}
