/*
 * VideoView whose measured size is square unless stored sizes are set. onMeasure keeps the
 * superclass pass, then sets both width and height to the size from the width spec. When
 * measuredWidth and measuredHeight are both positive, those stored values are used instead.
 */
package com.pl.happydate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {
    private Context context;
    private int measuredHeight;
    private int measuredWidth;
    final int defaultSize = 200;

    public CustomVideoView(Context context) {
        super(context);
        this.context = context;
    }

    public CustomVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public CustomVideoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
    }

    @Override // android.widget.VideoView, android.view.View
    protected void onMeasure(int i, int i2) {
        // The VideoView pass runs first; setMeasuredDimension below then replaces its result.
        super.onMeasure(i, i2);
        int size = View.MeasureSpec.getSize(i);
        int i3 = this.measuredWidth;
        int height;
        // Both stored sizes must be positive; otherwise a 720-pixel width spec yields 720 by 720.
        if (i3 > 0 && (height = this.measuredHeight) > 0) {
            size = i3;
        } else {
            height = size;
        }
        setMeasuredDimension(size, height);
    }
}
