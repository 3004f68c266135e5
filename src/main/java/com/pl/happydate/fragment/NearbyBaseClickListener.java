/*
 * Forwards a debounced click on a nearby-screen view to NearbyBaseFragment.onClick, which picks
 * the action by view id.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearbyBaseClickListener extends DebouncingOnClickListener {
    final NearbyBaseFragment_ViewBinding binding;
    final NearbyBaseFragment fragment;

    NearbyBaseClickListener(NearbyBaseFragment_ViewBinding nearbyBaseFragment_ViewBinding, NearbyBaseFragment nearbyBaseFragment) {
        this.binding = nearbyBaseFragment_ViewBinding;
        this.fragment = nearbyBaseFragment;
    }

    /**
     * The binding reference is stored but not used here; only the fragment is called.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
