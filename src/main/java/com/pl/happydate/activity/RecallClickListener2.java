package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pl.happydate.fragment.RechargeVipDialogFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.ChatBean;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.ToastHelper;
import com.pl.hichatting.R;

/**
 * Recall button on a chat message. Users with getIsVip() == 0 get the recharge dialog; everyone
 * else sees the recalled message again in place of the recall hint, with the recall icon.
 */
class RecallClickListener2 implements View.OnClickListener {
    final RelativeLayout recallLayout;
    final RelativeLayout messageLayout;
    final ChatBean message;
    final ImageView retractIcon;
    final ChatActivity activity;

    /**
     * The first RelativeLayout is the message and the second its recall hint. Swapping them at a
     * call site inverts which one gets hidden.
     */
    RecallClickListener2(ChatActivity chatActivity, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, ChatBean chatBean) {
        this.activity = chatActivity;
        this.messageLayout = relativeLayout;
        this.recallLayout = relativeLayout2;
        this.retractIcon = imageView;
        this.message = chatBean;
    }

    @Override
    public void onClick(View view) {
        if (Global.getIsVip() == 0) {
            Log.d("ChatActivity", "textFrom..onClick: 撤回");
            ActiveBean.getInstance().sendCustomEvent("click_chat_retract", new ActiveBean.CustomArgument("uid", "" + this.activity.targetMid), new ActiveBean.CustomArgument("vip", "n"));
            // Global.gameName is set before the dialog opens, the same way
            // VisitorsMyVisitorListener sets it before its pay guide.
            Global.gameName = "check_recall";
            RechargeVipDialogFragment.showDialog(this.activity.getFragmentManager(), "RechargeVipDialog");
            // Returning here keeps a non-VIP tap from changing the message views.
            return;
        }
        ActiveBean.getInstance().sendCustomEvent("click_chat_retract", new ActiveBean.CustomArgument("uid", "" + this.activity.targetMid), new ActiveBean.CustomArgument("vip", "y"));
        Log.d("ChatActivity", "onClick: 这里 是--vip");
        ToastHelper.showMessage(this.activity.getApplicationContext(), this.activity.getString(R.string.recall_message_text) + "...");
        this.messageLayout.setVisibility(View.VISIBLE);
        this.recallLayout.setVisibility(View.GONE);
        this.retractIcon.setVisibility(View.VISIBLE);
        // The recall state is also written to the ChatBean, not only to the views.
        this.message.setCancelShowing(false);
    }
}
