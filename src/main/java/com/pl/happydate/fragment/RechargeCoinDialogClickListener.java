/*
 * Forwards debounced clicks to the coin-recharge dialog's onClick and passes the tapped view
 * through unchanged.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeCoinDialogClickListener extends DebouncingOnClickListener
{

    final RechargeCoinDialogFragment_ViewBinding binding;
    final RechargeCoinDialogFragment target;

    /**
     * The base onClick calls this only while clicks are enabled, so repeat taps before its posted
     * re-enable runs are dropped.
     */
    public void doClick(View view)
    {
        target.onClick(view);
    }

    RechargeCoinDialogClickListener(RechargeCoinDialogFragment_ViewBinding binding, RechargeCoinDialogFragment target)
    {
        this.binding = binding;
        this.target = target;
    }
}
