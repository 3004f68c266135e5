/*
 * Adapter through which a RewardLayout builds and refreshes gift rows. onInit fills a new row from
 * a SendGiftBean, and onUpdate adds one to an existing row's count. addAnim and outAnim supply the
 * enter and exit animations from CommonUtils, and generateBean gives the layout a clone of the
 * bean. Both onInit and onUpdate store the latest bean in fragment.sendGiftBean. Every row shows
 * the current user from Global.mineInfo as the sender.
 */
package com.pl.happydate.fragment.lot;

import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.model.SendGiftBean;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.ScaleAnimHelper;
import com.pl.happydate.utils.StringUtils;
import com.pl.hichatting.R;
import com.squareup.picasso.Picasso;
import com.zhangyf.gift.RewardLayout;

/**
 * Fills and animates the gift rows of the feed's say-hi gifts. A repeated gift to the same user
 * adds one to the row's count.
 */
class GiftAdapter implements RewardLayout.GiftAdapter<SendGiftBean> {
    final LotBaseFragment fragment;

    GiftAdapter(LotBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View onInit(View view, SendGiftBean bean) {
        ImageView giftImg = (ImageView) view.findViewById(R.id.iv_gift_img);
        TextView amountTv = (TextView) view.findViewById(R.id.tv_gift_amount);
        TextView userNameTv = (TextView) view.findViewById(R.id.tv_user_name);
        TextView giftNameTv = (TextView) view.findViewById(R.id.tv_gift_name);
        ImageView avatarImg = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
        View giftBg = view.findViewById(R.id.view_gift);

        // The row background follows the gift level: 1, 2 and 3 give the blue, purple and golden
        // drawables, and any other level gives gray.
        switch (bean.getGiftLevel()) {
            case 1:
                giftBg.setBackgroundResource(R.drawable.time_blue);
                break;
            case 2:
                giftBg.setBackgroundResource(R.drawable.time_purple);
                break;
            case 3:
                giftBg.setBackgroundResource(R.drawable.time_golden);
                break;
            default:
                giftBg.setBackgroundResource(R.drawable.time_gray);
                break;
        }
        amountTv.setText("x" + bean.getGiftNum());
        // The running count starts at the gift's number. For example, giftNum 3 shows "x3", and
        // the next onUpdate shows "x4".
        bean.setTheGiftCount(bean.getGiftNum());
        // With no image URL, the view keeps whatever image the row layout already has.
        if (!StringUtils.isEmpty(bean.getGiftImg())) {
            Picasso.get().load(bean.getGiftImg()).placeholder(R.mipmap.gift_icon_n).error(R.mipmap.gift_icon_n).into(giftImg);
        }
        // Global.mineInfo has to be loaded before a gift row is built, because it is dereferenced
        // here without a check.
        MineInfoBean.DataBean mine = Global.mineInfo.mine_app_info;
        // Picasso rejects an empty path but takes null and then shows no image.
        String myAvatar = StringUtils.isEmpty(mine.image_url) ? null : mine.image_url;
        PicassoImageLoader.loadAvatar(Picasso.get().load(myAvatar), avatarImg, mine.gender);
        userNameTv.setText(mine.nickname);
        giftNameTv.setText("send the " + bean.getGiftName());
        fragment.sendGiftBean = bean;
        return view;
    }

    @Override
    public View onUpdate(View view, SendGiftBean bean) {
        TextView amountTv = (TextView) view.findViewById(R.id.tv_gift_amount);
        // Each update adds exactly one, whatever giftNum the incoming bean carries.
        int count = bean.getTheGiftCount() + 1;
        amountTv.setText("x" + count);
        new ScaleAnimHelper().playScaleAnimation(amountTv);
        bean.setTheGiftCount(count);
        // Each update stamps the bean with the time of that update.
        bean.setTheLatestRefreshTime(System.currentTimeMillis());
        fragment.sendGiftBean = bean;
        view.setTag(bean);
        return view;
    }

    @Override
    public void addAnim(View view) {
        view.startAnimation(CommonUtils.getGiftInAnimation(fragment.getActivity()));
    }

    @Override
    public AnimationSet outAnim() {
        return CommonUtils.getGiftOutAnimation(fragment.getActivity());
    }

    @Override
    public SendGiftBean generateBean(SendGiftBean bean) {
        try {
            return (SendGiftBean) bean.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
