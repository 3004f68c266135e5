/*
 * Handles a tap on a message's retract control, and the result depends on VIP status. Non-VIP
 * users cause an event tagged "vip n" to be reported and the recharge dialog to open. VIP users
 * get a toast, and the message row switches from its recall layout back to its normal layout.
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

class ChatRetractClickListener implements View.OnClickListener {
        final ChatActivity activity;
        final LinearLayout normalLayout;
        final RelativeLayout recallLayout;
        final ImageView recallIcon;
        /**
         * The message model's cancel-showing flag is cleared at the same time as the views below
         * change.
         */
        final ChatBean chatBean;
        ChatRetractClickListener(ChatActivity activity,LinearLayout normalLayout, RelativeLayout recallLayout, ImageView recallIcon, ChatBean chatBean) {
            super();
            this.activity = activity;
            this.normalLayout = normalLayout;
            this.recallLayout = recallLayout;
            this.recallIcon = recallIcon;
            this.chatBean = chatBean;
        }

        @Override  // android.view.View$OnClickListener
        public void onClick(View view) {
            // Only an isVip value of exactly 0 counts as non-VIP; any other value takes the VIP
            // branch.
            if(Global.getIsVip() == 0) {
                ActiveBean.getInstance().sendCustomEvent("click_chat_retract", new ActiveBean.CustomArgument("uid", activity.targetMid + ""), new ActiveBean.CustomArgument("vip", "n"));
                // This is set before the dialog opens, so the shared Global field already holds
                // "check_recall" while the dialog is showing.
                Global.gameName = "check_recall";
                Log.d("ChatActivity", "onClick: voiceFrom..这里 不是--vip");
                RechargeVipDialogFragment.showDialog(activity.getFragmentManager(), "RechargeVipDialog");
            }
            else {
                ActiveBean.getInstance().sendCustomEvent("click_chat_retract", new ActiveBean.CustomArgument("uid", activity.targetMid + ""), new ActiveBean.CustomArgument("vip", "y"));
                ToastHelper.showMessage(activity.getApplicationContext(), activity.getString(R.string.recall_message_text)+"...");
                // Together, these three visibility changes and the flag reset hide the recall
                // layout and show the normal layout with its recall icon.
                this.normalLayout.setVisibility(View.VISIBLE);
                this.recallLayout.setVisibility(View.GONE);
                this.recallIcon.setVisibility(View.VISIBLE);
                this.chatBean.setCancelShowing(false);
            }
        }
    }
