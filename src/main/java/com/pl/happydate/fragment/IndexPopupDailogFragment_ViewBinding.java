/*
 * ButterKnife binding for the popup: the constructor finds img_cancel and imageView7 in the source
 * view, failing if either is missing, and gives both debounced listeners that call target.onClick.
 * unbind reverses this once by clearing the target and detaching both listeners; a second call
 * throws IllegalStateException.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class IndexPopupDailogFragment_ViewBinding implements Unbinder {
  private IndexPopupDailogFragment target;

  /**
   * The bound views are kept only so that unbind can remove their listeners.
   */
  private View view2131296644;

  private View view2131296721;

  public IndexPopupDailogFragment_ViewBinding(final IndexPopupDailogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClick'");
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView7, "method 'onClick'");
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target works as the "still bound" marker, so the check comes before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
  }
}
