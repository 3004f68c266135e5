/*
 * Wires the views of RegisterActivity's layout into its fields and sends clicks on ten of them to
 * its single onClick(View) method, following ButterKnife's Unbinder contract. The constructor runs
 * once per binding. For each view it finds the view by id under the given source view, casts it to
 * the field's type and, for clickable ones, attaches a debouncing listener. Each clickable view is
 * also kept in a field here so unbind can detach its listener. unbind may run only once and undoes
 * both the field assignments and the listeners.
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

import com.pl.happydate.view.CleanableEditText;
import com.pl.hichatting.R;

/**
 * Holds the activity as target until unbind. The ten View fields exist only so unbind can remove
 * the listeners, because every one of those listeners captures target.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewBoyImage;

  private View viewGirlImage;

  private View viewRefreshNickName;

  private View viewGetStarted;

  private View viewChooseAge;

  private View viewNext;

  private View viewLogin;

  private View viewRefreshNickNameLinear;

  private View viewGetLocation;

  private View viewBack;

  /**
   * Utils.findRequiredView throws IllegalStateException naming the quoted field or method when an
   * id is absent from source. A layout missing any of these ids therefore fails here, not later
   * with a null field. target is final because every anonymous listener captures it.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds that error message and has no effect on the lookup.
    view = Utils.findRequiredView(source, R.id.image_boy, "field 'mBoyImageView' and method 'onClick'");
    target.mBoyImageView = Utils.castView(view, R.id.image_boy, "field 'mBoyImageView'", ImageView.class);
    viewBoyImage = view;
    // DebouncingOnClickListener drops a click while an earlier one is still pending on the main
    // thread, and that gate is shared across all such listeners. Every listener here passes the
    // clicked view to the same onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_girl, "field 'mGirlImageView' and method 'onClick'");
    target.mGirlImageView = Utils.castView(view, R.id.image_girl, "field 'mGirlImageView'", ImageView.class);
    viewGirlImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no click listener, so unbind only has to null
    // their fields.
    target.mNickNameEdit = Utils.findRequiredViewAsType(source, R.id.nickName_edit, "field 'mNickNameEdit'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.refresh_nicknameBtn, "field 'mRefreshNickNameBtn' and method 'onClick'");
    target.mRefreshNickNameBtn = Utils.castView(view, R.id.refresh_nicknameBtn, "field 'mRefreshNickNameBtn'", Button.class);
    viewRefreshNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getStartedBtn, "field 'mGetStartedBtn' and method 'onClick'");
    target.mGetStartedBtn = Utils.castView(view, R.id.getStartedBtn, "field 'mGetStartedBtn'", Button.class);
    viewGetStarted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextviewLocation = Utils.findRequiredViewAsType(source, R.id.textview_location, "field 'mTextviewLocation'", TextView.class);
    target.mTextViewState = Utils.findRequiredViewAsType(source, R.id.textview_state, "field 'mTextViewState'", TextView.class);
    target.mAgeRecyclerView = Utils.findRequiredViewAsType(source, R.id.ageRecyclerView, "field 'mAgeRecyclerView'", RecyclerView.class);
    target.mTagImageView = Utils.findRequiredViewAsType(source, R.id.tag_image_view, "field 'mTagImageView'", ImageView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mNameEdit'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.textview_choseage, "field 'mUserAgeImageView' and method 'onClick'");
    target.mUserAgeImageView = Utils.castView(view, R.id.textview_choseage, "field 'mUserAgeImageView'", TextView.class);
    viewChooseAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextButton' and method 'onClick'");
    target.mNextButton = Utils.castView(view, R.id.btn_next, "field 'mNextButton'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views get only a click handler and no field on target. viewLogin and the
    // next three fields are the only references kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshNickNameLinear, "method 'onClick'");
    viewRefreshNickNameLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_getlocation, "method 'onClick'");
    viewGetLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity outlives its
    // layout.
    target.mBoyImageView = null;
    target.mGirlImageView = null;
    target.mNickNameEdit = null;
    target.mRefreshNickNameBtn = null;
    target.mGetStartedBtn = null;
    target.mTextviewLocation = null;
    target.mTextViewState = null;
    target.mAgeRecyclerView = null;
    target.mTagImageView = null;
    target.mNameEdit = null;
    target.mUserAgeImageView = null;
    target.mNextButton = null;

    // Removing each listener drops the anonymous class's hidden reference to target, so a
    // lingering view cannot keep the activity reachable. Each view field is nulled after its
    // listener is removed.
    viewBoyImage.setOnClickListener(null);
    viewBoyImage = null;
    viewGirlImage.setOnClickListener(null);
    viewGirlImage = null;
    viewRefreshNickName.setOnClickListener(null);
    viewRefreshNickName = null;
    viewGetStarted.setOnClickListener(null);
    viewGetStarted = null;
    viewChooseAge.setOnClickListener(null);
    viewChooseAge = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRefreshNickNameLinear.setOnClickListener(null);
    viewRefreshNickNameLinear = null;
    viewGetLocation.setOnClickListener(null);
    viewGetLocation = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
