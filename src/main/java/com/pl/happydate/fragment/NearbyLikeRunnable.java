/*
 * Runs the delayed part of a mail-footer hello: it marks the member as greeted, redraws the footer
 * list, shows a toast and then calls the fragment's checkHelloDialog.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.utils.ToastUtils;

class NearbyLikeRunnable implements Runnable {
    final MailHelloClickListener holder;

    NearbyLikeRunnable(MailHelloClickListener nearbyLikeHolder) {
        this.holder = nearbyLikeHolder;
    }

    @Override
    public void run() {
        holder.data.helloed = "1";
        holder.holder.fragment.footAdapter.notifyDataSetChanged();
        ToastUtils.showToast(holder.holder.fragment.activity);
        holder.holder.fragment.checkHelloDialog();
    }
}
