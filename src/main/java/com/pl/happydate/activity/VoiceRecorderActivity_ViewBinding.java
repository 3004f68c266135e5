/*
 * Connects VoiceRecorderActivity's view fields to views in the inflated layout and clears them
 * again. The constructor looks up each required view by id and assigns it to the activity. unbind
 * nulls the same fields and drops the activity reference.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VoiceRecorderActivity_ViewBinding implements Unbinder {
  private VoiceRecorderActivity activity;

  public VoiceRecorderActivity_ViewBinding(VoiceRecorderActivity activity, View view) {
    this.activity = activity;
    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // field name appears in that error.
    activity.chronometer = Utils.findRequiredViewAsType(view, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    activity.record_bottom = Utils.findRequiredViewAsType(view, com.pl.hichatting.R.id.rl_record, "field 'record_bottom'", RelativeLayout.class);
    activity.play_bottom = Utils.findRequiredViewAsType(view, com.pl.hichatting.R.id.rl_play, "field 'play_bottom'", RelativeLayout.class);
    activity.ll_txt_tips = Utils.findRequiredViewAsType(view, com.pl.hichatting.R.id.ll_txt_tips, "field 'll_txt_tips'", LinearLayout.class);
    activity.img_play = Utils.findRequiredViewAsType(view, com.pl.hichatting.R.id.img_play, "field 'img_play'", ImageView.class);
    activity.txt_play = Utils.findRequiredViewAsType(view, com.pl.hichatting.R.id.txt_play, "field 'txt_play'", TextView.class);
    activity.txt_record = Utils.findRequiredViewAsType(view, com.pl.hichatting.R.id.txt_record, "field 'txt_record'", TextView.class);
    activity.txt_clear_record = Utils.findRequiredViewAsType(view, com.pl.hichatting.R.id.txt_clear_record, "field 'txt_clear_record'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceRecorderActivity activity = this.activity;
    // A second unbind throws, because the activity reference is cleared before the fields.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.chronometer = null;
    activity.record_bottom = null;
    activity.play_bottom = null;
    activity.ll_txt_tips = null;
    activity.img_play = null;
    activity.txt_play = null;
    activity.txt_record = null;
    activity.txt_clear_record = null;
  }
}
