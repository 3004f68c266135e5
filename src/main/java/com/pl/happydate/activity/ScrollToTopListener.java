/*
 * Tapping the title bar on the visitors screen jumps the visitor list back to position 0; it only
 * logs and scrolls, with no reload.
 */
package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;

class ScrollToTopListener implements View.OnClickListener {
    final VisitorsActivity activity;

    ScrollToTopListener(VisitorsActivity visitorsActivity) {
        this.activity = visitorsActivity;
    }

    @Override
    public void onClick(View v) {
        Log.d("VisitorsActivity", "onClick: 点击了标题栏");
        this.activity.mXRecyclerView.scrollToPosition(0);
    }
}
