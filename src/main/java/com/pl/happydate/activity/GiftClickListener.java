/*
 * Plays a gift's animation when its view is tapped. The dialog gets the gift's item_animation_url
 * and a count of 1. Unlike GiftResendClickListener, this listener does no wallet check and adds
 * nothing to the chat.
 */
package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;

import com.pl.happydate.fragment.GiftGivingAnimationDialogFragment;
import com.pl.happydate.model.CoinProductBean;

class GiftClickListener implements View.OnClickListener {
    final ChatActivity activity;
    final CoinProductBean.CoinProvidingBean bean;

    GiftClickListener(ChatActivity chatactivity, CoinProductBean.CoinProvidingBean coinproductbean_coinprovidingbean) {
        super();
        this.activity =  chatactivity;
        this.bean =  coinproductbean_coinprovidingbean;
    }

    @Override
    public void onClick(View view) {
        Log.d("ChatActivity", "onClick: ---点击了礼物的-->");
        // The instance returned here is not used; the dialog is opened through the static
        // showDialog below.
        GiftGivingAnimationDialogFragment.getInstance();
        GiftGivingAnimationDialogFragment.showDialog(activity.getFragmentManager(), bean.item_animation_url, 1, "GiftGivingAnimationDialogFragment");
    }
}
