/*
 * Gives a view in the public photo pager a click listener whose onClick does nothing, so clicks on
 * it have no effect.
 */
package com.pl.happydate.activity;

import android.view.View;

class NPCDetailNoOpClickListener implements View.OnClickListener {
    final NPCDetailActivity.PublicPhotoPagerAdapter adapter;

    NPCDetailNoOpClickListener(NPCDetailActivity.PublicPhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
