/*
 * Connects a SingleSelectFragement to its root view. It fills the title text and content list
 * fields, and sends clicks on the back and complete views to the fragment's onClick through
 * debounced listeners. The constructor keeps both clickable views so unbind can later detach them.
 * Unbind clears the fragment fields and listeners and may run only once.
 */
package com.pl.happydate.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class SingleSelectFragement_ViewBinding implements Unbinder {
  private SingleSelectFragement target;

  private View imgBackView;

  private View tvCompleteView;

  public SingleSelectFragement_ViewBinding(final SingleSelectFragement target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into the message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'contentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SingleSelectFragement target = this.target;
    // The target is nulled just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentRecyclerView = null;

    // The listeners are removed, so a stale click can no longer reach the fragment after
    // unbinding.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
