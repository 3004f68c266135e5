/*
 * Handles taps on a member's album grid. Unlocked photos open at once; locked photos open only for
 * VIP users, and anyone else gets the recharge dialog. Each tap is logged as click_npc_pic with
 * the member id and a lock flag.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.fragment.RechargeVipDialogFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.state.Global;
import com.pl.hichatting.R;

class MemberPhotoClickListener implements OnItemClickListener{

    final MemberDetailActivity activity;

    MemberPhotoClickListener(MemberDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object item, int position) {
        // Taps at or past the album size, such as index 5 in a five-photo album, are ignored
        // before the album is indexed.
        if(position>=activity.memberInfo.user_app_album.size()){
            return ;
        }

        // photo_status 0 means unlocked; any other value is handled as locked.
        if (activity.memberInfo.user_app_album.get(position).photo_status==0){
            ActiveBean.getInstance().sendCustomEvent("click_npc_pic",new ActiveBean.CustomArgument("uid",activity.memberId),new ActiveBean.CustomArgument("lock","n"));
            activity.openPhotoAt(position);
        }else {
            ActiveBean.getInstance().sendCustomEvent("click_npc_pic",new ActiveBean.CustomArgument("uid",activity.memberId),new ActiveBean.CustomArgument("lock","y"));
            // The flag is read from Global again on each tap and stored on the activity, so a
            // change since the screen opened is taken into account.
            activity.vipFlag = Global.getIsVip();
            if (activity.vipFlag==1){
                activity.openPhotoAt(position);
            }else {
                RechargeVipDialogFragment.showDialog(activity.getFragmentManager(),"RechargeCoinDialog");
                ActiveBean.getInstance().pageVisit(activity.getString(R.string.tips_profile_VIPonly));
            }
        }
    }

    /**
     * Long presses are not consumed.
     */
    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
        return false;
    }
}
