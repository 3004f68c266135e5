/*
 * Opens BrowsePhotoActivity on an NPC's private photos. On a click, the NPC's name, id, image and
 * VIP flag are copied from NPCDetailActivity into the intent, and the photo list is flattened into
 * parallel URL and status lists.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.view.View;

import com.pl.happydate.model.MemberInfoBean;
import com.pl.happydate.state.Global;

import java.util.ArrayList;

class PrivatePhotoClickListener implements View.OnClickListener {
    final NPCDetailActivity activity;
    /**
     * This is a raw list. Each element is cast to MemberInfoBean.UserPhotoBean, so any other
     * element type throws ClassCastException on click.
     */
    final ArrayList photos;

    PrivatePhotoClickListener(NPCDetailActivity activity, ArrayList photos){
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public void onClick(View view) {
        //进入私照
        Intent intent = new Intent(activity, BrowsePhotoActivity.class);
        intent.putExtra("type", "npcDetail");
        // The browser always opens at the first photo.
        intent.putExtra("position", 0);
        intent.putExtra("npc_nickname", activity.nickname);
        intent.putExtra("mid", activity.memberId);
        intent.putExtra("npc_img", activity.imageUrl);
        intent.putExtra("npc_isNPCVip", activity.isVip);
        Global.gameName = "page_fate_detail_pripicvip";
        ArrayList<String> images = new ArrayList<>();
        ArrayList<Integer> openType = new ArrayList<>();
        // Index i of images and openType describes the same photo, so the two lists stay equal in
        // length and order.
        for (int i=0;i<photos.size();i++){
            final String url = ((MemberInfoBean.UserPhotoBean)photos.get(i)).photo_url;
            images.add(url);
            openType.add(((MemberInfoBean.UserPhotoBean)photos.get(i)).photo_status);
        }
        intent.putStringArrayListExtra("data", images);
        intent.putIntegerArrayListExtra("photoStatusVip", openType);
        activity.startActivity(intent);
    }
}
