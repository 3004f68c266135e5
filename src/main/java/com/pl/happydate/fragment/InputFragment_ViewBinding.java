/*
 * ButterKnife binding for the input dialog: it assigns the name TextView and the EditText, failing
 * if a view is missing or has the wrong type, and sends img_back and tv_complete through debounced
 * listeners to target.onClick. unbind can run only once: it nulls the target's view fields and
 * detaches both listeners, and a second call throws IllegalStateException.
 */
package com.pl.happydate.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class InputFragment_ViewBinding implements Unbinder {
  private InputFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131296720;

  private View view2131297483;

  public InputFragment_ViewBinding(final InputFragment target, View source) {
    this.target = target;

    View view;
    target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameText'", TextView.class);
    target.inputText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'inputText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the target's fields be cleared after this.target has been nulled.
    InputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.inputText = null;

    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
  }
}
