/*
 * Forwards debounced clicks to the coin-buy dialog's onClick and passes the tapped view through
 * unchanged.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoinBuyDialogClickListener2 extends DebouncingOnClickListener
{

    final CoinBuyDailogFragment_ViewBinding binding;
    final CoinBuyDailogFragment fragment;

    /**
     * Reached only through the base onClick, which ignores taps arriving before its posted
     * re-enable task runs.
     */
    public void doClick(View view)
    {
        fragment.onClick(view);
    }

    CoinBuyDialogClickListener2(CoinBuyDailogFragment_ViewBinding binding, CoinBuyDailogFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }
}
