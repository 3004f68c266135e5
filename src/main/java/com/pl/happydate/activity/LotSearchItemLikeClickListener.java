/*
 * Handles a like click on one list item by posting LotSearchDelayedUpdateRunnable to the
 * activity's mHandler, so the item update runs 50 ms later.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.model.FateBean;

class LotSearchItemLikeClickListener implements View.OnClickListener {
    /**
     * Held so the delayed runnable can update this item.
     */
    final FateBean.InfoBean bean;
    final LotSearchActivity.FateAdapter outer;

    LotSearchItemLikeClickListener(LotSearchActivity.FateAdapter parent, FateBean.InfoBean bean) {
        this.outer = parent;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        outer.activity.mHandler.postDelayed(new LotSearchDelayedUpdateRunnable(this), 50);
    }
}
