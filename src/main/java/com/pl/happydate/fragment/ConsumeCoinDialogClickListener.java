/*
 * Forwards debounced clicks to the consume-coin dialog's onClick with the tapped view.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsumeCoinDialogClickListener extends DebouncingOnClickListener
{

    final ConsumeCoinDialogFragment_ViewBinding binding;
    final ConsumeCoinDialogFragment target;

    /**
     * The base onClick calls this only while clicks are enabled, so quick repeat taps are dropped
     * before reaching target.
     */
    public void doClick(View view)
    {
        target.onClick(view);
    }

    ConsumeCoinDialogClickListener(ConsumeCoinDialogFragment_ViewBinding binding, ConsumeCoinDialogFragment target)
    {
        this.binding = binding;
        this.target = target;
    }
}
