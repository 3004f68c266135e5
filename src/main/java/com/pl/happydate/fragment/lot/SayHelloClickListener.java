/*
 * Click handler created for each feed card. It holds the card's adapter, its say-hi icon, the
 * greeted state read when the card was bound, and the card's user.
 */
package com.pl.happydate.fragment.lot;

import android.view.View;
import android.widget.ImageView;

import com.pl.happydate.model.FateBean;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.hichatting.R;

/**
 * The quick say-hi button on a feed card: sends the say-hi gift to the card's user and marks the
 * user as greeted, under the same "<id>IsHelloed" key the card reads.
 */
class SayHelloClickListener implements View.OnClickListener {
    final LotBaseFragment.FateInfoAdapter adapter;
    final ImageView sayHiImg;
    final boolean isHelloed;
    final FateBean.InfoBean user;

    SayHelloClickListener(LotBaseFragment.FateInfoAdapter adapter, ImageView sayHiImg, boolean isHelloed, FateBean.InfoBean user) {
        this.adapter = adapter;
        this.sayHiImg = sayHiImg;
        this.isHelloed = isHelloed;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // The user is stored on the fragment before the gift is sent, so it is already set when
        // sendSayHiGift runs.
        adapter.fragment.checkedUser = user;
        adapter.fragment.sendSayHiGift(user);
        // isHelloed is fixed when the listener is built. Until the card is bound again, every tap
        // writes the flag and icon again. The gift is sent on every tap.
        if (!isHelloed) {
            SharedPrefsUtils.putValue(v.getContext(), user.id + "IsHelloed", true);
            sayHiImg.setImageResource(R.mipmap.tab_icon_fate_quick_s);
        }
    }
}
