/*
 * Overlays upload progress on an image. setKey resets progress to 0 and subscribes this view to
 * the default EventBus. onUploadEvent takes progress from events that carry the same key. onDraw
 * shades the lower part and prints the percentage until progress reaches 100. The subscription
 * ends when the view is detached from its window.
 */
package com.pl.happydate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pl.happydate.other.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Image of a picture being sent: below 100 percent the part not yet uploaded is shaded and the
 * percentage shown. With a key it follows the upload events (type 11 progress, 10 done) posted
 * for that key.
 */
public class ProcessImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 100, so a view that never gets a key draws only the image.
     */
    private int progress = 100;
    private String key;

    public ProcessImageView(Context context) {
        this(context, null);
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size is 14dp in pixels, for example 42px at density 3.0.
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setKey(String key) {
        this.key = key;
        setProgress(0);
        // Checked first because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEvent(EventMessage message) {
        // Every registered view gets every upload event, so the key picks out the ones for this
        // view.
        if (key == null || !key.equals(message.key)) {
            return;
        }
        if (message.eventType == 11) {
            // count is used directly as the percentage.
            setProgress(message.count);
        } else if (message.eventType == 10) {
            setProgress(100);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A view attached again later is not subscribed until setKey is called again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress >= 100) {
            return;
        }
        paint.setColor(0x99000000);
        // The shade runs from progress percent of the height to the bottom; for example, 30 on a
        // 200px view shades 60 to 200 and leaves the top clear.
        canvas.drawRect(0, getHeight() * progress / 100f, getWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        // Centred horizontally; y is the text baseline, so the text sits just above the middle.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f, paint);
    }
}
