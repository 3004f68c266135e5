/*
 * Forwards clicks on a view bound by NearbyBaseFragment_ViewBinding to NearbyBaseFragment.onClick.
 * ButterKnife's debouncing base class passes a click on only while its shared enabled flag is set,
 * so rapid repeat taps reach onClick once.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearbyBaseClickListener2 extends DebouncingOnClickListener {
    final NearbyBaseFragment_ViewBinding binding;
    final NearbyBaseFragment fragment;

    NearbyBaseClickListener2(NearbyBaseFragment_ViewBinding nearbyBaseFragment_ViewBinding, NearbyBaseFragment fragment) {
        this.binding = nearbyBaseFragment_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
