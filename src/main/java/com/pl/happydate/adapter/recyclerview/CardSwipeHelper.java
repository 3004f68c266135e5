package com.pl.happydate.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CardSwipeHelper {
    public void onDragEnd(RecyclerView recyclerView) {
        throw null;
    }

    public void onDragStart(RecyclerView recyclerView) {
        throw null;
    }

    public void swipeToLeft(RecyclerView recyclerView) {
        swipeTopCard(recyclerView, -1);
    }

    public void swipeToRight(RecyclerView recyclerView) {
        swipeTopCard(recyclerView, 1);
    }

    // The top card is the last child laid out; it slides a full list width to the given side.
    private void swipeTopCard(RecyclerView recyclerView, int direction) {
        View topCard = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        if (topCard != null) {
            topCard.animate().translationX(direction * recyclerView.getWidth()).start();
        }
    }
}
