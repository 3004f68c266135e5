/*
 * Binds ChatVideoActivity's four annotated fields to views found by resource id under source, and
 * unbind clears them. No listeners are attached here; the activity sets its own in showUser.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.RoundImageView;
import com.pl.hichatting.R;

public class ChatVideoActivity_ViewBinding implements Unbinder {
  private ChatVideoActivity target;

  /**
   * Each lookup throws if the id is missing or if the view has a different class than the field.
   */
  public ChatVideoActivity_ViewBinding(ChatVideoActivity target, View source) {
    this.target = target;

    target.mUserName = Utils.findRequiredViewAsType(source, R.id.video_user_name, "field 'mUserName'", TextView.class);
    target.mUserImg = Utils.findRequiredViewAsType(source, R.id.video_user_img, "field 'mUserImg'", RoundImageView.class);
    target.mVideoOFF = Utils.findRequiredViewAsType(source, R.id.chat_video_off, "field 'mVideoOFF'", ImageView.class);
    target.mVideoON = Utils.findRequiredViewAsType(source, R.id.chat_video_on, "field 'mVideoON'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatVideoActivity target = this.target;
    // A second unbind throws here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mUserImg = null;
    target.mVideoOFF = null;
    target.mVideoON = null;
  }
}
