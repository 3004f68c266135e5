/*
 * RewardLayout adapter that draws the gift banners on the NPC detail screen. onInit fills a new
 * banner from a SendGiftBean and resets the activity's combo state. Each later onUpdate on the
 * same banner adds one to the shown count, increments the activity's giftComboCount and replays
 * the scale pulse. addAnim and outAnim supply the entry and exit animations, and generateBean
 * gives the layout a clone of each bean. The activity fields giftBean, pendingGiftCount and
 * giftComboCount are shared with NPCDetailActivity.
 */
package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.pl.happydate.base.BaseApplication;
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

class NpcGiftRenderer implements RewardLayout.GiftAdapter {
  final NPCDetailActivity activity;

  NpcGiftRenderer(NPCDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public com.zhangyf.gift.bean.GiftIdentify generateBean(com.zhangyf.gift.bean.GiftIdentify bean) {
      // Gives the layout the result of copyGift, which is null if cloning throws.
      return copyGift((SendGiftBean) bean);
    }

  @Override
  public View onUpdate(View view, com.zhangyf.gift.bean.GiftIdentify bean) {
      bindGiftView(view, (SendGiftBean) bean);
      return view;
    }

  @Override
  public View onInit(View view, com.zhangyf.gift.bean.GiftIdentify bean) {
      initGiftView(view, (SendGiftBean) bean);
      return view;
    }

  /**
   * Handles a repeat of the same gift. Example: a banner whose bean holds theGiftCount 4 shows
   * "x5", stores 5 back into the bean and stamps the refresh time.
   */
  public View bindGiftView(View view, SendGiftBean bean) {
      ImageView giftImage = (ImageView) view.findViewById(R.id.iv_gift_img);
      TextView giftAmount = (TextView) view.findViewById(R.id.tv_gift_amount);
      ImageView avatar = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
      // The count comes from the bean's stored total, not from the text on screen, so the bean
      // must have been set up by initGiftView first.
      int count = Integer.valueOf(bean.getTheGiftCount()) + 1;
      Log.d("NPCDetailActivity", "onUpdate: --->" + bean.getTheGiftCount() + "------" + bean.getGiftNum());
      // Counts updates since the last onInit, which reset this field to 1.
      activity.giftComboCount = activity.giftComboCount + 1;
      giftAmount.setText("x" + count);
      PicassoImageLoader.loadTagged(bean.getGiftImg(), giftImage, "NPCDetailActivity");
      MineInfoBean.DataBean mineInfo = Global.mineInfo.mine_app_info;
      String imageUrl = mineInfo.image_url;
      int gender = mineInfo.gender;
      // an empty url is passed to Picasso as null so the placeholder is shown
      String avatarUrl = StringUtils.isEmpty(imageUrl) ? null : imageUrl;
      PicassoImageLoader.loadAvatar(Picasso.get().load(avatarUrl).tag("NPCDetailActivity"), avatar, gender);
      new ScaleAnimHelper().playScaleAnimation(giftAmount);
      // Writing the new total back makes the next update continue from it.
      bean.setTheGiftCount(count);
      bean.setTheLatestRefreshTime(System.currentTimeMillis());
      // The view's tag is replaced with the updated bean.
      view.setTag(bean);
      return view;
    }

  /**
   * Fills a fresh banner. Gift levels 0 to 3 pick gray, blue, purple or golden backgrounds. Any
   * other level leaves the layout's own background.
   */
  public View initGiftView(View view, SendGiftBean bean) {
      Log.d("NPCDetailActivity", "onInit: ---\u300b" + Global.mineInfo.mine_app_info.image_url);
      Log.d("NPCDetailActivity", "onInit: ----->" + bean.getGiftNum());
      ImageView giftImage = (ImageView) view.findViewById(R.id.iv_gift_img);
      TextView giftAmount = (TextView) view.findViewById(R.id.tv_gift_amount);
      TextView userName = (TextView) view.findViewById(R.id.tv_user_name);
      TextView giftName = (TextView) view.findViewById(R.id.tv_gift_name);
      ImageView avatar = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
      View giftBackground = view.findViewById(R.id.view_gift);
      switch (bean.getGiftLevel()) {
        case 0:
          giftBackground.setBackgroundResource(R.drawable.time_gray);
          break;
        case 1:
          giftBackground.setBackgroundResource(R.drawable.time_blue);
          break;
        case 2:
          giftBackground.setBackgroundResource(R.drawable.time_purple);
          break;
        case 3:
          giftBackground.setBackgroundResource(R.drawable.time_golden);
          break;
        default:
          break;
      }
      giftAmount.setText("x" + bean.getGiftNum());
      // Seeds the running total. Example: giftNum 3 shows "x3", and the first onUpdate then shows
      // "x4".
      bean.setTheGiftCount(bean.getGiftNum());
      // The gift image is requested only when a url is present. Otherwise the image view keeps
      // whatever the layout gives it.
      if (!StringUtils.isEmpty(bean.getGiftImg())) {
        Picasso.get().load(bean.getGiftImg()).placeholder(R.mipmap.gift_icon_n).tag("NPCDetailActivity")
            .error(R.mipmap.gift_icon_n).into(giftImage);
      }
      MineInfoBean.DataBean mineInfo = Global.mineInfo.mine_app_info;
      String imageUrl = mineInfo.image_url;
      int gender = mineInfo.gender;
      Log.d("NPCDetailActivity", "onInit: ----->" + imageUrl + "<------>" + gender);
      // Same rule as in bindGiftView: an empty avatar url becomes null.
      String avatarUrl = StringUtils.isEmpty(imageUrl) ? null : imageUrl;
      PicassoImageLoader.loadAvatar(Picasso.get().load(avatarUrl).tag("NPCDetailActivity"), avatar, gender);
      userName.setText(Global.mineInfo.mine_app_info.nickname);
      giftName.setText("send the " + bean.getGiftName());
      // Records the banner's bean and quantity on the activity and restarts the combo count at 1,
      // which bindGiftView then increments.
      activity.giftBean = bean;
      activity.pendingGiftCount = bean.getGiftNum();
      activity.giftComboCount = 1;
      Log.d("NPCDetailActivity", "onInit: --->sendGiftID is--->" + activity.giftBean.getGiftNum());
      Log.d("NPCDetailActivity", "onInit: --sendGiftNum is-->" + activity.giftBean.getTheGiftId());
      return view;
    }

  @Override
  public void addAnim(View view) {
      TextView giftAmount = (TextView) view.findViewById(R.id.tv_gift_amount);
      ImageView giftImage = (ImageView) view.findViewById(R.id.iv_gift_img);
      Animation inAnimation = CommonUtils.getGiftInAnimation(activity);
      Animation giftInAnimation = CommonUtils.getGiftInAnimation(activity);
      ScaleAnimHelper helper = new ScaleAnimHelper();
      giftInAnimation.setStartTime(0L);
      inAnimation.setAnimationListener(new ViewAnimationListener(this, giftAmount, helper));
      view.startAnimation(inAnimation);
    }

  @Override
  public AnimationSet outAnim() {
      Log.d("NPCDetailActivity", "outAnim: --sendGiftNum is-->" + activity.giftBean.getGiftNum());
      Log.d("NPCDetailActivity", "outAnim: --->sendGiftID is--->" + activity.giftBean.getTheGiftId());
      return CommonUtils.getGiftOutAnimation(BaseApplication.getInstance());
    }

  /**
   * Returns the clone. If clone throws CloneNotSupportedException, it prints the trace and returns
   * null.
   */
  public SendGiftBean copyGift(SendGiftBean bean) {
      try {
        return (SendGiftBean) bean.clone();
      } catch (CloneNotSupportedException e) {
        e.printStackTrace();
        return null;
      }
    }
  }
