/*
 * Sends a VIPCenterActivity click to its OnClick method, spelled with a capital O.
 * DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so quick
 * repeats act once.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipCenterBindingClickDelegate extends DebouncingOnClickListener {
    final VIPCenterActivity_ViewBinding binding;
    final VIPCenterActivity activity;

    VipCenterBindingClickDelegate(VIPCenterActivity_ViewBinding vIPCenterActivity_Binding,
                                  VIPCenterActivity vIPCenterActivity) {
        this.binding = vIPCenterActivity_Binding;
        this.activity = vIPCenterActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnClick(view);
    }
}
