/*
 * When a nearby user is tapped, queues an update task on the outer activity's handler and puts
 * that user's mid into a freshly created set of request parameters.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.model.NearByBean;

class NearByClickListener implements View.OnClickListener {
    final NewlyCallerActivity.CallerAdapter owner;
    final NearByBean.data item;

    NearByClickListener(NewlyCallerActivity.CallerAdapter adapter, NearByBean.data data) {
        this.owner = adapter;
        this.item = data;
    }

    @Override
    public void onClick(View view) {
       // The task runs 50 ms later on the activity's handler.
       owner.outer.mHandler.postDelayed(new HelloedUpdateTask(this), 50L);
       // This put runs immediately, so it happens before the queued task.
       owner.outer.newRequestParams().put("mid", this.item.mid);
    }
}
