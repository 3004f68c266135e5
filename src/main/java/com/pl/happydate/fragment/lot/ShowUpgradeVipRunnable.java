/*
 * Runnable that reveals the fragment's mUpgradeVip view. It only ever makes the view visible and
 * never hides it again.
 */
package com.pl.happydate.fragment.lot;

import android.view.View;

/**
 * Shows the upgrade-to-VIP footer once a non-VIP user has loaded a full page limit of users.
 */
class ShowUpgradeVipRunnable implements Runnable {
    final LotBaseFragment fragment;

    ShowUpgradeVipRunnable(LotBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mUpgradeVip.setVisibility(View.VISIBLE);
    }
}
