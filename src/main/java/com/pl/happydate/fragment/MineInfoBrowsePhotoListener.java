/*
 * Opens BrowsePhotoActivity when an item in the user's own photo list is tapped. It passes the
 * tapped position, the type "mine" and both lists given at construction. Long presses are left
 * unhandled.
 */
package com.pl.happydate.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.activity.BrowsePhotoActivity;
import com.pl.happydate.adapter.recyclerview.OnItemClickListener;

import java.util.ArrayList;

class MineInfoBrowsePhotoListener implements OnItemClickListener
{

    final MineInfoFragment fragment;
    final ArrayList dataList;
    final ArrayList urlEncodeList;

    MineInfoBrowsePhotoListener(MineInfoFragment fragment, ArrayList dataList, ArrayList urlEncodeList)
    {
        this.fragment = fragment;
        this.dataList = dataList;
        this.urlEncodeList = urlEncodeList;
    }

    public void onItemClick(ViewGroup viewgroup, View view, Object obj, int i)
    {
        Intent intent = new Intent(fragment.activity, BrowsePhotoActivity.class);
        // The same position goes with both lists; tapping the third item sends 2.
        intent.putExtra("position", i);
        intent.putExtra("type", "mine");
        // The lists are raw types, and putStringArrayListExtra needs their elements to be strings.
        intent.putStringArrayListExtra("data", dataList);
        intent.putStringArrayListExtra("urlencode", urlEncodeList);
        fragment.startActivity(intent);
    }

    public boolean onItemLongClick(ViewGroup viewgroup, View view, Object obj, int i)
    {
        // Returning false reports the long press as not consumed.
        return false;
    }
}
