/*
 * Connects UploadImgActivity to its layout. The constructor looks up the required views, fills the
 * activity's fields, and routes clicks on photo_btn, image_head, btn_skip and btn_upload_photo to
 * target.onClick. It keeps the clickable views so that unbind can detach their listeners and clear
 * the fields; unbind may run only once.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

public class UploadImgActivity_ViewBinding implements Unbinder {
  private UploadImgActivity target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the other three view fields.
   */
  private View viewPhotoBtn;

  private View viewHeadImage;

  private View viewSkip;

  private View viewUploadPhoto;

  public UploadImgActivity_ViewBinding(final UploadImgActivity target, View source) {
    this.target = target;

    View view;
    // A required view missing from source makes ButterKnife throw IllegalStateException naming the
    // field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    target.mDesImg = Utils.findRequiredViewAsType(source, R.id.des_img, "field 'mDesImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.photo_btn, "field 'mPhotoBtn' and method 'onClick'");
    target.mPhotoBtn = Utils.castView(view, R.id.photo_btn, "field 'mPhotoBtn'", Button.class);
    viewPhotoBtn = view;
    // DebouncingOnClickListener suppresses a rapid second click, so a double tap opens the picker
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_head, "field 'mHeadImage' and method 'onClick'");
    target.mHeadImage = Utils.castView(view, R.id.image_head, "field 'mHeadImage'", ImageView.class);
    viewHeadImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_skip and btn_upload_photo have no field in the activity; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.btn_skip, "method 'onClick'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_photo, "method 'onClick'");
    viewUploadPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadImgActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so the activity must not touch the views afterwards.
    target.mTitleBar = null;
    target.mDesTv = null;
    target.mDesImg = null;
    target.mPhotoBtn = null;
    target.mHeadImage = null;

    viewPhotoBtn.setOnClickListener(null);
    viewPhotoBtn = null;
    viewHeadImage.setOnClickListener(null);
    viewHeadImage = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewUploadPhoto.setOnClickListener(null);
    viewUploadPhoto = null;
  }
}
