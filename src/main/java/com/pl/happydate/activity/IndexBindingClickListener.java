/*
 * ButterKnife click handler for IndexActivity. DebouncingOnClickListener drops rapid repeat
 * clicks, and each click that gets through goes to the activity's onClick with the tapped view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexBindingClickListener extends DebouncingOnClickListener {
  final IndexActivity_ViewBinding binding;

  final IndexActivity activity;

  IndexBindingClickListener(IndexActivity_ViewBinding binding, IndexActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
