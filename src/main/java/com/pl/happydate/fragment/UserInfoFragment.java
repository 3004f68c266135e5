/*
 * Profile screen that draws the user data held in Global.mineInfo and opens other screens or
 * recharge dialogs from its buttons. onResume asks Global for fresh data and redraws at once from
 * what is cached. An EventBus event of type 5 redraws it again. EventBus registration happens in
 * initViews and is undone in onDestroy. Each recharge button writes a tag into Global.gameName
 * before opening its dialog. The visitor icon animates while has_new_visitor is 1, and the
 * animation is cancelled in onStop.
 */
package com.pl.happydate.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pl.happydate.activity.SettingActivity;
import com.pl.happydate.activity.UserInfoActivity;
import com.pl.happydate.activity.VisitorsActivity;
import com.pl.happydate.activity.WithdrawActivity;
import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.PayPalHelper;
import com.pl.happydate.utils.StringUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Date;

public class UserInfoFragment extends BaseFragment {

    @BindView(R.id.img_head)ImageView headImage;
    @BindView(R.id.bg_head)ImageView headBg;
    @BindView(R.id.tv_coin)TextView coinText;
    @BindView(R.id.tv_name_age)TextView nameAgeText;
    @BindView(R.id.tv_userid)TextView userIdText;
    @BindView(R.id.tv_vistors_num)TextView vistorsNum;
    @BindView(R.id.tv_vip_time)TextView vipTimeText;
    @BindView(R.id.iv_vip_cion)ImageView vipIcon;
    @BindView(R.id.visitors_iv)ImageView vistorsImg;
    @BindView(R.id.ll_vip_info)LinearLayout vipInfoLayout;

    /**
     * Taken again from Global.mineInfo.mine_app_info on every refresh.
     */
    private MineInfoBean.DataBean userInfo;

    /**
     * Non-null only while the visitor animation has been started, which keeps refreshes from
     * restarting it.
     */
    private Animation visitorAnimation;


    @OnClick({R.id.ll_visitors,R.id.layout_premium,R.id.layout_coins,R.id.ll_vip_info,R.id.ll_coin,
            R.id.img_edit,R.id.img_set,R.id.img_visit,R.id.img_withdraw})
    public void onClick(View view){
        // Two pairs of views open the same target with different tags: ll_visitors and img_visit
        // both open VisitorsActivity, and ll_coin and layout_coins both open the coin dialog.
        switch (view.getId()){
            case R.id.ll_coin:
                // Global.gameName is set before the recharge dialog opens, so the dialog can read which
                // entry point was used.
                Global.gameName = "click_info_icon";
                openCoinRecharge();
                break;

            case R.id.ll_visitors:
                openVisitors("click_info_lovevis");
                break;
            case R.id.ll_vip_info:
                Global.gameName = "click_info_set1vip";
                // When PayPalHelper reports VIP, a toast is shown and the method returns without
                // opening the dialog; gameName has already been set.
                if (PayPalHelper.getInstance().isVip()){
                    ToastHelper.showMessage(CommonUtils.getAppContext(), "Purchase pending, it might take a while to show.");
                    return;
                }
                openVipRecharge();
                break;
            case R.id.layout_coins:
                Global.gameName = "click_info_setcoin";
                openCoinRecharge();
                break;
            case R.id.layout_premium:
                Global.gameName = "click_info_set2vip";
                openVipRecharge();
                break;
            case R.id.img_edit:
                // The edit path sends its event before starting the activity; the settings path
                // does it after.
                ActiveBean.getInstance().sendCustomEvent("click_info_edit");
                startActivity(new Intent(activity, UserInfoActivity.class));
                break;

            case R.id.img_set:
                startActivity(new Intent(activity, SettingActivity.class));
                ActiveBean.getInstance().sendCustomEvent("click_info_setting");
                break;

            case R.id.img_visit:
                openVisitors("click_info_visitor");
                break;
            case R.id.img_withdraw:
                openWithdraw();
                break;

        }

    }

    @Override
    protected void initViews() {
        // Pairs with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
    }

    private void openVisitors(String prePage){
        Intent intent = new Intent(getActivity(), VisitorsActivity.class);
        // The caller's tag is passed to VisitorsActivity under the "prePage" extra.
        intent.putExtra("prePage",prePage);
        startActivity(intent);
    }

    private void openCoinRecharge(){
        // Uses the host activity's FragmentManager, so the fragment must be attached when this
        // runs.
        RechargeCoinDialogFragment.displayDialog(getActivity().getFragmentManager(), "dialog");
    }

    private void openVipRecharge(){
        // Logs an "AddToWishlist" event with no parameters before the VIP dialog opens.
        CommonUtils.trackFacebookEvent("AddToWishlist", null);
        RechargeVipDialogFragment.showDialog(getActivity().getFragmentManager(),"RechargeCoinDialog");
    }

    private void openWithdraw(){
        startActivity(new Intent(activity, WithdrawActivity.class));
    }

    private void refreshView(){
        Log.d("UserInfoFragment", "refreshView");
        // With no profile loaded yet, the views keep whatever they showed before.
        if (Global.mineInfo==null) return;
        userInfo = Global.mineInfo.mine_app_info;
        // With no image URL the avatar falls back by gender: 1 gets the men image, and any other
        // value gets the women image.
        if (!StringUtils.isEmpty(userInfo.image_url)){
            PicassoImageLoader.loadDefault(userInfo.image_url,headImage);
        }else {
            if (userInfo.gender ==1){
                headImage.setImageResource(R.mipmap.img_men_n);
            }else {
                headImage.setImageResource(R.mipmap.img_women_n);
            }
        }
        com.blankj.utilcode.util.AppUtils.isAppDebug();

        // For VIP users with vip_end_time 0, the VIP text and icon keep their earlier values.
        if (userInfo.is_vip == 1){
            headBg.setVisibility(View.VISIBLE);
            nameAgeText.setTextColor(getResources().getColor(R.color.vip_text_color));

            if (userInfo.vip_end_time!=0){
                // vip_end_time is in seconds; multiplying by 1000L gives milliseconds in long
                // arithmetic, so 86400 becomes 86400000.
                Date date = new Date(userInfo.vip_end_time*1000L);
                vipTimeText.setText("");
                // Only the text before the first space of the formatted date is kept.
                vipTimeText.setText("VIP: "+ com.blankj.utilcode.util.TimeUtils.date2String(date).split(" ")[0]);
                vipIcon.setImageResource(R.mipmap.vip_icon);
            }
        } else {
            nameAgeText.setTextColor(getResources().getColor(R.color.black));
            headBg.setVisibility(View.GONE);
            vipTimeText.setText("Check My VIP");
            vipIcon.setImageResource(R.mipmap.vip_icon_n);
        }
        // Checked after the VIP branch, so "pending..." replaces whatever text that branch set.
        if (PayPalHelper.getInstance().isVip()){
            vipTimeText.setText("pending...");
        }
        // The name and age are separated by a full-width comma.
        nameAgeText.setText(userInfo.nickname+"，"+userInfo.age);
        userIdText.setText("ID : "+userInfo.id);
        // Concatenating with "" passes a String; setText with a bare int would be read as a
        // resource id.
        coinText.setText(""+userInfo.wallet);
        vistorsNum.setText(String.valueOf(userInfo.visitor_num));

        // The visitor animation is brought in line with the new data on every refresh.
        updateVisitorAnimation();
    }

    private void updateVisitorAnimation(){
        if (Global.mineInfo==null) return;
        // The animation starts only when none is running. When the flag drops, it is cancelled and
        // cleared so the next new visitor starts it again.
        if (Global.mineInfo.mine_app_info.has_new_visitor == 1){
            if (visitorAnimation == null){
                visitorAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.normal_to_large);
                vistorsImg.startAnimation(visitorAnimation);
            }
        }else {
            if (visitorAnimation != null){
                visitorAnimation.cancel();
                visitorAnimation = null;
            }
        }
    }

    /**
     * 该类绑定的layout
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_usercenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews so the fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMessage event){
        // Only event type 5 is handled; other types are ignored.
        switch (event.eventType){
            case 5:
                Log.d("UserInfoFragment", "EVENT_MINEINFO_CHANGED");
                refreshView();
                break;
        }
    }

    @Override
    public void onResume() {
        Log.d("UserInfoFragment", "onResume");
        super.onResume();
        // refreshView does not wait for this request and draws the cached profile immediately.
        Global.requestMineInfo();
        refreshView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling and clearing the animation lets the next refresh start it again if a new
        // visitor is still flagged.
        if(visitorAnimation != null){
            visitorAnimation.cancel();
            visitorAnimation = null;
        }
    }
}
