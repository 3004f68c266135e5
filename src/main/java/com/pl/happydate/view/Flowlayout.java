package com.pl.happydate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps children into rows, with 5 dp of spacing between items and between rows. Each row is
 * stretched to the full width.
 */
public class Flowlayout extends ViewGroup {
    private int availableWidth;
    private int currentLineWidth;
    private Line currentLine;
    private List<Line> lines;
    private int horizontalSpacing = CommonUtils.dpToPx(5);
    private int verticalSpacing = CommonUtils.dpToPx(5);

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
        public void layoutChildren(int i, int i2) {
            // Adds the gaps to the width. With 3 views of width 50 and spacing 10, the total is
            // 170.
            this.totalWidth += (this.views.size() - 1) * Flowlayout.this.horizontalSpacing;
            // Continuing that example, an available width of 200 leaves 30, which is 10 extra
            // pixels per view.
            int i3 = Flowlayout.this.availableWidth - this.totalWidth;
            int i4 = 0;
            if (i3 > 0 && this.views.size() > 0) {
                // Integer division drops the remainder, so up to size minus one pixels stay unused
                // at the right edge.
                i4 = i3 / this.views.size();
            }
            for (int i5 = 0; i5 < this.views.size(); i5++) {
                View view = this.views.get(i5);
                view.layout(i, i2, view.getMeasuredWidth() + i + i4, view.getMeasuredHeight() + i2);
                i = i + view.getMeasuredWidth() + i4 + Flowlayout.this.horizontalSpacing;
            }
        }
    }

    public Flowlayout(Context context) {
        super(context);
        this.currentLineWidth = 0;
        this.lines = new ArrayList();
    }

    public Flowlayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.currentLineWidth = 0;
        this.lines = new ArrayList();
    }

    public Flowlayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.currentLineWidth = 0;
        this.lines = new ArrayList();
    }

    @Override // android.view.ViewGroup
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // Left and top are offsets inside the parent, but children are laid out relative to this
        // view, so only the padding is used.
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        for (int i5 = 0; i5 < this.lines.size(); i5++) {
            Line line = this.lines.get(i5);
            line.layoutChildren(paddingLeft, paddingTop);
            paddingTop += line.getMaxHeight() + this.verticalSpacing;
        }
    }

    @Override // android.view.View
    protected void onMeasure(int i, int i2) {
        // Rows are rebuilt on every measure pass. Without the reset, each pass would add duplicate
        // rows.
        this.lines.clear();
        this.currentLine = null;
        this.currentLineWidth = 0;
        int mode = View.MeasureSpec.getMode(i);
        int mode2 = View.MeasureSpec.getMode(i2);
        int size = View.MeasureSpec.getSize(i);
        this.availableWidth = (size - getPaddingLeft()) - getPaddingRight();
        int size2 = (View.MeasureSpec.getSize(i2) - getPaddingBottom()) - getPaddingTop();
        // EXACTLY is turned into AT_MOST, so children size to their content, limited to the
        // available space.
        if (mode2 == 1073741824) {
            mode2 = Integer.MIN_VALUE;
        }
        if (mode == 1073741824) {
            mode = Integer.MIN_VALUE;
        }
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.availableWidth, mode);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(size2, mode2);
        this.currentLine = new Line();
        for (int i3 = 0; i3 < getChildCount(); i3++) {
            View childAt = getChildAt(i3);
            childAt.measure(makeMeasureSpec, makeMeasureSpec2);
            this.currentLineWidth += childAt.getMeasuredWidth();
            int i4 = this.currentLineWidth;
            int i5 = this.availableWidth;
            // The child fits, so it is added, and the spacing is reserved after it. When that
            // spacing overflows the width, the row closes early.
            if (i4 <= i5) {
                this.currentLine.addChild(childAt);
                this.currentLineWidth += this.horizontalSpacing;
                if (this.currentLineWidth > i5) {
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
                    this.currentLineWidth = childAt.getMeasuredWidth() + this.horizontalSpacing;
                    if (this.currentLineWidth > i5) {
                        addCurrentLine();
                    }
                }
            }
        }
        // The last row is added unless a row close at the end already added it. In that case the
        // new row may be empty and is still added, which gives a zero-height row plus spacing.
        if (!this.lines.contains(this.currentLine)) {
            this.lines.add(this.currentLine);
        }
        int i6 = 0;
        for (Line line : this.lines) {
            i6 += line.getMaxHeight();
        }
        // The width is always the full spec size. The height is the sum of the row heights plus
        // spacing between rows, resolved against the height spec.
        setMeasuredDimension(this.availableWidth + getPaddingLeft() + getPaddingRight(), ViewGroup.resolveSize((i6 + ((this.lines.size() - 1) * this.verticalSpacing)) + getPaddingTop() + getPaddingBottom(), i2));
    }

    private void addCurrentLine() {
        this.lines.add(this.currentLine);
        this.currentLine = new Line();
        this.currentLineWidth = 0;
    }
}
