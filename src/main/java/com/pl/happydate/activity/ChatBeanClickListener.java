/*
 * Handles a tap on a chat item's view. A user whose VIP status is 0 gets the recharge dialog; any
 * other user has the message resent and its row redrawn.
 */
package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;

import com.pl.happydate.state.Global;
import com.pl.happydate.fragment.RechargeVipDialogFragment;
import com.pl.happydate.model.ChatBean;
import com.pl.happydate.utils.ChatManager;

class ChatBeanClickListener implements View.OnClickListener {
  final ChatActivity activity;

  final ChatBean bean;

  ChatBeanClickListener(ChatActivity activity, ChatBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  @Override
  public void onClick(View p1) {
    // Only a status of exactly 0 takes the recharge path, and Global.gameName is set to the same
    // tag the dialog receives.
    if (Global.getIsVip() == 0) {
      Global.gameName = "page_chat_exclam";
      RechargeVipDialogFragment.showDialog(activity.getFragmentManager(), "page_chat_exclam");
    } else {
      ChatManager.getInstance().resendChat(bean);
      if (activity.chatAdapter != null) {
        // indexOf gives -1 once the bean has left chatList, and then no row is refreshed.
        // Otherwise the header count is added because adapter positions include header rows: index
        // 3 with one header refreshes position 4.
        int position = activity.chatList.indexOf(bean);
        if (position != -1) {
          Log.d("ChatActivity", "onEvent: notify data 6");
          activity.chatAdapter.notifyItemChanged(position + activity.chatRecyclerView.getHeadCount());
        }
      }
    }
  }
}
