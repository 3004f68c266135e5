/*
 * Draws a row of page dots and keeps the highlighted dot in step with a ViewPager.
 * setupWithViewPager stores the dot count, picks the starting dot from the pager's current item
 * and registers this view as a page listener. Each later onPageSelected moves the highlight by
 * position modulo count and redraws. All three pager callbacks are passed on to the optional
 * listener, so a caller can observe the pager through this view.
 */
package com.pl.happydate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one dot a page, the current page's dot filled, and follows its ViewPager. A pager with
 * more pages than count (an endless banner) maps page p to dot p % count.
 */
public class IndicatorView extends View implements ViewPager.OnPageChangeListener {

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public interface OnIndicatorChangeListener extends OnPageChangeListener {
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int count;
    private int selected;
    /**
     * Optional; gets every pager event after this view has handled it.
     */
    private OnPageChangeListener listener;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dot radius is 3dp in pixels, and dot size and spacing are multiples of it; for example,
        // density 3.0 gives a 9px radius and a 36px cell.
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    public void setupWithViewPager(int count, ViewPager viewPager) {
        this.count = count;
        // Modulo maps an endless pager position to a dot; for example, item 7 with 3 dots selects
        // dot 1. A count of 0 keeps dot 0 instead of dividing by zero.
        selected = count == 0 ? 0 : viewPager.getCurrentItem() % count;
        viewPager.addOnPageChangeListener(this);
        // A layout pass is requested because the measured width depends on count.
        requestLayout();
        invalidate();
    }

    public void setup(int count, ViewPager viewPager) {
        setupWithViewPager(count, viewPager);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes a cell four radii wide, so 5 dots at a 9px radius ask for 180 by 36
        // pixels, which resolveSize may cut down to the parent's limit.
        setMeasuredDimension(resolveSize((int) (count * radius * 4), widthMeasureSpec),
                resolveSize((int) (radius * 4), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = radius * 4;
        // Centres the whole row, then steps half a cell in to the first centre; for example, width
        // 200 with 3 cells of 36 gives 46 + 18 = 64.
        float x = (getWidth() - count * gap) / 2 + gap / 2;
        for (int i = 0; i < count; i++) {
            // The current dot is opaque white and the others are white at alpha 0x80.
            paint.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x + i * gap, getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Uses the same modulo mapping as setupWithViewPager, so endless positions land on a dot.
        selected = position % count;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
