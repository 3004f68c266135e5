/*
 * Item listener for the boy request list during registration: tapping a row moves the activity to
 * that row's step, so the third row calls setStep(2); long presses return false and are not
 * consumed.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;

class RegisterBoyRequestItemListener implements OnItemClickListener {
  final RegisterBoyRequestActivity activity;

  RegisterBoyRequestItemListener(RegisterBoyRequestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(ViewGroup parent, View view, Object item, int position) {
    this.activity.setStep(position);
  }

  @Override
  public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
    return false;
  }
}
