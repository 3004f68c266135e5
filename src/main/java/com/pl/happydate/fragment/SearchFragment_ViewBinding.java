/*
 * Binds the search fragment's views. It assigns seven view fields on the fragment and sends clicks
 * from four views to the fragment's single onClick. rl_count and notify_root_ll are both stored in
 * fields and clickable, so each is found once, cast to its field type and given a listener. The
 * binding keeps its own references to the four clickable views so that unbind can remove their
 * listeners after clearing the fragment's fields.
 */
package com.pl.happydate.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.hichatting.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Held only so that unbind can detach the listener.
   */
  private View countRlView;

  private View notifyRootView;

  private View btnRightView;

  private View imageCloseView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it in one step. It throws if the id is missing or the view is not
    // an XRecyclerView.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_count, "field 'countrl' and method 'onClick'");
    // Casts the view that was already found, so the same object serves as both the field and the
    // click source.
    target.countrl = Utils.castView(view, R.id.rl_count, "field 'countrl'", RelativeLayout.class);
    countRlView = view;
    // The debouncing listener drops clicks that arrive before an earlier click has been handled,
    // so onClick is not called twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.countTv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'countTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notify_root_ll, "field 'notiftLl' and method 'onClick'");
    target.notiftLl = Utils.castView(view, R.id.notify_root_ll, "field 'notiftLl'", LinearLayout.class);
    notifyRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.notifyIconImage = Utils.findRequiredViewAsType(source, R.id.icon_notify_image, "field 'notifyIconImage'", ImageView.class);
    target.notifyNameTv = Utils.findRequiredViewAsType(source, R.id.name_notify_tv, "field 'notifyNameTv'", TextView.class);
    target.notifyContentTv = Utils.findRequiredViewAsType(source, R.id.content_notify_tv, "field 'notifyContentTv'", TextView.class);
    // btn_right and image_close have no fields on the fragment; they only get listeners.
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onClick'");
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_close, "method 'onClick'");
    imageCloseView = view;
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
    // The local copy lets the old fragment's fields be nulled after this.target is cleared.
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first. Listener removal below uses the binding's own
    // references, so it does not depend on them.
    target.mXRecyclerView = null;
    target.countrl = null;
    target.countTv = null;
    target.notiftLl = null;
    target.notifyIconImage = null;
    target.notifyNameTv = null;
    target.notifyContentTv = null;

    countRlView.setOnClickListener(null);
    countRlView = null;
    notifyRootView.setOnClickListener(null);
    notifyRootView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    imageCloseView.setOnClickListener(null);
    imageCloseView = null;
  }
}
