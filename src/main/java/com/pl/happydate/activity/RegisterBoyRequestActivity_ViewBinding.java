/*
 * Wires RegisterBoyRequestActivity's layout into its fields and sends clicks on btn_next and
 * btn_back to its onClick(View), following ButterKnife's Unbinder contract. The constructor looks
 * up nineteen views by id and casts all but the three line views to their declared types. It also
 * keeps the two clickable views so unbind can detach their listeners. unbind then nulls every
 * field, and it must not be called twice.
 */
package com.pl.happydate.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

public class RegisterBoyRequestActivity_ViewBinding implements Unbinder {
  private RegisterBoyRequestActivity target;

  private View viewNext;

  private View viewBack;

  /**
   * Any id missing from source makes the lookups throw IllegalStateException quoting the field
   * name, so the layout must contain all nineteen views.
   */
  public RegisterBoyRequestActivity_ViewBinding(final RegisterBoyRequestActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.xTextView, "field 'mTextView'", TextView.class);
    target.mSelectTextViewOne = Utils.findRequiredViewAsType(source, R.id.select_textView1, "field 'mSelectTextViewOne'", TextView.class);
    target.mSelectTextViewTwo = Utils.findRequiredViewAsType(source, R.id.select_textView2, "field 'mSelectTextViewTwo'", TextView.class);
    target.mSelectTextViewThree = Utils.findRequiredViewAsType(source, R.id.select_textView3, "field 'mSelectTextViewThree'", TextView.class);
    target.mSelectTextViewFour = Utils.findRequiredViewAsType(source, R.id.select_textView4, "field 'mSelectTextViewFour'", TextView.class);
    target.mUnSelectTextViewOne = Utils.findRequiredViewAsType(source, R.id.unselect_textview1, "field 'mUnSelectTextViewOne'", TextView.class);
    target.mUnSelectTextViewTwo = Utils.findRequiredViewAsType(source, R.id.unselect_textview2, "field 'mUnSelectTextViewTwo'", TextView.class);
    target.mUnSelectTextViewThree = Utils.findRequiredViewAsType(source, R.id.unselect_textview3, "field 'mUnSelectTextViewThree'", TextView.class);
    target.mUnSelectTextViewFour = Utils.findRequiredViewAsType(source, R.id.unselect_textview4, "field 'mUnSelectTextViewFour'", TextView.class);
    target.mImageViewOne = Utils.findRequiredViewAsType(source, R.id.line_image1, "field 'mImageViewOne'", ImageView.class);
    target.mImageViewTwo = Utils.findRequiredViewAsType(source, R.id.line_image2, "field 'mImageViewTwo'", ImageView.class);
    target.mImageViewThree = Utils.findRequiredViewAsType(source, R.id.line_image3, "field 'mImageViewThree'", ImageView.class);
    // These three fields are plain View, so findRequiredView is used directly with no cast.
    target.mViewOne = Utils.findRequiredView(source, R.id.line_view1, "field 'mViewOne'");
    target.mViewTwo = Utils.findRequiredView(source, R.id.line_view2, "field 'mViewTwo'");
    target.mViewThree = Utils.findRequiredView(source, R.id.line_view3, "field 'mViewThree'");
    target.mImpressionRecyclerView = Utils.findRequiredViewAsType(source, R.id.xImpressionRecyclerView, "field 'mImpressionRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextButton' and method 'onClick'");
    target.mNextButton = Utils.castView(view, R.id.btn_next, "field 'mNextButton'", Button.class);
    viewNext = view;
    // The debouncing listener ignores a click while an earlier one is still pending on the main
    // thread. Two quick taps on Next within one main-thread pass therefore reach onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_back has no field on the activity, so viewBack is the only reference kept for unbind to
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterBoyRequestActivity target = this.target;
    // A second unbind finds target null and throws; clearing this.target first keeps that check
    // reliable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleBar = null;
    target.mTextView = null;
    target.mSelectTextViewOne = null;
    target.mSelectTextViewTwo = null;
    target.mSelectTextViewThree = null;
    target.mSelectTextViewFour = null;
    target.mUnSelectTextViewOne = null;
    target.mUnSelectTextViewTwo = null;
    target.mUnSelectTextViewThree = null;
    target.mUnSelectTextViewFour = null;
    target.mImageViewOne = null;
    target.mImageViewTwo = null;
    target.mImageViewThree = null;
    target.mViewOne = null;
    target.mViewTwo = null;
    target.mViewThree = null;
    target.mImpressionRecyclerView = null;
    target.mNextButton = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
