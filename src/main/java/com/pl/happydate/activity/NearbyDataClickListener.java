/*
 * On a tap, posts a HelloedUpdateTask2 for this row to the activity's mHandler with a 50 ms delay.
 * The row update, toast and dialog check therefore run later on that handler, not inside the
 * click.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.model.NearByBean;

class NearbyDataClickListener implements View.OnClickListener {

    final MarkActivity.NearByAdapter nearByAdapter;
    final NearByBean.data data;

     NearbyDataClickListener(MarkActivity.NearByAdapter nearbyadapter, NearByBean.data data1) {
        super();
        this.nearByAdapter =  nearbyadapter;
        this.data =  data1;
    }

    @Override
    public void onClick(View view) {
        nearByAdapter.activity.mHandler.postDelayed(new HelloedUpdateTask2(this), 50L);
    }
}
