/*
 * Same as the other MailFragment click listener: debounced clicks on its view are forwarded
 * unchanged to MailFragment.onClick, which tells the views apart.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailFragmentClickListenerB extends DebouncingOnClickListener {
  final MailFragment_ViewBinding binding;

  final MailFragment fragment;

  MailFragmentClickListenerB(MailFragment_ViewBinding binding, MailFragment fragment) {
    this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
