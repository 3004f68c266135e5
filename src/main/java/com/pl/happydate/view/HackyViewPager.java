/*
 * ViewPager with a locked flag that stops both intercepting and handling touches. It also catches
 * IllegalArgumentException thrown by the superclass's intercept.
 */
package com.pl.happydate.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that survives the pointer-index errors a zoomable photo page causes while pinching,
 * and that can be locked against swiping.
 */
public class HackyViewPager extends ViewPager {
    private boolean locked;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, touches are never intercepted, so child views still receive them.
        if (locked) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A locked pager reports every touch as unhandled and never scrolls.
        return !locked && super.onTouchEvent(ev);
    }
}
