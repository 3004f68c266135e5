/*
 * Handles a hello button click in the follow list by posting a FollowHelloUpdateRunnable to the
 * fragment's weak handler after 50 ms, carrying this row's item with it.
 */
package com.pl.happydate.fragment.follow;

import android.view.View;

import com.pl.happydate.model.NearByBean;

class FollowHelloClickListener implements View.OnClickListener {
    final BaseFollowModuleFragment.FollowAdapter adapter;
    final NearByBean.data item;

    FollowHelloClickListener(BaseFollowModuleFragment.FollowAdapter adapter, NearByBean.data item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.handler.postDelayed(new FollowHelloUpdateRunnable(this), 50L);
    }
}
