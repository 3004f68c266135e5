/*
 * RangeDialog subclass that supplies the title and age items, and forwards the chosen range to its
 * listener.
 */
package com.pl.happydate.view;

import android.content.Context;

import com.pl.hichatting.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an age range from 18 to 60, each bound also "no limit".
 */
public class AgeDialog extends RangeDialog {

    public interface OnAgeRangeSelectedListener {
        void onAgeRangeSelected(String minAge, String maxAge);
    }

    private OnAgeRangeSelectedListener listener;

    public AgeDialog(Context context, int theme) {
        // The item list comes from a static helper because it has to exist before the super
        // constructor runs.
        super(context, theme, context.getString(R.string.age), ages(context));
    }

    private static List<String> ages(Context context) {
        // Index 0 is "no limit" and ages 18 through 60 add 43 more entries, 44 in all. For
        // example, index 1 is 18.
        List<String> items = new ArrayList<>();
        items.add(context.getString(R.string.no_limit));
        for (int i = 18; i <= 60; i++) {
            items.add(i + " " + context.getString(R.string.at_the_age_of));
        }
        return items;
    }

    public void setOnSelectListener(OnAgeRangeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The bounds arrive as the displayed strings. setOnSelectListener must be called before a
     * range is picked, because listener is used directly.
     */
    @Override
    void onRangeSelected(String min, String max) {
        listener.onAgeRangeSelected(min, max);
    }
}
