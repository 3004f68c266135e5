package com.pl.happydate.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;

public class CardSwipeHelper {
    public void onDragEnd(RecyclerView recyclerView) {
        throw null;
    }

    public void onDragStart(RecyclerView recyclerView) {
        throw null;
    }
}
