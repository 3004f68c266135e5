/*
 * Binds SearchActivity's three value labels and wires its address, age and height rows and save
 * button to click listeners, each given this binding and the target; unbind reverses all of it.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View addressView;

  private View ageView;

  private View heightView;

  private View saveView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type, so
    // layout and field types must stay in step.
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'ageTv'", TextView.class);
    target.heightTv = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'heightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    // The clickable views are kept in fields only so unbind can detach their listeners.
    addressView = view;
    view.setOnClickListener(new SearchBindingClickListener(
            this, target));
    view = Utils.findRequiredView(source, R.id.rl_age, "method 'onClick'");
    ageView = view;
    view.setOnClickListener(new SearchActivityClickListener(
            this, target));
    view = Utils.findRequiredView(source, R.id.rl_height, "method 'onClick'");
    heightView = view;
    view.setOnClickListener(new SearchActivityClickListener2(
            this, target));
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new SearchActivityClickListener3(
            this, target));
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call to unbind fails fast here, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTv = null;
    target.ageTv = null;
    target.heightTv = null;

    // Clearing listeners stops these views from holding the activity once unbound.
    addressView.setOnClickListener(null);
    addressView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    heightView.setOnClickListener(null);
    heightView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
