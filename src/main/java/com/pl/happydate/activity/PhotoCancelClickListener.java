/*
 * Passes a click bound on MemberDetailActivity to its single onClick handler, where the view id
 * chooses the branch; the debouncing base ignores taps that arrive right after one it accepted.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoCancelClickListener extends DebouncingOnClickListener {
  final MemberDetailActivity_ViewBinding binding;

  final MemberDetailActivity target;

  PhotoCancelClickListener(MemberDetailActivity_ViewBinding memberDetailActivity_ViewBinding, MemberDetailActivity memberDetailActivity) {
    this.binding = memberDetailActivity_ViewBinding;
    this.target = memberDetailActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
