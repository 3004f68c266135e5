/*
 * Wires CoinRecordActivity's views and back-button click for ButterKnife, then clears them on
 * unbind. The constructor fills the activity's three view fields and attaches a debouncing
 * listener to btn_back. unbind reverses this and may run only once.
 */
package com.pl.happydate.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class CoinRecordActivity_ViewBinding implements Unbinder {
  private CoinRecordActivity target;

  /**
   * Held only so unbind can detach the listener attached in the constructor.
   */
  private View backView;

  public CoinRecordActivity_ViewBinding(final CoinRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name in its message if the view is
    // missing or of another type.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.record_recyclerView, "field 'mXRecyclerView'", RecyclerView.class);
    target.showRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'showRecord'", LinearLayout.class);
    target.noRecord = Utils.findRequiredViewAsType(source, R.id.no_record_icon, "field 'noRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new CoinRecordClickListener(this, target));
  }

  @Override
  public void unbind() {
    CoinRecordActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
    target.showRecord = null;
    target.noRecord = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
