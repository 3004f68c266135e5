package com.pl.happydate.utils;

import android.widget.Scroller;

/**
 * Scroller with a null context, so it uses no context-based settings.
 */
public class NullContextScroller extends Scroller {
    protected NullContextScroller() {
        super(null);
    }
}
