/*
 * Connects a TinderFragement to its root view. It fills the video view and both recycler view
 * fields, and sends clicks on the left, center and right views to the fragment's onClick through
 * debounced listeners. The constructor keeps the three clickable views so unbind can detach them
 * later. Unbind is allowed once: it clears the fragment fields, removes all three listeners and
 * drops the views.
 */
package com.pl.happydate.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class TinderFragement_ViewBinding implements Unbinder {
  private TinderFragement target;

  private View toLeftView;

  private View toCenterView;

  private View toRightView;

  public TinderFragement_ViewBinding(final TinderFragement target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong type; the quoted field name appears
    // in the error.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.tinderfragment_videoview_tinder, "field 'mVideoView'", VideoView.class);
    target.mTinderRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_tinder, "field 'mTinderRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // All three buttons share one onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.to_left, "method 'onClick'");
    toLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_center, "method 'onClick'");
    toCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_right, "method 'onClick'");
    toRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TinderFragement target = this.target;
    // The target is set to null just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mTinderRecyclerView = null;
    target.mRecyclerView = null;

    // Removing each listener keeps a late click from reaching a fragment whose fields are already
    // null.
    toLeftView.setOnClickListener(null);
    toLeftView = null;
    toCenterView.setOnClickListener(null);
    toCenterView = null;
    toRightView.setOnClickListener(null);
    toRightView = null;
  }
}
