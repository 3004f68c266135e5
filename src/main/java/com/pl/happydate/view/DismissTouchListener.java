/*
 * Dismisses the search popup when a finger lifts above the top of its lotsearch view, and consumes
 * every touch it receives, dismissing or not.
 */
package com.pl.happydate.view;

import android.view.MotionEvent;
import android.view.View;

import com.pl.hichatting.R;

class DismissTouchListener implements View.OnTouchListener {
    final SearchPopWindow dialog;
    final View parentView;

    DismissTouchListener(SearchPopWindow searchPopWindow, View view) {
        this.dialog = searchPopWindow;
        this.parentView = view;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int top = this.parentView.findViewById(R.id.lotsearch).getTop();
        int y = (int) motionEvent.getY();
        // Action 1 is MotionEvent.ACTION_UP, so presses and moves never dismiss; a lift at y 40
        // with the lotsearch top at 120 dismisses.
        if (motionEvent.getAction() == 1 && y < top) {
            this.dialog.dismiss();
            return true;
        }
        return true;
    }
}
