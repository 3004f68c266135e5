/*
 * Layout manager that stacks the last few items as overlapping cards, each centered horizontally,
 * with the final item on top. Each layout pass scraps all views and lays out only the top
 * maxVisibleCount items. Cards behind the top one are scaled down and pushed down by offsetStep
 * per level.
 */
package com.pl.happydate.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {
    /**
     * These fields are static, so every instance shares them; each constructor call overwrites
     * offsetStep.
     */
    public static int maxVisibleCount = 4;
    public static float scaleStep = 0.05f;
    public static int offsetStep = 0;
    /**
     * 0 centers the cards vertically; any other value is their top edge in pixels.
     */
    public int offsetY = 0;

    public OverLayCardLayoutManager(Context context) {
        // 20 dp in pixels, for example 40 at a density of 2.0.
        offsetStep = (int) (20.0f * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new RecyclerView.LayoutParams(-2, -2);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount >= 1) {
            // Example: with 10 items and maxVisibleCount 4, positions 6 to 9 are laid out; with 3
            // items, all are laid out from position 0.
            int end = itemCount < maxVisibleCount ? 0 : itemCount - maxVisibleCount;
            for (int i = end; i < itemCount; i++) {
                View scrap = recycler.getViewForPosition(i);
                addView(scrap);
                measureChildWithMargins(scrap, 0, 0);
                int leftOffset = (getWidth() - getDecoratedMeasuredWidth(scrap)) / 2;
                int topOffset = (getHeight() - getDecoratedMeasuredHeight(scrap)) / 2;
                if (this.offsetY == 0) {
                    layoutDecoratedWithMargins(scrap, leftOffset, topOffset, getDecoratedMeasuredWidth(scrap) + leftOffset, (getHeight() - getDecoratedMeasuredHeight(scrap)) / 2 + getDecoratedMeasuredHeight(scrap));
                } else {
                    layoutDecoratedWithMargins(scrap, leftOffset, this.offsetY, getDecoratedMeasuredWidth(scrap) + leftOffset, this.offsetY + getDecoratedMeasuredHeight(scrap));
                }
                // Cards further down the stack shrink and shift; the last visible level shares the previous one's offset.
                int level = (itemCount - i) - 1;
                // With density 2.0 and scaleStep 0.05: level 1 scales to 0.95 and moves 40 px
                // down, level 2 to 0.90 and 80 px. Level 3 gets width 0.85 but height 0.90, at 80
                // px.
                if (level > 0) {
                    scrap.setScaleX(1.0f - (((float) level) * scaleStep));
                    if (level < maxVisibleCount - 1) {
                        scrap.setTranslationY((float) (offsetStep * level));
                        scrap.setScaleY(1.0f - (((float) level) * scaleStep));
                    } else {
                        scrap.setTranslationY((float) (offsetStep * (level - 1)));
                        scrap.setScaleY(1.0f - (((float) (level - 1)) * scaleStep));
                    }
                }
            }
        }
    }
}
