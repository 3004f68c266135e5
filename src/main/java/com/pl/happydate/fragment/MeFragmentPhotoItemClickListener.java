/*
 * Opens BrowsePhotoActivity when a photo is tapped, passing along the tapped position, the type
 * "mine" and two string lists; long presses are not consumed.
 */
package com.pl.happydate.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.activity.BrowsePhotoActivity;
import com.pl.happydate.adapter.recyclerview.OnItemClickListener;

import java.util.ArrayList;

class MeFragmentPhotoItemClickListener implements OnItemClickListener {
  final MeFragment fragment;

  final ArrayList items;

  final ArrayList items2;

  MeFragmentPhotoItemClickListener(MeFragment fragment, ArrayList items, ArrayList items2) {
    this.fragment = fragment;
    this.items = items;
    this.items2 = items2;
  }

  @Override
  public void onItemClick( ViewGroup parent,  View view,  Object item,  int position) {
    // The fragment's activity field serves as the Context for the intent, so it must be non-null
    // whenever a tap arrives.
    Intent intent = new Intent(fragment.activity, BrowsePhotoActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("type", "mine");
            // The raw lists are put into string-list extras, so their elements should be Strings
            // for the receiving activity to read them back.
            intent.putStringArrayListExtra("data", items);
            intent.putStringArrayListExtra("urlencode", items2);
            fragment.startActivity(intent);
  }

  @Override
  public boolean onItemLongClick( ViewGroup parent,  View view,  Object item,  int position) {
    // Returning false leaves the long press unhandled.
    return false;
  }
}
