/*
 * Listener made for each card, holding that card's user. On a tap it records leaving page_fate by
 * sms and starts ChatActivity. The user's id, nickname, image and VIP flag go along as extras,
 * with page_fate as the previous page.
 */
package com.pl.happydate.fragment.lot;

import android.content.Intent;
import android.view.View;

import com.pl.happydate.activity.ChatActivity;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.FateBean;

/**
 * The chat button on a feed card opens the chat with the card's user.
 */
class ChatClickListener implements View.OnClickListener {
    final LotBaseFragment.FateInfoAdapter adapter;
    final FateBean.InfoBean user;

    ChatClickListener(LotBaseFragment.FateInfoAdapter adapter, FateBean.InfoBean user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        ActiveBean.getInstance().exitView("sms", "page_fate");
        Intent intent = new Intent(v.getContext(), ChatActivity.class);
        intent.putExtra("mid", user.id);
        intent.putExtra("nickname", user.nickname);
        intent.putExtra("img", user.image_url);
        intent.putExtra("isNPCVip", user.is_vip);
        intent.putExtra("prePage", "page_fate");
        // The activity is started through the adapter's fragment rather than the view's context.
        adapter.fragment.startActivity(intent);
    }
}
