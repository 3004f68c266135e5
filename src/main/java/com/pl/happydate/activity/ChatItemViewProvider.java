/*
 * Maps chat messages to row layouts for a multi-type list. getItemViewType encodes each ChatBean
 * as its plain type when the message is shown as sent, or as (type + 1) * 100 when it comes from
 * another member. getItemLayoutId decodes that number back into a type and a sent or received
 * layout.
 */
package com.pl.happydate.activity;

import com.pl.happydate.adapter.recyclerview.MultiItemTypeSupport;
import com.pl.happydate.model.ChatBean;
import com.pl.hichatting.R;

class ChatItemViewProvider implements MultiItemTypeSupport<ChatBean> {
  final ChatActivity chatActivity;

  ChatItemViewProvider(ChatActivity activity) {
    chatActivity = activity;
  }

  @Override
  public int getItemLayoutId(int viewType) {
    boolean isSend;
    // received messages are encoded as (type + 1) * 100
    if (viewType >= 100) {
      isSend = false;
      // Example: a received picture (type 2) arrives as 300; 300 / 100 - 1 gives 2 with isSend
      // false, so the picture_from layout is chosen.
      viewType = viewType / 100 - 1;
    } else {
      isSend = true;
    }
    // Types 0, 1, 5 and 8 all share the text layouts.
    switch (viewType) {
      case 0:
      case 1:
        if (isSend) {
          return R.layout.item_chat_txt_to;
        } else {
          return R.layout.item_chat_txt_from;
        }
      case 2:
        if (isSend) {
          return R.layout.item_chat_picture_to;
        } else {
          return R.layout.item_chat_picture_from;
        }

      case 3:
        if (isSend) {
          return R.layout.item_chat_voice_to;
        } else {
          return R.layout.item_chat_voice_from;
        }
      case 4:
        if (isSend) {
          return R.layout.item_chat_call_to;
        } else {
          return R.layout.item_chat_call_from;
        }
      case 5:
        if (isSend) {
          return R.layout.item_chat_txt_to;
        } else {
          return R.layout.item_chat_txt_from;
        }
      case 6:
        // Type 6 uses the gift layout whether the message is sent or received.
        return R.layout.item_gift_txt_to;
      case 7:
        if (isSend) {
          return R.layout.item_chat_video_to;
        } else {
          return R.layout.item_chat_video_from;
        }
      case 8:
        if (isSend) {
          return R.layout.item_chat_txt_to;
        } else {
          return R.layout.item_chat_txt_from;
        }
      default:
        // Unknown types fall back to the received text layout, even for sent messages and for
        // received types that decode above 8.
        return R.layout.item_chat_txt_from;
    }
  }

  @Override
  public int getItemViewType(int position, ChatBean bean) {
    // A message counts as received only when its sender mid differs from selfMid and it was
    // neither sent by the user nor created locally.
    if (bean.smid != chatActivity.selfMid && !bean.send_by_user && !bean.is_local) {
      return (bean.type + 1) * 100;
    } else {
      return bean.type;
    }
  }
}
