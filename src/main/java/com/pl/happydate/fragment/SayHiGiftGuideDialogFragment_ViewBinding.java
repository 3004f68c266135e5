/*
 * Wires the two clickable views of the gift guide layout to the fragment's onClick. The
 * constructor finds each required view, keeps a reference to it and attaches a debounced listener.
 * unbind can run only once; it detaches the listeners and drops the references.
 */
package com.pl.happydate.fragment;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class SayHiGiftGuideDialogFragment_ViewBinding implements Unbinder {
  private SayHiGiftGuideDialogFragment target;

  private View rlSayhiView;

  private View btnGetItView;

  public SayHiGiftGuideDialogFragment_ViewBinding(final SayHiGiftGuideDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain both rl_sayhi and
    // btn_get_it.
    view = Utils.findRequiredView(source, R.id.rl_sayhi, "method 'onClick'");
    rlSayhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_it, "method 'onClick'");
    btnGetItView = view;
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
    // Calling unbind a second time fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlSayhiView.setOnClickListener(null);
    rlSayhiView = null;
    btnGetItView.setOnClickListener(null);
    btnGetItView = null;
  }
}
