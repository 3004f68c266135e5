/*
 * Butter Knife binding for the rank fragment. The constructor fills the fragment's six view fields
 * from the inflated layout. Clicks on the week and day tab frames and on the right button go to
 * the fragment's OnClick through debounced listeners, and those three views are kept for unbind.
 * unbind nulls the fields and detaches the listeners so neither views nor fragment stay
 * referenced, and it throws if called twice.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.hichatting.R;

public class RankFragement_ViewBinding implements Unbinder {
  private RankFragement target;

  private View weekView;

  private View dayView;

  private View rightButtonView;

  public RankFragement_ViewBinding(final RankFragement target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the error.
    target.rankRecycleview = Utils.findRequiredViewAsType(source, R.id.rank_recycleview, "field 'rankRecycleview'", XRecyclerView.class);
    target.countdownText = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'countdownText'", TextView.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'dayText'", TextView.class);
    target.dayImg = Utils.findRequiredViewAsType(source, R.id.img_day, "field 'dayImg'", ImageView.class);
    target.weekText = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'weekText'", TextView.class);
    target.weekImg = Utils.findRequiredViewAsType(source, R.id.img_week, "field 'weekImg'", ImageView.class);
    // All three listeners call the same OnClick, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.fl_week, "method 'OnClick'");
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_day, "method 'OnClick'");
    dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'OnClick'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RankFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call fail the check above.
    this.target = null;

    target.rankRecycleview = null;
    target.countdownText = null;
    target.dayText = null;
    target.dayImg = null;
    target.weekText = null;
    target.weekImg = null;

    weekView.setOnClickListener(null);
    weekView = null;
    dayView.setOnClickListener(null);
    dayView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
