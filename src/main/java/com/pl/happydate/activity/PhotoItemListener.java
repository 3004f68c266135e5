/*
 * Opens BrowsePhotoActivity when a photo in UserInfoActivity's list is tapped, passing the tapped
 * position, a "mine" type marker and the two photo lists given at construction; long presses are
 * not handled.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;

import java.util.ArrayList;

class PhotoItemListener implements OnItemClickListener {
    final UserInfoActivity activity;
    final ArrayList data;
    final ArrayList urlEncodes;

    PhotoItemListener(UserInfoActivity activity, ArrayList data, ArrayList urlEncodes) {
        this.activity = activity;
        this.data = data;
        this.urlEncodes = urlEncodes;
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
        // Returning false reports the long press as not consumed.
        return false;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object item, int position) {
        Intent intent = new Intent(activity, BrowsePhotoActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("type", "mine");
        // Both lists travel as string array list extras under the keys data and urlencode,
        // alongside the tapped position.
        intent.putStringArrayListExtra("data", data);
        intent.putStringArrayListExtra("urlencode", urlEncodes);
        activity.startActivity(intent);
    }
}
