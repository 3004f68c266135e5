/*
 * Handles a tap on a gift-count item in ChatActivity. It marks the tapped item selected and stores
 * its count, then updates the count and total-price labels. It finally schedules the item list to
 * hide after a short delay.
 */
package com.pl.happydate.activity;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;

class GiftItemClickListener implements OnItemClickListener {
    final ChatActivity chatActivity;

    GiftItemClickListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object data, int position) {
        chatActivity.giftNumbers.get(position).isSelected = true;
        Log.d("ChatActivity", "onItemClick: 点击选中刷新R");
        // The chat list has header rows ahead of its data, so the header count is added; with 1
        // header, position 2 refreshes adapter row 3.
        chatActivity.chatAdapter.notifyItemChanged(chatActivity.chatRecyclerView.getHeadCount() + position);
        // The item's content text is the gift count and is parsed as an int, so non-numeric
        // content throws NumberFormatException here.
        chatActivity.selectedGiftNum = Integer.parseInt(chatActivity.giftNumbers.get(position).content);
            Log.d("ChatActivity", "onItemClick: -选中--->" + chatActivity.selectedGiftNum);
            chatActivity.mCoinNumTextView.setText(chatActivity.selectedGiftNum + "");

            // Total price is shown only once a gift is chosen: a price of 10 with count 5 displays
            // 50.
            if (chatActivity.selectedGift != null) {
                chatActivity.mCoinNumberForGiftTextView.setText((chatActivity.selectedGift.item_price * chatActivity.selectedGiftNum) + "");
            }
        // The 300 ms delay leaves the selection visible briefly before HideGiftRecyclerTask runs.
        new Handler().postDelayed(new HideGiftRecyclerTask(this), 300);
        if (chatActivity.giftAdapter != null) {
            chatActivity.giftAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
        return false;
    }
}
