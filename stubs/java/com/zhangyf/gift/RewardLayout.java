package com.zhangyf.gift;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.zhangyf.gift.bean.GiftIdentify;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RewardLayout (com.github.Yuphee:RewardLayout), written from its callers in this
 * app. A vertical list of gift rows inflated from app:gift_item_layout and filled by the
 * GiftAdapter. A gift whose id is already shown goes to onUpdate with that row's bean (the
 * adapter adds up the count there); a new one gets its own row, up to app:max_gift rows, the
 * rest wait. A row leaves with the adapter's outAnim once its bean's stay has passed since
 * its latest update.
 */
public class RewardLayout extends LinearLayout {

    private final int itemLayout;
    private final int maxGift;
    private final List<Row> rows = new ArrayList<>();
    private final List<GiftIdentify> waiting = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GiftAdapter adapter;
    private boolean paused;

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RewardLayout);
        itemLayout = a.getResourceId(R.styleable.RewardLayout_gift_item_layout, 0);
        maxGift = a.getInt(R.styleable.RewardLayout_max_gift, 3);
        a.recycle();
    }

    public void setGiftAdapter(GiftAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public void put(GiftIdentify bean) {
        if (adapter == null) return;
        for (Row row : rows) {
            if (!row.leaving && row.bean.getTheGiftId() == bean.getTheGiftId()) {
                adapter.onUpdate(row.view, row.bean);
                schedule(row);
                return;
            }
        }
        if (rows.size() >= maxGift) {
            waiting.add(bean);
            return;
        }
        GiftIdentify copy = adapter.generateBean(bean);
        if (copy == null) copy = bean;
        View view = LayoutInflater.from(getContext()).inflate(itemLayout, this, false);
        view = adapter.onInit(view, copy);
        Row row = new Row(view, copy);
        rows.add(row);
        addView(view);
        adapter.addAnim(view);
        schedule(row);
    }

    /** The name some callers use for put. */
    public void addGift(GiftIdentify bean) {
        put(bean);
    }

    public void onPause() {
        paused = true;
        for (Row row : rows) {
            if (!row.leaving) handler.removeCallbacks(row);
        }
    }

    public void onResume() {
        paused = false;
        for (Row row : rows) {
            if (!row.leaving) schedule(row);
        }
    }

    public void onDestroy() {
        for (Row row : rows) {
            handler.removeCallbacks(row);
        }
        rows.clear();
        waiting.clear();
        removeAllViews();
    }

    private void schedule(Row row) {
        handler.removeCallbacks(row);
        if (!paused) handler.postDelayed(row, row.bean.getTheGiftStay());
    }

    public interface GiftAdapter<T extends GiftIdentify> {
        View onInit(View view, T bean);

        View onUpdate(View view, T bean);

        void addAnim(View view);

        AnimationSet outAnim();

        T generateBean(T bean);
    }

    /** Runs when the row's stay is over: plays the out animation, then removes the row. */
    private class Row implements Runnable {
        final View view;
        final GiftIdentify bean;
        boolean leaving;

        Row(View view, GiftIdentify bean) {
            this.view = view;
            this.bean = bean;
        }

        @Override
        public void run() {
            if (!leaving) {
                leaving = true;
                AnimationSet out = adapter.outAnim();
                if (out != null) {
                    view.startAnimation(out);
                    handler.postDelayed(this, out.computeDurationHint());
                    return;
                }
            }
            removeView(view);
            rows.remove(this);
            if (!waiting.isEmpty()) put(waiting.remove(0));
        }
    }
}
