/*
 * Turns a tap on an answer row into a sent chat answer. It uses the answers list and chat bean
 * captured at construction rather than the item passed in.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.model.AnswerBean;
import com.pl.happydate.model.ChatBean;

import java.util.List;

class ChatAnswerItemClickListener implements OnItemClickListener {
  final ChatActivity activity;

  final List answers;

  final ChatBean bean;

  ChatAnswerItemClickListener(ChatActivity activity, List answers, ChatBean bean) {
    this.activity = activity;
    this.answers = answers;
    this.bean = bean;
  }

  @Override
  public void onItemClick(ViewGroup p1, View p2, Object item, int which) {
    // The row position indexes the captured answers list. Answers whose ifSeleted flag is already
    // true are ignored, so nothing is sent for them.
    AnswerBean.DataBean dataBean = (AnswerBean.DataBean) answers.get(which);
    if(!dataBean.ifSeleted) {
      String msg = dataBean.text;

      activity.sendAnswer(msg, bean, which);

    }
  }

  @Override
  public boolean onItemLongClick(ViewGroup p1, View p2, Object p3, int p4) {
    // Returning false leaves long presses unconsumed.
    return false;
  }
}
