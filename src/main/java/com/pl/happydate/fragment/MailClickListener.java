/*
 * Forwards debounced clicks on a bound view to MailFragment.onClick, keeping the view binding it
 * was created with alongside the target fragment.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailClickListener extends DebouncingOnClickListener
{
    final MailFragment_ViewBinding binding;
    final MailFragment fragment;

    MailClickListener(MailFragment_ViewBinding binding, MailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
