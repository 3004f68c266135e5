package com.pl.happydate.utils;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller on the given context, whose display density sets its fling physics.
 */
public class NullContextScroller extends Scroller {
    protected NullContextScroller(Context context) {
        super(context);
    }
}
