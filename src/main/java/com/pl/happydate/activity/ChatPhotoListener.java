/*
 * Keeps a single selection in the chat photo list: a tap marks only the tapped photo as selected,
 * clears the flag on every other photo, and then redraws the whole adapter.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.model.PhotoBean;

class ChatPhotoListener implements OnItemClickListener {

    final ChatActivity chatActivity;

    ChatPhotoListener(ChatActivity activity) {
        chatActivity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object data, int position) {
        // Every item is visited, so any earlier selection is cleared. A position outside the list
        // leaves no photo selected. The cast requires photoList to hold only PhotoBean items.
        for (int i = 0; i < chatActivity.photoList.size(); i++) {
            PhotoBean photo = (PhotoBean) chatActivity.photoList.get(i);
            if (i == position) {
                photo.isSeleted = true;
            } else {
                photo.isSeleted = false;
            }
        }
        chatActivity.photoAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
        return false;
    }

}
