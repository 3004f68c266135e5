/*
 * Wires MineInfoActivity to its layout. The constructor looks up each required view in source,
 * assigns it to the matching target field, and attaches debounced listeners to the save, base,
 * hobby and detailed rows. It keeps each clickable view so that unbind can detach its listener.
 * unbind clears every field and listener and can succeed only once, because a second call throws
 * IllegalStateException. A required lookup whose id is missing fails at once with a message naming
 * the field.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private MineInfoActivity target;

  /**
   * The four view fields exist only so unbind can remove the listeners it attached.
   */
  private View saveRlView;

  private View baseRlView;

  private View hobbyRlView;

  private View detailedRlView;

  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mBaseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'mBaseTv'", TextView.class);
    target.mBaseCompleteTv = Utils.findRequiredViewAsType(source, R.id.base_complete_tv, "field 'mBaseCompleteTv'", TextView.class);
    target.mBaseLineView = Utils.findRequiredView(source, R.id.base_line_view, "field 'mBaseLineView'");
    target.mHobbyTv = Utils.findRequiredViewAsType(source, R.id.hobby_tv, "field 'mHobbyTv'", TextView.class);
    target.mHobbyCompleteTv = Utils.findRequiredViewAsType(source, R.id.hobby_complete_tv, "field 'mHobbyCompleteTv'", TextView.class);
    target.mHobbyLineTv = Utils.findRequiredView(source, R.id.hobby_line_tv, "field 'mHobbyLineTv'");
    target.mDetailedTv = Utils.findRequiredViewAsType(source, R.id.detailed_tv, "field 'mDetailedTv'", TextView.class);
    target.mDetailedCompleteTv = Utils.findRequiredViewAsType(source, R.id.detailed_complete_tv, "field 'mDetailedCompleteTv'", TextView.class);
    target.mDetailedLineView = Utils.findRequiredView(source, R.id.detailed_line_view, "field 'mDetailedLineView'");
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", FrameLayout.class);
    // save_rl is looked up once and serves both as the mSaveRl field and as a click target, so the
    // error text names all of its uses.
    View view = Utils.findRequiredView(source, R.id.save_rl, "field 'mSaveRl', method 'onClick', and method 'onSave'");
    // castView checks that the found view is a RelativeLayout before storing it in the field.
    target.mSaveRl = Utils.castView(view, R.id.save_rl, "field 'mSaveRl'", RelativeLayout.class);
    saveRlView = view;
    view.setOnClickListener(new MineInfoClickListener(this, target));
    // The base, hobby and detailed rows have no activity field, only a click listener, and each
    // row gets its own listener instance.
    view = Utils.findRequiredView(source, R.id.base_rl, "method 'onClick'");
    baseRlView = view;
    view.setOnClickListener(new MineInfoClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.hobby_rl, "method 'onClick'");
    hobbyRlView = view;
    view.setOnClickListener(new MineInfoClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.detailed_rl, "method 'onClick'");
    detailedRlView = view;
    view.setOnClickListener(new MineInfoClickListener3(this, target));
  }

  @Override
  public void unbind() {
    MineInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check above instead of
    // touching null views.
    this.target = null;

    target.mTitleBar = null;
    target.mBaseTv = null;
    target.mBaseCompleteTv = null;
    target.mBaseLineView = null;
    target.mHobbyTv = null;
    target.mHobbyCompleteTv = null;
    target.mHobbyLineTv = null;
    target.mDetailedTv = null;
    target.mDetailedCompleteTv = null;
    target.mDetailedLineView = null;
    target.mContent = null;
    target.mSaveRl = null;

    // Removing the listeners stops the views from holding the listener objects, which hold the
    // activity.
    saveRlView.setOnClickListener(null);
    saveRlView = null;
    baseRlView.setOnClickListener(null);
    baseRlView = null;
    hobbyRlView.setOnClickListener(null);
    hobbyRlView = null;
    detailedRlView.setOnClickListener(null);
    detailedRlView = null;
  }
}
