/*
 * Click handler on the NPC detail screen that sets Global.lastChannel to 6 before asking the
 * activity to return to the main screen.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.state.Global;

class NPCDetailClickListener implements View.OnClickListener {
  final NPCDetailActivity activity;

  NPCDetailClickListener(NPCDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p0) {
    Global.lastChannel = 6;
    activity.returnToMain();
  }
}
