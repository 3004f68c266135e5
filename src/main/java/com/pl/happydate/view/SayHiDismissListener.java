/*
 * When the notification window is dismissed, stops and drops its say-hi timer if one is set.
 */
package com.pl.happydate.view;

import android.util.Log;
import android.widget.PopupWindow;

class SayHiDismissListener implements PopupWindow.OnDismissListener {
    final MessageNotificationWindow window;

    SayHiDismissListener(MessageNotificationWindow messageNotificationWindow) {
        this.window = messageNotificationWindow;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
        if (this.window.sayHiTimer != null) {
            Log.d("MessageNotifyWindow", "InitSayHiTimer: mSayHiTimer != null");
            this.window.sayHiTimer.cancel();
            // cancel stops future runs and purge drops the cancelled tasks from the queue; nulling
            // the field makes later dismissals skip this block.
            this.window.sayHiTimer.purge();
            this.window.sayHiTimer = null;
        }
    }
}
