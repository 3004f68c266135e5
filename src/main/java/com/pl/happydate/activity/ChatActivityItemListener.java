package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;

class ChatActivityItemListener implements OnItemClickListener {
  final ChatActivity activity;

  ChatActivityItemListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(ViewGroup parent, View view, Object item, int position) {
    // The position indexes the static ChatActivity.wordsTechniqueList.lines list, not the clicked item. That
    // list must stay in the same order and length as the adapter rows.
    Log.d("ChatActivity", "onItemClick: 00---->" + ChatActivity.wordsTechniqueList.lines.get(position));
    activity.sendWordsTechnique(ChatActivity.wordsTechniqueList.lines.get(position));
  }

  @Override
  public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
    return false;
  }
}
