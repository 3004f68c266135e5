/*
 * ViewGroup that places children left to right in rows and starts a new row when the next child
 * would pass the width inside the padding. Each row's children are stretched so the row fills that
 * width. onMeasure measures every child and builds the list of Line rows, and onLayout then walks
 * those rows from top to bottom, so layout uses the rows left by the latest measure pass. Rows are
 * 5 dp apart and children within a row are 5 dp apart; both are converted to pixels at
 * construction.
 */
package com.pl.happydate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class Flowlayout extends ViewGroup {
    /**
     * Width inside the left and right padding, set in onMeasure and read by Line when it spreads
     * leftover space.
     */
    private int availableWidth;
    /**
     * Running width of the row being filled, with one horizontal gap counted after each child
     * placed so far.
     */
    private int currentLineWidth;
    private Line currentLine;
    private List<Line> lines;
    private int horizontalSpacing = CommonUtils.dpToPx(5);
    private int verticalSpacing = CommonUtils.dpToPx(5);

    /**
     * One row: its children in order, the height of its tallest child, and the sum of the
     * children's measured widths.
     */
    private class Line {
        int maxHeight = 0;
        int totalWidth = 0;
        private List<View> views = new ArrayList();

        public int getMaxHeight() {
            return this.maxHeight;
        }

        public void addChild(View view) {
            this.views.add(view);
            if (view.getMeasuredHeight() > this.maxHeight) {
                this.maxHeight = view.getMeasuredHeight();
            }
            this.totalWidth += view.getMeasuredWidth();
        }

        public int getViewCount() {
            return this.views.size();
        }

        // Spreads the line's leftover width evenly over its children.
        public void layoutChildren(int left, int top) {
            // Adds the gaps between children, so three 100-pixel children with 10-pixel spacing
            // make totalWidth 320.
            this.totalWidth += (this.views.size() - 1) * Flowlayout.this.horizontalSpacing;
            int leftover = Flowlayout.this.availableWidth - this.totalWidth;
            int extraPerView = 0;
            // A row that already fills or passes the width gets no stretch. Integer division drops
            // the remainder, so a leftover of 100 over three views adds 33 to each and 1 pixel
            // stays unused.
            if (leftover > 0 && this.views.size() > 0) {
                extraPerView = leftover / this.views.size();
            }
            for (int index = 0; index < this.views.size(); index++) {
                View view = this.views.get(index);
                // The right edge includes the extra share, so the child is wider than its measured
                // width, while its height stays as measured.
                view.layout(left, top, view.getMeasuredWidth() + left + extraPerView, view.getMeasuredHeight() + top);
                left = left + view.getMeasuredWidth() + extraPerView + Flowlayout.this.horizontalSpacing;
            }
        }
    }

    public Flowlayout(Context context) {
        super(context);
        this.currentLineWidth = 0;
        this.lines = new ArrayList();
    }

    public Flowlayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.currentLineWidth = 0;
        this.lines = new ArrayList();
    }

    public Flowlayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.currentLineWidth = 0;
        this.lines = new ArrayList();
    }

    @Override // android.view.ViewGroup
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Left and top are offsets inside the parent, but children are laid out relative to this
        // view, so only the padding is used.
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        for (int index = 0; index < this.lines.size(); index++) {
            Line line = this.lines.get(index);
            line.layoutChildren(paddingLeft, paddingTop);
            // Each row starts below the previous one by that row's tallest child plus the vertical
            // spacing.
            paddingTop += line.getMaxHeight() + this.verticalSpacing;
        }
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are rebuilt from scratch on every measure pass, so onLayout sees only the latest
        // grouping.
        this.lines.clear();
        this.currentLine = null;
        this.currentLineWidth = 0;
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        this.availableWidth = (width - getPaddingLeft()) - getPaddingRight();
        int availableHeight = (View.MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom()) - getPaddingTop();
        // Exact modes are relaxed to AT_MOST so children size to their content up to the inner
        // size instead of being forced to fill it.
        if (heightMode == View.MeasureSpec.EXACTLY) {
            heightMode = View.MeasureSpec.AT_MOST;
        }
        if (widthMode == View.MeasureSpec.EXACTLY) {
            widthMode = View.MeasureSpec.AT_MOST;
        }
        // Each child is limited by the full inner width and height, not by the space left in the
        // current row.
        int childWidthSpec = View.MeasureSpec.makeMeasureSpec(this.availableWidth, widthMode);
        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(availableHeight, heightMode);
        this.currentLine = new Line();
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            childAt.measure(childWidthSpec, childHeightSpec);
            // With 300 available, 5 spacing and three 100-pixel children, the running width is 210
            // after the first two. The third makes it 310, which is over 300, so the row closes
            // and the third child starts a new row at 105.
            this.currentLineWidth += childAt.getMeasuredWidth();
            int lineWidth = this.currentLineWidth;
            int maxWidth = this.availableWidth;
            if (lineWidth <= maxWidth) {
                this.currentLine.addChild(childAt);
                this.currentLineWidth += this.horizontalSpacing;
                // The gap is counted after the child is placed; if the gap alone passes the limit,
                // the row closes now. A 300-pixel child in a 300 width gives 305 and ends its row.
                if (this.currentLineWidth > maxWidth) {
                    addCurrentLine();
                }
            } else {
                // A child too wide for an empty row gets a row of its own. An overflowing child
                // that is not first closes the row and starts the next one.
                if (this.currentLine.getViewCount() < 1) {
                    this.currentLine.addChild(childAt);
                    addCurrentLine();
                } else {
                    addCurrentLine();
                    this.currentLine.addChild(childAt);
                    // The new row's running width restarts from this child plus one gap.
                    this.currentLineWidth = childAt.getMeasuredWidth() + this.horizontalSpacing;
                    if (this.currentLineWidth > maxWidth) {
                        addCurrentLine();
                    }
                }
            }
        }
        // The row still being filled is added unless it is already listed; with no children this
        // leaves one empty row of height 0.
        if (!this.lines.contains(this.currentLine)) {
            this.lines.add(this.currentLine);
        }
        int rowsHeight = 0;
        for (Line line : this.lines) {
            rowsHeight += line.getMaxHeight();
        }
        // Width is always the full inner width plus padding. Height is the sum of row heights,
        // plus one gap between each pair of rows, plus padding, limited by resolveSize against the
        // height spec; rows of 40 and 30 with 5 spacing and no padding give 75.
        setMeasuredDimension(this.availableWidth + getPaddingLeft() + getPaddingRight(), ViewGroup.resolveSize((rowsHeight + ((this.lines.size() - 1) * this.verticalSpacing)) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * Closes the current row: the row stays in lines, and a new empty row with zero running width
     * takes its place.
     */
    private void addCurrentLine() {
        this.lines.add(this.currentLine);
        this.currentLine = new Line();
        this.currentLineWidth = 0;
    }
}
