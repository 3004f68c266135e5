/*
 * Drives one gift-combo row for ChatActivity through the RewardLayout adapter callbacks. onInit
 * fills a fresh row from the bean and resets the activity's combo state (clickTimes, comboCount,
 * sendGiftNum, sendGiftBean). onUpdate adds clickTimes to the row's running count and redraws the
 * amount. outAnim passes the final sendGiftNum to activity.sendGiftConsumption before returning
 * the exit animation. Because onUpdate reads the count and clickTimes that onInit set, a row must
 * be initialised before it is updated. Both bind methods read the user's avatar and gender from
 * Global.mineInfo.mine_app_info, and onInit also reads the nickname, so that object must be
 * non-null.
 */
package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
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

class NpcGiftHolder implements RewardLayout.GiftAdapter<SendGiftBean> {
    /**
     * The holder writes its combo state into this activity's fields, so that state is shared
     * between the activity and every row this holder binds.
     */
    final ChatActivity activity;

    NpcGiftHolder(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onUpdate(View view, SendGiftBean sendGiftBean) {
        ImageView iv_gift_img = (ImageView) view.findViewById(R.id.iv_gift_img);
        TextView tv_gift_amount = (TextView) view.findViewById(R.id.tv_gift_amount);
        ImageView riv_gift_my_avatar = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
        // The new count is the running count plus the per-send quantity. For example, 3 plus 1 shows "x4".
        int giftResult = Integer.valueOf(sendGiftBean.getTheGiftCount()) + activity.clickTimes;

        Log.d("ChatActivity", "onUpdate: --->" + sendGiftBean.getTheGiftCount() + "------" + sendGiftBean
                .getGiftNum() + "-----" + activity.clickTimes);

        // Each update makes this bean the activity's current gift, so outAnim logs the bean from
        // the latest update or init.
        activity.sendGiftBean = sendGiftBean;
        // comboCount counts the onInit plus each onUpdate; for example, one init and two updates
        // give 3.
        activity.comboCount = activity.comboCount +1;
        Log.d("ChatActivity", "onUpdate: --sendGiftNum is-->" + activity.sendGiftBean.getGiftNum());
        Log.d("ChatActivity", "onUpdate: --->sendGiftID is--->" + activity.sendGiftBean.getTheGiftId());

        tv_gift_amount.setText("x" + giftResult);

        PicassoImageLoader.loadTagged(sendGiftBean.getGiftImg(), iv_gift_img, "ChatActivity");

        MineInfoBean.DataBean mine_app_info = Global.mineInfo.mine_app_info;
        String myAvatar = mine_app_info.image_url;
        int gender = mine_app_info.gender;
        // Picasso throws on an empty path but accepts null, so an empty avatar URL is turned into
        // null before the request is built.
        if (StringUtils.isEmpty(myAvatar)){
            myAvatar = null;
        }

        PicassoImageLoader.loadAvatar(Picasso.get().load(myAvatar).tag("ChatActivity"),riv_gift_my_avatar,gender);
        // sendGiftNum mirrors the displayed total. With giftNum 2, onInit sets clickTimes to 2,
        // two updates then show x4 and x6, and outAnim later passes 6.
        activity.sendGiftNum = giftResult;
        // 礼物数量更新动画
        ScaleAnimHelper animHelper = new ScaleAnimHelper();
        animHelper.playScaleAnimation(tv_gift_amount);
        // Storing the total back on the bean makes it the base that the next onUpdate adds to.
        sendGiftBean.setTheGiftCount(giftResult);
        sendGiftBean.setTheLatestRefreshTime(System.currentTimeMillis());
        // The updated bean is attached to the row view as its tag.
        view.setTag(sendGiftBean);
        return view;
    }

    @Override
    public View onInit(View view, SendGiftBean bean) {

        Log.d("ChatActivity", "onInit: ---\u300b" + Global.mineInfo.mine_app_info.image_url);
        Log.d("ChatActivity", "onInit: ----->" + bean.getGiftNum());
        ImageView iv_gift_img = (ImageView) view.findViewById(R.id.iv_gift_img);
        TextView tv_gift_amount = (TextView) view.findViewById(R.id.tv_gift_amount);
        TextView tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
        TextView tv_gift_name = (TextView) view.findViewById(R.id.tv_gift_name);
        ImageView riv_gift_my_avatar = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
        View view_gift = view.findViewById(R.id.view_gift);

        // Levels 0 to 3 choose gray, blue, purple and golden backgrounds, and any other level
        // falls back to gray.
        int giftLevel = bean.getGiftLevel();
        switch (giftLevel){
            case 0:
                view_gift.setBackgroundResource(R.drawable.time_gray);
                break;
            case 1:
                view_gift.setBackgroundResource(R.drawable.time_blue);
                break;
            case 2:
                view_gift.setBackgroundResource(R.drawable.time_purple);
                break;
            case 3:
                view_gift.setBackgroundResource(R.drawable.time_golden);
                break;

                default:
                    view_gift.setBackgroundResource(R.drawable.time_gray);
        }

        tv_gift_amount.setText("x" + bean.getGiftNum());
        // Seeds the running count with the initial quantity, which is the value onUpdate later
        // adds to.
        bean.setTheGiftCount(bean.getGiftNum());
        // The gift icon is requested only for a non-empty URL. Picasso shows gift_icon_n while
        // loading and on failure.
        if (!StringUtils.isEmpty(bean.getGiftImg())){
            Picasso.get().load(bean.getGiftImg()).placeholder(R.mipmap.gift_icon_n).tag("ChatActivity").error(R.mipmap.gift_icon_n).into(iv_gift_img);
        }

        MineInfoBean.DataBean mine_app_info = Global.mineInfo.mine_app_info;
        String myAvatar = mine_app_info.image_url;
        int gender = mine_app_info.gender;

        Log.d("ChatActivity", "onInit: ----->" + myAvatar + "<------>" + gender);
        // Same empty-to-null conversion as in onUpdate, for the same Picasso reason.
        if (StringUtils.isEmpty(myAvatar)){
            myAvatar = null;
        }
        PicassoImageLoader.loadAvatar(Picasso.get().load(myAvatar).tag("ChatActivity"),riv_gift_my_avatar,gender);
        tv_user_name.setText(Global.mineInfo.mine_app_info.nickname);
        tv_gift_name.setText("send the " + bean.getGiftName());

        activity.sendGiftBean = bean;
        // clickTimes becomes the per-update increment for this row, so every later onUpdate adds
        // the initial quantity again.
        activity.clickTimes = bean.getGiftNum();
        // A new row restarts comboCount at 1.
        activity.comboCount = 1;
        activity.sendGiftNum = bean.getGiftNum();
        Log.d("ChatActivity", "onInit: --->sendGiftID is--->" + activity.sendGiftBean.getGiftNum());
        Log.d("ChatActivity", "onInit: --sendGiftNum is-->" + activity.sendGiftBean.getTheGiftId());

        return view;
    }

    @Override
    public void addAnim(View view) {
        TextView tv_gift_amount = (TextView) view.findViewById(R.id.tv_gift_amount);
        ImageView iv_gift_img = (ImageView) view.findViewById(R.id.iv_gift_img);
        // Only inAnim is started on the row. Its listener receives the amount text view and a
        // ScaleAnimHelper.
        Animation inAnim = CommonUtils.getGiftInAnimation(activity);
        Animation giftNumAnim = CommonUtils.getGiftInAnimation(activity);
        ScaleAnimHelper animHelper = new ScaleAnimHelper();
        giftNumAnim.setStartTime(0);
        inAnim.setAnimationListener(new GiftAnimationListener(this, tv_gift_amount, animHelper));
        view.startAnimation(inAnim);
    }

    @Override
    public AnimationSet outAnim() {
        Log.d("ChatActivity", "outAnim: --sendGiftNum is-->" + activity.sendGiftBean.getGiftNum());

        Log.d("ChatActivity", "outAnim: --->sendGiftID is--->" + activity.sendGiftBean.getTheGiftId());
        // Runs when the row leaves, so the accumulated count from the last init or update is
        // passed in a single call.
        activity.sendGiftConsumption(activity.sendGiftNum);

        return CommonUtils.getGiftOutAnimation(activity);
    }

    // 复制bean生成新的shadow bean
    @Override
    public SendGiftBean generateBean(SendGiftBean sendGiftBean) {
        // Returns sendGiftBean.clone(). If CloneNotSupportedException is thrown, it is printed and
        // null is returned.
        try {
            return (SendGiftBean) sendGiftBean.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

}
