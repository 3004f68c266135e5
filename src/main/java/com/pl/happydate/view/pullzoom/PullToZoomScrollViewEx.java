/*
 * Builds the scroll view's only child as a vertical LinearLayout: row 0 is a FrameLayout header
 * with the zoom view beneath the header view, row 1 is the content. Once setHeaderLayoutParams has
 * given a positive rest height and a zoom view exists, onTouchEvent grows the header while the
 * content is at the top, and on release springBack animates it down to the rest height. The
 * animator is kept so stopRefresh can end it.
 */
package com.pl.happydate.view.pullzoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Scroll view with a header on top of its content. The header holds a zoom view and, over it, a
 * header view; pulling down at the top stretches the header so the zoom view grows, and on
 * release it springs back.
 */
public class PullToZoomScrollViewEx extends ScrollView {
    private final LinearLayout root;
    private final FrameLayout headerContainer;
    private View zoomView;
    private View headerView;
    private boolean hideHeader;
    /**
     * Rest height copied from setHeaderLayoutParams; 0 until then, negative for MATCH_PARENT or
     * WRAP_CONTENT, and in both cases the pull is off.
     */
    private int headerHeight;
    /**
     * Finger y of the previous move, or -1 between gestures, so a gesture's first move measures
     * from itself and adds no height.
     */
    private float lastY = -1;
    private ValueAnimator restore;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without the edge glow, the pull at the top shows only as the header growing.
        setOverScrollMode(OVER_SCROLL_NEVER);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        headerContainer = new FrameLayout(context);
        root.addView(headerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateHeader();
    }

    public void setZoomView(View view) {
        if (zoomView != null) {
            headerContainer.removeView(zoomView);
        }
        zoomView = view;
        // Index 0 draws the zoom view beneath any header view, and MATCH_PARENT makes it follow
        // the header's height as it stretches.
        headerContainer.addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        updateHeader();
    }

    public void setHeaderView(View view) {
        if (headerView != null) {
            headerContainer.removeView(headerView);
        }
        headerView = view;
        headerContainer.addView(view);
        updateHeader();
    }

    /**
     * Hides the header view only; the zoom view stays.
     */
    public void setHideHeader(boolean hideHeader) {
        this.hideHeader = hideHeader;
        updateHeader();
    }

    public void setScrollContentView(View view) {
        // Child 1 is the previous content; removing it first keeps the content right below the
        // header and never more than two rows.
        if (root.getChildCount() > 1) {
            root.removeViewAt(1);
        }
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderLayoutParams(LinearLayout.LayoutParams params) {
        // The rest height is recorded before applying it; the pull, springBack and stopRefresh all
        // measure against it.
        headerHeight = params.height;
        headerContainer.setLayoutParams(params);
    }

    /**
     * Ends a spring-back at once, leaving the header at its set height.
     */
    public void stopRefresh() {
        if (restore != null) {
            restore.cancel();
        }
        // A cancelled animator stops at whatever height it last set, so the header is put back to
        // its rest height here.
        setHeaderHeight(headerHeight);
    }

    /**
     * Back to the start: the header at its set height and the content scrolled to the top.
     */
    public void handleBack() {
        stopRefresh();
        smoothScrollTo(0, 0);
    }

    private void updateHeader() {
        if (headerView != null) {
            headerView.setVisibility(hideHeader ? GONE : VISIBLE);
        }
        // The container stays for a zoom view alone and collapses when its only child is a hidden
        // header view, or it has none, so no empty band takes space.
        boolean shown = zoomView != null || (headerView != null && !hideHeader);
        headerContainer.setVisibility(shown ? VISIBLE : GONE);
    }

    private void setHeaderHeight(int height) {
        // The container always has params, since the constructor added it with them; only the
        // height changes before the new layout.
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        params.height = height;
        headerContainer.setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a zoom view or a positive rest height the scroll view handles every touch
        // itself.
        if (zoomView == null || headerHeight <= 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // ACTION_DOWN is not handled, so the first move of a gesture sets the start point
                // here.
                if (lastY < 0) {
                    lastY = ev.getY();
                }
                int height = headerContainer.getLayoutParams().height;
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // At the top, a pull down (or pushing back a stretched header) resizes the header.
                if (getScrollY() == 0 && (dy > 0 || height > headerHeight)) {
                    // Half the finger's travel goes into the height and the header never drops
                    // below rest; example: rest 300, finger down 40 px gives 320, then up 100 px
                    // gives max(300, 270) = 300.
                    setHeaderHeight(Math.max(headerHeight, (int) (height + dy / 2)));
                    // Consuming the move stops ScrollView from scrolling, so a stretched header
                    // pushed upward shrinks back first and the content scrolls only once it is at
                    // rest height.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The spring-back also runs on cancel, so a parent taking the gesture does not
                // leave the header stretched.
                lastY = -1;
                springBack();
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void springBack() {
        int height = headerContainer.getLayoutParams().height;
        // A release at rest height starts no animation.
        if (height <= headerHeight) {
            return;
        }
        // 200 ms from the stretched height down to the rest height, each frame setting the header
        // height.
        restore = ValueAnimator.ofInt(height, headerHeight);
        restore.setDuration(200);
        restore.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        restore.start();
    }
}
