/*
 * Tracks the keyboard showing and hiding for one activity. The constructor registers a layout
 * listener on the window's decor view, and that listener keeps previousHeight and calls the
 * KeyboardListener.
 */
package com.pl.happydate.other;

import android.app.Activity;
import android.view.View;

/**
 * 监听Android键盘弹起回缩
 */

public class SoftKeyboardWatcher {
    View contentView;
    KeyboardListener listener;
    int previousHeight;

    public SoftKeyboardWatcher(Activity activity) {
        contentView = activity.getWindow().getDecorView();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new SoftKeyboardLayoutListener(this));
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * Entry point. The caller need not keep the watcher, because the view tree observer holds the
     * layout listener, and the listener holds the watcher.
     */
    public static void listen(Activity activity, KeyboardListener listener) {
        SoftKeyboardWatcher watcher = new SoftKeyboardWatcher(activity);
        watcher.setListener(listener);
    }

    public interface KeyboardListener {
        /**
         * 键盘弹起，返回键盘弹起高度和
         *
         * @param height 键盘高度
         */
        void onKeyboardShown(int height);

        /**
         * 键盘回缩，返回键盘高度差值
         *
         * @param diffHeight 键盘高度差值
         */
        void onKeyboardHidden(int diffHeight);
    }
}
