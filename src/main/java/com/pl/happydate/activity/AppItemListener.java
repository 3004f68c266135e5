/*
 * Item click handler for FindAPPActivity's app list. A tap looks up the entry at that position in
 * the shared APPBean and passes its link to the system as a view intent. Long presses are not
 * consumed.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.model.APPBean;

/**
 * Opens the link of the tapped app.
 */
class AppItemListener implements OnItemClickListener {
    final FindAPPActivity activity;
    final APPBean appBean;

    AppItemListener(FindAPPActivity activity, APPBean appBean) {
        this.activity = activity;
        this.appBean = appBean;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object item, int position) {
        // The row is found by position in appBean.data, not through the item argument, so the list
        // on screen must line up with that data.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appBean.data.get(position).link)));
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
        return false;
    }
}
