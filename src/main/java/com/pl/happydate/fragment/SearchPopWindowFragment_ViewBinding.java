/*
 * Attaches debounced click listeners from three views of the search popup layout to the fragment's
 * onClick, and removes them in unbind. None of these views is stored on the fragment; the binding
 * keeps its own references only so it can detach the listeners later.
 */
package com.pl.happydate.fragment;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class SearchPopWindowFragment_ViewBinding implements Unbinder {
  private SearchPopWindowFragment target;

  private View closeLayoutView;

  private View closeImageView;

  private View premiumImageView;

  public SearchPopWindowFragment_ViewBinding(final SearchPopWindowFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with a message naming method onClick.
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onClick'");
    closeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_imageview, "method 'onClick'");
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_premium_imageview, "method 'onClick'");
    premiumImageView = view;
    // The premium image reaches onClick as this same view instance, so its id selects the upgrade
    // path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;
    premiumImageView.setOnClickListener(null);
    premiumImageView = null;
  }
}
