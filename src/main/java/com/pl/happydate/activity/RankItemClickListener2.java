/*
 * Opens a chat with the tapped ranking entry. Its name, id as "mid", image URL and VIP flag go in
 * as extras.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.view.View;

import com.pl.happydate.model.RankBean;

class RankItemClickListener2 implements View.OnClickListener {
    final RankFragement.RankAdapter parent;
    final RankBean.InfoBean itemData;


    RankItemClickListener2(RankFragement.RankAdapter rankAdapter, RankBean.InfoBean rankBean) {
        super();
        this.parent =  rankAdapter;
        this.itemData =  rankBean;
    }

    @Override
    public void onClick(View v) {
        // The Intent's context and the startActivity call both come from the adapter's fragment,
        // so the chat opens from that fragment.
        Intent it = new Intent(parent.fragment.getContext(), ChatActivity.class);
        it.putExtra("nickname", itemData.name);
        it.putExtra("mid", Integer.valueOf(itemData.id));
        it.putExtra("img", itemData.image_url);
        it.putExtra("isNPCVip", itemData.is_vip);
        parent.fragment.startActivity(it);
    }
}
