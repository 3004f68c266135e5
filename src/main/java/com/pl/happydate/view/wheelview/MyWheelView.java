/*
 * Draws the adapter's texts in rows of one item height around the view's centre, shifted by the
 * current drag. Each half item of travel moves the current item one step and takes one item height
 * back out of the offset, so the texts follow the finger; on release the offset returns to 0 and
 * the current item snaps into the band between the grey lines.
 */
package com.pl.happydate.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical wheel showing five items of its adapter; dragging scrolls it and on release it stops on
 * the item in the middle band, which is the current item.
 */
public class MyWheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private int currentItem;
    /**
     * Drag shift of the rows in pixels, kept within half an item height either way and 0 at rest.
     */
    private float offset;
    private float lastY;
    private int itemHeight;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 40 dp per row in pixels, so five visible rows want 200 dp of height.
        itemHeight = (int) (40 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * density);
    }

    public void setViewAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // With no adapter or no items, min gives -1 and max lifts it to 0, so the index is 0
        // although no item exists; example: index 7 with 5 items gives 4.
        currentItem = Math.max(0, Math.min(index, count - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize asks for five rows and gives way to an exact height, or to a smaller at-most
        // limit, from the parent.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        float center = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, paint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, paint);
        // ascent is negative and descent positive, so half their sum centres each text on its
        // row's middle line.
        float textOffset = (paint.ascent() + paint.descent()) / 2;
        // Runs i from -3 to 3: the five visible rows plus one beyond each edge, which a drag of up
        // to half a row brings into view.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(adapter.getItemText(index), getWidth() / 2f,
                    center + i * itemHeight + offset - textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over vertical moves, so the whole gesture
                // turns the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down brings the items above into the middle band.
                while (offset > itemHeight / 2f && currentItem > 0) {
                    currentItem--;
                    offset -= itemHeight;
                }
                // Example with a 100 px item: a move of -130 px leaves offset -130; the loop steps
                // to the next item and leaves -30.
                while (offset < -itemHeight / 2f && currentItem < adapter.getItemsCount() - 1) {
                    currentItem++;
                    offset += itemHeight;
                }
                // At the first or last item the loops stop stepping, so this cap keeps the rows
                // from being dragged more than half an item past the end.
                offset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offset));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Lets click listeners and accessibility see the tap before the shared reset
                // below.
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                break;
        }
        // Claiming every event, ACTION_DOWN included, is what makes the view receive the moves and
        // the release.
        return true;
    }
}
