/*
 * Click handler that opens BrowsePhotoActivity for an NPC's photos. It passes the NPC's nickname,
 * member id, image and VIP flag, plus two parallel lists built from the photo beans: one of photo
 * urls and one of photo status values.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.view.View;

import com.pl.happydate.model.MemberInfoBean;

import java.util.ArrayList;

class PhotoBrowseClickListener implements View.OnClickListener {
  final NPCDetailActivity activity;

  /**
   * Raw list. Every element is cast to MemberInfoBean.UserPhotoBean in onClick.
   */
  final ArrayList photos;

    PhotoBrowseClickListener(NPCDetailActivity activity, ArrayList photos) {
        this.activity = activity ;
        this.photos = photos ;
    }

  @Override
  public void onClick(View v) {
      Intent intent = new Intent(activity, BrowsePhotoActivity.class);
      intent.putExtra("type", "npcDetail");
      // The browser always opens at the first photo.
      intent.putExtra("position", 0);
      intent.putExtra("npc_nickname", activity.nickname);
      intent.putExtra("mid", activity.memberId);
    intent.putExtra("npc_img", activity.imageUrl);
    intent.putExtra("npc_isNPCVip", activity.isVip);
      ArrayList<String> photoUrl = new ArrayList<>();
      ArrayList<Integer> ifAttached = new ArrayList<>();
      // Both lists are filled in the same pass, so index i in "data" and index i in
      // "photoStatusVip" describe the same photo. An empty list sends two empty lists.
      for (int i = 0; i < photos.size(); i++) {
        photoUrl.add(((MemberInfoBean.UserPhotoBean) photos.get(i)).photo_url);
        ifAttached.add(((MemberInfoBean.UserPhotoBean) photos.get(i)).photo_status);
      }
      intent.putStringArrayListExtra("data", photoUrl);
      intent.putIntegerArrayListExtra("photoStatusVip", ifAttached);
      activity.startActivity(intent);
    }
}
