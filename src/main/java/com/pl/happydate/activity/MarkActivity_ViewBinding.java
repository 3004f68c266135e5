/*
 * Binds MarkActivity's list and empty-state views by id, throwing if either is missing or of
 * another type. unbind clears both fields once and throws if it is called again after the bindings
 * are cleared.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.hichatting.R;

public class MarkActivity_ViewBinding implements Unbinder {
  private MarkActivity target;

  public MarkActivity_ViewBinding(MarkActivity target, View source) {
    this.target = target;

    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
    target.emptyLl = null;
  }
}
