/*
 * Forwards debounced clicks to the send-picture coin-cost dialog's onClick and passes the tapped
 * view through unchanged.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoinCostForSendPictureDialogClickListener2 extends DebouncingOnClickListener
{

    final CoinCostForSendPictureDialogFragment_ViewBinding binding;
    final CoinCostForSendPictureDialogFragment fragment;

    /**
     * Reached only through the base onClick, which drops repeat taps until its re-enable task,
     * posted to the view, has run.
     */
    public void doClick(View view)
    {
        fragment.onClick(view);
    }

    CoinCostForSendPictureDialogClickListener2(CoinCostForSendPictureDialogFragment_ViewBinding binding, CoinCostForSendPictureDialogFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }
}
