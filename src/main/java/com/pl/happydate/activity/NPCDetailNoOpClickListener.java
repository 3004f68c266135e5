package com.pl.happydate.activity;

import android.view.View;

/**
 * Click listener that does nothing, for photo items that should swallow taps.
 */
class NPCDetailNoOpClickListener implements View.OnClickListener {
    final NPCDetailActivity.PhotoAdapter adapter;

    NPCDetailNoOpClickListener(NPCDetailActivity.PhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
