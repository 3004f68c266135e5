package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;

import com.pl.happydate.fragment.GiftGivingAnimationDialogFragment;
import com.pl.happydate.fragment.RechargeCoinDialogFragment;
import com.pl.happydate.model.CoinProductBean;
import com.pl.happydate.model.SendGiftBean;
import com.pl.happydate.state.Global;

/**
 * Resends a gift from the chat when tapped. It first adds this send's cost to the chat's running
 * allGiftCoins. It then either opens the recharge dialog or plays the gift animation. A
 * GiftResendListener adds the gift to the chat once the animation reports it sent.
 */
class GiftResendClickListener implements View.OnClickListener {
    final ChatActivity activity;
    final CoinProductBean.CoinProvidingBean bean;
    /**
     * coutSendGiftCount holds the constructor's i and sendGiftCount its j. Both multiply the
     * price, but only coutSendGiftCount becomes the gift count.
     */
    final int coutSendGiftCount;
    final CoinProductBean.CoinProvidingBean giftItem;
    final int sendGiftCount;

    GiftResendClickListener(ChatActivity chatactivity, CoinProductBean.CoinProvidingBean coinproductbean_coinprovidingbean, int i, int j, CoinProductBean.CoinProvidingBean coinproductbean_coinprovidingbean1) {
        super();
        this.activity =  chatactivity;
        this.bean =  coinproductbean_coinprovidingbean;
        this.coutSendGiftCount =  i;
        this.sendGiftCount =  j;
        this.giftItem =  coinproductbean_coinprovidingbean1;
    }

    @Override
    public void onClick(View view) {
        Log.d("ChatActivity", "onClick: ---点击重新发送一次-->");
        // The cost is added before the check, so allGiftCoins includes this send even when the
        // recharge dialog opens. For example, item_price 10 with counts 2 and 3 adds 60.
        activity.allGiftCoins = activity.allGiftCoins + bean.item_price * coutSendGiftCount * sendGiftCount;
        Log.d("ChatActivity", "onClick: ---------->"+(bean.item_price * coutSendGiftCount * sendGiftCount)+"========="+activity.allGiftCoins);
        // Any one condition sends the user to recharge: the wallet is below this send's cost, the
        // wallet is below the running total, or canSendGift is false.
        if (Global.mineInfo.mine_app_info.wallet < bean.item_price * coutSendGiftCount * sendGiftCount ||
            Global.mineInfo.mine_app_info.wallet < activity.allGiftCoins || !activity.canSendGift)
        {
            RechargeCoinDialogFragment.displayDialog(activity.getFragmentManager(), "ChatActivity");
            return;
        } else {
            // The price comes from bean, while the id, name, image, level and animation come from
            // giftItem.
            SendGiftBean sendGiftBean = new SendGiftBean(giftItem.id, activity.friendName,
                                                         giftItem.item_name, giftItem.item_resource_url, 5000L, coutSendGiftCount,
                                                         giftItem.item_level);
            Log.d("ChatActivity", "onClick: ---点击重新发送一次-->" + sendGiftBean.getTheGiftId() + "-------" + sendGiftBean.getGiftNum() + "----");
            GiftGivingAnimationDialogFragment.getInstance();
            GiftGivingAnimationDialogFragment.showDialog(activity.getFragmentManager(), sendGiftBean, giftItem.item_animation_url, 1, "GiftGivingAnimationDialogFragment",
                                                         new GiftResendListener(this));
            return;
        }
    }
}
