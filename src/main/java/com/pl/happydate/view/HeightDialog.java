/*
 * RangeDialog subclass that supplies the title and height items, and forwards the chosen range to
 * its listener.
 */
package com.pl.happydate.view;

import android.content.Context;

import com.pl.hichatting.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a height range from 140 cm to 220 cm, each bound also "no limit".
 */
public class HeightDialog extends RangeDialog {

    public interface OnHeightRangeSelectedListener {
        void onHeightRangeSelected(String minHeight, String maxHeight);
    }

    private OnHeightRangeSelectedListener listener;

    public HeightDialog(Context context, int theme) {
        // The item list comes from a static helper because it has to exist before the super
        // constructor runs.
        super(context, theme, context.getString(R.string.height), heights(context));
    }

    private static List<String> heights(Context context) {
        // Index 0 is "no limit" and heights 140 through 220 add 81 more entries, 82 in all. For
        // example, index 1 is "140 cm".
        List<String> items = new ArrayList<>();
        items.add(context.getString(R.string.no_limit));
        for (int i = 140; i <= 220; i++) {
            items.add(i + " cm");
        }
        return items;
    }

    public void setOnSelectListener(OnHeightRangeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The bounds arrive as the displayed strings. setOnSelectListener must be called before a
     * range is picked, because listener is used directly.
     */
    @Override
    void onRangeSelected(String min, String max) {
        listener.onHeightRangeSelected(min, max);
    }
}
