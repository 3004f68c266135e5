/*
 * Attaches a click listener to each of the dialog's three close and retry views found in the
 * inflated layout, and detaches them in unbind. It assigns no fields on the dialog fragment and
 * keeps only the views, so that unbind can clear their listeners. A second unbind throws.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class PurchaseSuccessDialogFragment_ViewBinding implements Unbinder {
  private PurchaseSuccessDialogFragment target;

  private View viewCloseSuccess;

  private View viewCloseFailure;

  private View viewAgain;

  public PurchaseSuccessDialogFragment_ViewBinding(final PurchaseSuccessDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id fails here with an exception naming the onClick method, not on the first click.
    view = Utils.findRequiredView(source, R.id.iv_close_success, "method 'onClick'");
    viewCloseSuccess = view;
    view.setOnClickListener(new PurchaseSuccessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close_failure, "method 'onClick'");
    viewCloseFailure = view;
    view.setOnClickListener(new PurchaseSuccessClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.again_btb, "method 'onClick'");
    viewAgain = view;
    view.setOnClickListener(new PurchaseSuccessClickListener3(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCloseSuccess.setOnClickListener(null);
    viewCloseSuccess = null;
    viewCloseFailure.setOnClickListener(null);
    viewCloseFailure = null;
    viewAgain.setOnClickListener(null);
    viewAgain = null;
  }
}
