/*
 * Opens BrowsePhotoActivity when a photo in the NPC detail list is tapped. It passes the tapped
 * position, the NPC's nickname, member id, image and VIP flag from the activity, plus the photo
 * list and a parallel list of per-photo status values. An analytics event is recorded before the
 * launch.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.state.Global;

import java.util.ArrayList;

class NPCDetailPhotoClickListener implements OnItemClickListener {
  /**
   * These raw lists go through putStringArrayListExtra and putIntegerArrayListExtra, so they must
   * hold Strings and Integers respectively to match those extra types.
   */
  final ArrayList photos;
  final ArrayList photoStatuses;
  final NPCDetailActivity activity;

  NPCDetailPhotoClickListener(NPCDetailActivity activity, ArrayList list0, ArrayList list1) {
    this.activity = activity;
    photos = list0;
    photoStatuses = list1;
  }

  @Override
  public void onItemClick(ViewGroup parent, View view, Object item, int position) {
    Log.d("setOnItemClickListener:", "position:" + position);
    Intent intent = new Intent(activity, BrowsePhotoActivity.class);
    intent.putExtra("type", "npcDetail");
    intent.putExtra("position", position);

    intent.putExtra("npc_nickname", activity.nickname);
    intent.putExtra("mid", activity.memberId);
    intent.putExtra("npc_img", activity.imageUrl);
    intent.putExtra("npc_isNPCVip", activity.isVip);
    // Global.gameName is set before the click event is sent, so the event goes out with this page
    // name already in place.
    Global.gameName = "page_fate_detail_pripicvip";
    ActiveBean.getInstance().sendCustomEvent("click_pripic", new ActiveBean.CustomArgument("uid", "" + Global.imageUrl));

    intent.putStringArrayListExtra("data", photos);
    intent.putIntegerArrayListExtra("photoStatusVip", photoStatuses);

    activity.startActivity(intent);
  }

  @Override
  public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
    // Returning false leaves long presses unconsumed.
    return false;
  }
}
