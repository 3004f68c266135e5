/*
 * Connects MailFragment's annotated fields to views found by id in the inflated layout and
 * attaches a click listener to each clickable view. The constructor must run after inflation, and
 * each required lookup fails when its view is absent or of the wrong type. Clickable views are
 * also kept in this object so that unbind can detach their listeners. Unbind also nulls every view
 * field it set on the fragment.
 */
package com.pl.happydate.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

public class MailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private MailFragment target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewEmpty;

  private View viewNotifyRoot;

  private View viewDeleteBtn;

  private View viewAlreadyBtn;

  private View viewTipsBg;

  private View viewTitleRight;

  private View viewTitleLeft;

  private View viewBackBtn;

  /**
   * Each listener object receives both this binding and the fragment.
   */
  public MailFragment_ViewBinding(final MailFragment target, View source) {
    this.target = target;

    View view;
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    target.footLl = Utils.findRequiredViewAsType(source, R.id.mail_foot_view, "field 'footLl'", LinearLayout.class);
    target.footRecyclerView = Utils.findRequiredViewAsType(source, R.id.footRecyclerView, "field 'footRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView' and method 'onClick'");
    target.emptyView = view;
    viewEmpty = view;
    view.setOnClickListener(new MailClickListener(this, target));
    target.mRecommendTx = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mRecommendTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notify_root_ll, "field 'notiftLl' and method 'onClick'");
    target.notiftLl = Utils.castView(view, R.id.notify_root_ll, "field 'notiftLl'", LinearLayout.class);
    viewNotifyRoot = view;
    view.setOnClickListener(new MailFragmentClickListenerA(this, target));
    target.notifyIconImage = Utils.findRequiredViewAsType(source, R.id.icon_notify_image, "field 'notifyIconImage'", ImageView.class);
    target.notifyNameTv = Utils.findRequiredViewAsType(source, R.id.name_notify_tv, "field 'notifyNameTv'", TextView.class);
    target.notifyContentTv = Utils.findRequiredViewAsType(source, R.id.content_notify_tv, "field 'notifyContentTv'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mEditLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'mEditLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'onClick'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", Button.class);
    viewDeleteBtn = view;
    view.setOnClickListener(new MailFragmentClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.already_btn, "field 'mAlreadyBtn' and method 'onClick'");
    target.mAlreadyBtn = Utils.castView(view, R.id.already_btn, "field 'mAlreadyBtn'", Button.class);
    viewAlreadyBtn = view;
    view.setOnClickListener(new MailFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tips_bg, "field 'tipsLayout' and method 'onClick'");
    target.tipsLayout = Utils.castView(view, R.id.tips_bg, "field 'tipsLayout'", FrameLayout.class);
    viewTipsBg = view;
    view.setOnClickListener(new MailFragmentClickListener2(this, target));
    // The title-bar texts and the back button are looked up only for clicks; no fragment field
    // holds them.
    view = Utils.findRequiredView(source, R.id.custom_title_rightTx, "method 'onClick'");
    viewTitleRight = view;
    view.setOnClickListener(new MailFragmentClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.custom_title_leftTx, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new MailFragmentClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBackBtn = view;
    view.setOnClickListener(new MailFragmentClickListener5(this, target));
  }

  @Override
  public void unbind() {
    MailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
    target.footLl = null;
    target.footRecyclerView = null;
    target.emptyView = null;
    target.mRecommendTx = null;
    target.notiftLl = null;
    target.notifyIconImage = null;
    target.notifyNameTv = null;
    target.notifyContentTv = null;
    target.mTitleBar = null;
    target.mEditLl = null;
    target.mDeleteBtn = null;
    target.mAlreadyBtn = null;
    target.tipsLayout = null;

    // Removing the listeners drops the references to the fragment that the views held through
    // them.
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewNotifyRoot.setOnClickListener(null);
    viewNotifyRoot = null;
    viewDeleteBtn.setOnClickListener(null);
    viewDeleteBtn = null;
    viewAlreadyBtn.setOnClickListener(null);
    viewAlreadyBtn = null;
    viewTipsBg.setOnClickListener(null);
    viewTipsBg = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
