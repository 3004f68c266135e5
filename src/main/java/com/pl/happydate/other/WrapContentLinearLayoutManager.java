/*
 * LinearLayoutManager subclass that adds nothing. Its only constructor passes context, orientation
 * and reverseLayout straight to the superclass.
 */
package com.pl.happydate.other;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
