/*
 * Forwards clicks on a bound view to IndexActivity.onClick through ButterKnife's
 * DebouncingOnClickListener, which suppresses rapid repeat clicks before doClick runs; the binding
 * reference is only stored.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexClickListener3 extends DebouncingOnClickListener {
  final IndexActivity_ViewBinding binding;
  final IndexActivity activity;

  IndexClickListener3(IndexActivity_ViewBinding binding, IndexActivity target) {
    super();
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
