/*
 * Binds FindAPPActivity's views by id, wires restart_ll's click to a listener, and undoes both in
 * unbind. Each lookup is required, so a layout missing any of these ids fails in the constructor
 * instead of leaving a null field.
 */
package com.pl.happydate.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class FindAPPActivity_ViewBinding implements Unbinder {
  private FindAPPActivity target;

  /**
   * Kept only so unbind can detach the click listener from restart_ll.
   */
  private View viewRestartLl;

  public FindAPPActivity_ViewBinding(final FindAPPActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBaseFl = Utils.findRequiredViewAsType(source, R.id.base_load_fl, "field 'mBaseFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.restart_ll, "field 'mRestartLl' and method 'onClick'");
    target.mRestartLl = Utils.castView(view, R.id.restart_ll, "field 'mRestartLl'", LinearLayout.class);
    viewRestartLl = view;
    view.setOnClickListener(new FindAppRestartClickListener(this, target));
    target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'mLoadingPb'", ProgressBar.class);
  }

  /**
   * Works only once, because the target is cleared first and a second call throws. After that the
   * fields are nulled and the listener removed, so the views no longer hold the activity.
   */
  @Override
  public void unbind() {
    FindAPPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBaseFl = null;
    target.mRestartLl = null;
    target.mLoadingPb = null;

    viewRestartLl.setOnClickListener(null);
    viewRestartLl = null;
  }
}
