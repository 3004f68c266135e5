/*
 * Opens the pay guide titled with the my-visitor string, with an empty second text.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.hichatting.R;

class VisitorsMyVisitorListener implements View.OnClickListener {
    final VisitorsActivity activity;

    VisitorsMyVisitorListener(VisitorsActivity visitorsActivity) {
        this.activity = visitorsActivity;
    }

    @Override
    public void onClick(View v) {
        // Global.gameName is set before the guide opens, so the shared value already reads
        // "vistor_list" when showPayGuide runs.
        Global.gameName = "vistor_list";
        CommonUtils.showPayGuide(this.activity, this.activity.getString(R.string.my_visitor), "");
    }
}
