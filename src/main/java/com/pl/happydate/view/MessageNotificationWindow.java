/*
 * Builds a popup from a parsed chat message, fills in the sender's name, text and picture, and
 * shows it against the top edge of the activity's window. A Timer runs a countdown task every
 * second over the shared countdown field. Click listeners on the content and on the close image,
 * the countdown task and a dismiss listener are each handed this window to act on.
 */
package com.pl.happydate.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pl.happydate.model.ChatBean;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.utils.JsonHelper;
import com.pl.hichatting.R;

import java.util.Timer;

/**
 * Shows an incoming message at the top of the screen for a few seconds. A tap opens the chat with
 * its sender, the close image dismisses it, and it dismisses itself when the countdown ends.
 */
public class MessageNotificationWindow extends PopupWindow {
    /**
     * The message this popup was built from, package-visible for the objects that receive this
     * window.
     */
    ChatBean senderInfo;
    Timer sayHiTimer;
    /** Seconds left on screen. */
    int countdown = 5;

    private MessageNotificationWindow(Activity activity, ChatBean chatBean) {
        // Full width and as tall as its content; inflated without a parent because the popup holds
        // the view.
        super(LayoutInflater.from(activity).inflate(R.layout.window_message_notification, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.senderInfo = chatBean;
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_nickname)).setText(chatBean.name);
        ((TextView) view.findViewById(R.id.tv_content)).setText(chatBean.getShowCotent());
        PicassoImageLoader.loadImage(activity, chatBean.picture, (ImageView) view.findViewById(R.id.image_icon));
        view.setOnClickListener(new OpenChatClickListener(this));
        view.findViewById(R.id.image_close).setOnClickListener(new DismissClickListener(this));
        setOnDismissListener(new SayHiDismissListener(this));
        sayHiTimer = new Timer();
        // First tick after one second and then every second, on the Timer's own background thread
        // rather than the UI thread.
        sayHiTimer.schedule(new CountdownTimerTask(this), 1000, 1000);
    }

    /**
     * result is the chat message as the socket delivered it (a ChatBean in JSON).
     */
    public static void show(Activity activity, String result) {
        // Parsed before the constructor runs, since the constructor reads the message's fields
        // directly.
        ChatBean chatBean = JsonHelper.fromJson(result, ChatBean.class);
        // The decor view only supplies the window to attach to; Gravity.TOP with zero offsets pins
        // the popup to the top edge.
        new MessageNotificationWindow(activity, chatBean)
                .showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }
}
