/*
 * Handles a tap on a chat message's recall control. Each tap sends a "click_chat_retract" event
 * tagged with the target uid and the VIP state. Non-VIP users then get the VIP recharge dialog.
 * VIP users get a toast, and this row switches from the recall layout back to the message content.
 */
package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pl.happydate.fragment.RechargeVipDialogFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.ChatBean;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.ToastHelper;
import com.pl.hichatting.R;

class RecallClickListener implements View.OnClickListener {
    final ChatActivity activity;
    final LinearLayout contentLayout;
    final RelativeLayout recallLayout;
    final ImageView recallIcon;
    final ChatBean chat;

    RecallClickListener(ChatActivity chatActivity, LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView, ChatBean chatBean) {
        activity =  chatActivity;
        contentLayout =  linearLayout;
        recallLayout =  relativeLayout;
        recallIcon =  imageView;
        chat =  chatBean;
    }

    @Override
    public void onClick(View v) {
        // Only a getIsVip() result of exactly 0 counts as non-VIP; any other value takes the VIP
        // branch.
        if (Global.getIsVip() == 0) {
            Log.d("ChatActivity", "pictureFrom..onClick: 这里 不是--vip");
            ActiveBean.getInstance().sendCustomEvent("click_chat_retract",
                    new ActiveBean.CustomArgument("uid", activity.targetMid + ""),
                    new ActiveBean.CustomArgument("vip", "n"));
            // The shared Global.gameName tag is set just before the VIP dialog opens.
            Global.gameName = "check_recall";
            RechargeVipDialogFragment.showDialog(activity.getFragmentManager(), "RechargeVipDialog");
        } else {
            ActiveBean.getInstance().sendCustomEvent("click_chat_retract",
                    new ActiveBean.CustomArgument("uid", activity.targetMid + ""),
                    new ActiveBean.CustomArgument("vip", "y"));

            ToastHelper.showMessage(activity.getApplicationContext(), activity.getString(R.string.recall_message_text) + "...");
            // Only the views passed in for this row change, so other messages keep their layout.
            contentLayout.setVisibility(View.VISIBLE);
            recallLayout.setVisibility(View.GONE);
            recallIcon.setVisibility(View.VISIBLE);
            Log.d("ChatActivity", "onClick: --->" + chat.id + "----" + chat.smid);
            // The ChatBean is updated only in the VIP branch, so a non-VIP tap leaves the message
            // flagged as before.
            chat.setCancelShowing(false);
        }
    }


}
