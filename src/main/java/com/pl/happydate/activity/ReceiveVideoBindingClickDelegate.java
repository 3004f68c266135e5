/*
 * Sends a ReceiveVideoActivity click to its onClick through ButterKnife's
 * DebouncingOnClickListener. That listener drops further clicks until its posted re-enable has
 * run, so one quick double tap is handled once.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiveVideoBindingClickDelegate extends DebouncingOnClickListener {
    final ReceiveVideoActivity_ViewBinding binding;
    final ReceiveVideoActivity activity;

    ReceiveVideoBindingClickDelegate(ReceiveVideoActivity_ViewBinding receiveVideoActivity_Binding,
                                     ReceiveVideoActivity receiveVideoActivity) {
        this.binding = receiveVideoActivity_Binding;
        this.activity = receiveVideoActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
