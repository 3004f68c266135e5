/*
 * Forwards debounced clicks to the coin-buy dialog's onClick with the tapped view.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoinBuyDialogClickListener extends DebouncingOnClickListener
{

    final CoinBuyDailogFragment_ViewBinding binding;
    final CoinBuyDailogFragment fragment;

    /**
     * The base onClick calls this only while clicks are enabled, so repeat taps before its posted
     * re-enable runs are dropped.
     */
    public void doClick(View view)
    {
        fragment.onClick(view);
    }

    CoinBuyDialogClickListener(CoinBuyDailogFragment_ViewBinding binding, CoinBuyDailogFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }
}
