/*
 * Debounced click handler: DebouncingOnClickListener filters rapid repeat taps, and each accepted
 * click is passed to RegisterActivity.onClick with the clicked view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener4 extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    RegisterClickListener4(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
  }
