/*
 * Opens BrowsePhotoActivity in "npcDetail" mode for the public photo clicked in
 * NPCDetailActivity's pager. It passes the page position and the NPC's nickname, member id, image
 * and VIP flag as extras, and copies each public photo's URL and status into two lists. It then
 * logs a "click_pubpic" event and starts the browser.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.view.View;

import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.state.Global;

import java.util.ArrayList;

class NPCPhotoClickListener implements View.OnClickListener {
    final NPCDetailActivity.PublicPhotoPagerAdapter adapter;
    final int position;

    NPCPhotoClickListener(NPCDetailActivity.PublicPhotoPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, BrowsePhotoActivity.class);
        intent.putExtra("type", "npcDetail");
        // The browser can open on the clicked photo because this position is sent with the lists.
        intent.putExtra("position", position);
        intent.putExtra("npc_nickname", adapter.activity.nickname);
        intent.putExtra("mid", adapter.activity.memberId);
        intent.putExtra("npc_img", adapter.activity.imageUrl);
        intent.putExtra("npc_isNPCVip", adapter.activity.isVip);
        // Both lists are filled in one loop, so the status at index i belongs to the URL at index
        // i; an empty photo list sends two empty lists.
        ArrayList<String> photoList2 = new ArrayList<>();
        ArrayList<Integer> photoStatusVip2 =new ArrayList<>();
        for (int i = 0;i<adapter.publicPhotos.size(); i++) {
            photoList2.add(adapter.publicPhotos.get(i).photo_url);
            photoStatusVip2.add(adapter.publicPhotos.get(i).photo_status);//保存
        }
        // Adding "" turns Global.imageUrl into a string, so a null value is sent as "null".
        ActiveBean.getInstance().sendCustomEvent("click_pubpic", new ActiveBean.CustomArgument("uid", Global.imageUrl+""));
        intent.putStringArrayListExtra("data", photoList2);//将其传递到全屏
        intent.putIntegerArrayListExtra("photoStatusVip", photoStatusVip2);//保存
        adapter.activity.startActivity(intent);
    }
}
