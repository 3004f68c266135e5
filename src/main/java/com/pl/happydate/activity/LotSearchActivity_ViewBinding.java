/*
 * Binds LotSearchActivity's result list and search box to views in its layout. The constructor
 * assigns both fields, failing if an id is missing or has the wrong type; unbind clears them and
 * throws if called twice.
 */
package com.pl.happydate.activity;

import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.hichatting.R;

public class LotSearchActivity_ViewBinding implements Unbinder {
  private LotSearchActivity target;

  public LotSearchActivity_ViewBinding(LotSearchActivity target, View source) {
    this.target = target;

    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.sRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    target.mSearchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchview'", SearchView.class);
  }

  @Override
  public void unbind() {
    LotSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
    target.mSearchview = null;
  }
}
