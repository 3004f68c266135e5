/*
 * Forwards debounced clicks to the daily-coin success dialog's onClick and passes the tapped view
 * through unchanged.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyCoinSuccessDialogClickListener extends DebouncingOnClickListener
{

    final DailyCoinSuccessDialogFragment_ViewBinding binding;
    final DailyCoinSuccessDialogFragment target;

    /**
     * The base onClick calls this only while clicks are enabled, so rapid repeat taps are dropped
     * before they reach target.
     */
    public void doClick(View view)
    {
        target.onClick(view);
    }

    DailyCoinSuccessDialogClickListener(DailyCoinSuccessDialogFragment_ViewBinding binding, DailyCoinSuccessDialogFragment target)
    {
        this.binding = binding;
        this.target = target;
    }
}
