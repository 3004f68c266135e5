package com.lzy.imagepicker.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Part of the ImagePicker stand-in (com.lzy.widget:imagepicker), written from its callers in this
 * app: screen sizes for the grid and the preview.
 */
public class DisplayUtils {

    /** The grid has this many columns of square cells. */
    public static final int COLUMNS = 4;

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /** The side of one grid cell in pixels. */
    public static int getItemSize(Activity activity) {
        return getDisplayMetrics(activity).widthPixels / COLUMNS;
    }
}
