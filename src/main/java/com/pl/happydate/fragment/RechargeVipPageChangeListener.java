/*
 * Page-change listener for the VIP IndicatorView. All three of its callbacks are empty, so
 * scrolls, state changes and selections cause no effect through it.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.IndicatorView;

class RechargeVipPageChangeListener
        implements IndicatorView.OnPageChangeListener
{
    final RechargeVipDialogFragment fragment;

    RechargeVipPageChangeListener(RechargeVipDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onPageScrollStateChanged(int state)
    {
    }

    public void onPageScrolled(int position, float offset, int offsetPixels)
    {
    }

    public void onPageSelected(int position)
    {
    }
}
