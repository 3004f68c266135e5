/*
 * Detects the soft keyboard from layout passes: on each global layout it compares the visible
 * window height with the height stored in its SoftKeyboardWatcher, reading and updating that field
 * directly.
 */
package com.pl.happydate.other;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class SoftKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SoftKeyboardWatcher watcher;

    SoftKeyboardLayoutListener(SoftKeyboardWatcher watcher) {
        this.watcher = watcher;
    }


    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        watcher.contentView.getWindowVisibleDisplayFrame(rect);
        int newHeight = rect.height();
        // The first pass only records a baseline, because there is nothing to compare yet.
        if (watcher.previousHeight == 0) {
            watcher.previousHeight = newHeight;
            return;
        }

        if (watcher.previousHeight == newHeight) {
            return;
        }
        // A shrink of more than 200 pixels counts as the keyboard opening, so 1920 to 1100 reports
        // 820. A change of 200 or less in either direction returns without moving the baseline.
        if (watcher.previousHeight - newHeight > 200) {
            // 键盘弹起的判断
            if (watcher.listener != null) {
                watcher.listener.onKeyboardShown(watcher.previousHeight - newHeight);
            }
            watcher.previousHeight = newHeight;
            return;
        }
        if (newHeight - watcher.previousHeight > 200) {
            //键盘缩回的判断
            if (watcher.listener != null) {
                watcher.listener.onKeyboardHidden(newHeight - watcher.previousHeight);
            }
            watcher.previousHeight = newHeight;
        }
    }
}
