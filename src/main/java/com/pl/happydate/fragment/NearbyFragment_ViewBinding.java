/*
 * Binds NearbyFragment's views and click handlers from its inflated layout, and undoes that
 * binding. The constructor looks up each required view, stores the typed ones in the fragment's
 * fields, and keeps every clickable view so unbind can detach its listener. unbind then sets both
 * the fragment's bound fields and its own references to null.
 */
package com.pl.happydate.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.hichatting.R;

public class NearbyFragment_ViewBinding implements Unbinder {
  private NearbyFragment target;

  private View viewNotifyRoot;

  private View viewBack;

  private View viewSayAll;

  public NearbyFragment_ViewBinding(final NearbyFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field or method when the id is missing
    // from source. A layout change therefore fails here at bind time, not later on use.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    // The notify bar is both a field and a click target, so the same view is cast into notiftLl
    // and also kept as viewNotifyRoot.
    view = Utils.findRequiredView(source, R.id.notify_root_ll, "field 'notiftLl' and method 'onClick'");
    target.notiftLl = Utils.castView(view, R.id.notify_root_ll, "field 'notiftLl'", LinearLayout.class);
    viewNotifyRoot = view;
    view.setOnClickListener(new NearbyFragmentClickListener(this, target));
    target.notifyIconImage = Utils.findRequiredViewAsType(source, R.id.icon_notify_image, "field 'notifyIconImage'", ImageView.class);
    target.notifyNameTv = Utils.findRequiredViewAsType(source, R.id.name_notify_tv, "field 'notifyNameTv'", TextView.class);
    target.notifyContentTv = Utils.findRequiredViewAsType(source, R.id.content_notify_tv, "field 'notifyContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.say_all_rl, "method 'onClick'");
    viewSayAll = view;
    view.setOnClickListener(new NearbyFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new NearbyFragmentClickListener3(this, target));
  }

  @Override
  public void unbind() {
    NearbyFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
    target.notiftLl = null;
    target.notifyIconImage = null;
    target.notifyNameTv = null;
    target.notifyContentTv = null;

    viewNotifyRoot.setOnClickListener(null);
    viewNotifyRoot = null;
    viewSayAll.setOnClickListener(null);
    viewSayAll = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
