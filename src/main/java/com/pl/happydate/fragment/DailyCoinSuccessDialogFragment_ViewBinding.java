/*
 * Connects the dialog's rl_daily_coin view to a click listener that calls into the fragment, and
 * removes that link again on unbind.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class DailyCoinSuccessDialogFragment_ViewBinding implements Unbinder {
  private DailyCoinSuccessDialogFragment target;

  private View dailyCoinView;

  public DailyCoinSuccessDialogFragment_ViewBinding(final DailyCoinSuccessDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup is required, so a layout without rl_daily_coin fails here at binding time rather
    // than later on a click.
    view = Utils.findRequiredView(source, R.id.rl_daily_coin, "method 'onClick'");
    dailyCoinView = view;
    view.setOnClickListener(new DailyCoinSuccessDialogClickListener(this, target));
  }

  @Override
  public void unbind() {
    DailyCoinSuccessDialogFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    dailyCoinView.setOnClickListener(null);
    dailyCoinView = null;
  }
}
