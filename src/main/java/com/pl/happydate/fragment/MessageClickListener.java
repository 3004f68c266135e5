/*
 * A debounced listener that forwards the clicked view to MessageFragment.onClick.
 * DebouncingOnClickListener drops clicks that arrive before its re-enable step, which is posted to
 * the main thread, has run.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageClickListener extends DebouncingOnClickListener{
    final MessageFragment_ViewBinding binding;
    final MessageFragment fragment;

    MessageClickListener(MessageFragment_ViewBinding binding, MessageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
