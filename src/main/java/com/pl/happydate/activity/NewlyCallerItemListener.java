/*
 * Opens the member detail screen for a tapped row. The matching entry from the activity's dataList
 * is saved as pendingItem, and its mid goes into the intent together with fixed from and prePage
 * values.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.model.NearByBean;

class NewlyCallerItemListener implements OnItemClickListener {
  final NewlyCallerActivity activity;

  NewlyCallerItemListener(NewlyCallerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(ViewGroup parent, View view, Object item, int position) {
    Intent intent_ = new Intent(activity, MemberDetailActivity.class);
    // Click positions include one leading row before the data items
    activity.pendingItem = (NearByBean.data) activity.dataList.get(position - 1);
    intent_.putExtra("data", activity.pendingItem.mid);
    intent_.putExtra("from", "nearby");
    intent_.putExtra("prePage", "page_sms_chat_call");
    activity.startActivity(intent_);
  }

  @Override
  public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
    return false;
  }
}
