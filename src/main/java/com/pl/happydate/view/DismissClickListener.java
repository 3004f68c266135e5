/*
 * Click listener that logs the tap and dismisses the message notification window it was built for.
 */
package com.pl.happydate.view;

import android.util.Log;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final MessageNotificationWindow window;

    DismissClickListener(MessageNotificationWindow messageNotificationWindow) {
        this.window = messageNotificationWindow;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Log.d("MessageNotifyWindow", "onClick: 点击点击4");
        this.window.dismiss();
    }
}
