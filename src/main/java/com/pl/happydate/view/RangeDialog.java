/*
 * Base for dialogs that pick a range from one list of labels. onCreate binds two wheels to the
 * same items. onClick reads both indices, puts two real bounds in order and passes the labels to
 * onRangeSelected, which each subclass implements. Subclasses supply the title and the items
 * through the constructor.
 */
package com.pl.happydate.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pl.happydate.view.wheelview.ListWheelAdapter;
import com.pl.happydate.view.wheelview.MyWheelView;
import com.pl.hichatting.R;

import java.util.List;

/**
 * Dialog with a lower and an upper wheel over the same labels; ok hands both labels on, lowest
 * first, and closes it.
 */
abstract class RangeDialog extends Dialog implements View.OnClickListener {
    private final String title;
    /**
     * Shared by both wheels; the ordering in onClick treats index 0 as no limit.
     */
    private final List<String> items;
    private MyWheelView minWheel;
    private MyWheelView maxWheel;

    RangeDialog(Context context, int theme, String title, List<String> items) {
        super(context, theme);
        this.title = title;
        this.items = items;
    }

    abstract void onRangeSelected(String min, String max);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_range);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        minWheel = (MyWheelView) findViewById(R.id.min_wheel);
        maxWheel = (MyWheelView) findViewById(R.id.max_wheel);
        minWheel.setViewAdapter(new ListWheelAdapter(items));
        maxWheel.setViewAdapter(new ListWheelAdapter(items));
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            int min = minWheel.getCurrentItem();
            int max = maxWheel.getCurrentItem();
            // Item 0 is "no limit", so only two real bounds are put in order.
            if (min > 0 && max > 0 && min > max) {
                // For example, min 5 and max 2 become 2 and 5, while min 0 with max 3 stays as it
                // is, so no limit can stand on either side.
                int t = min;
                min = max;
                max = t;
            }
            // Labels are looked up by the final indices, so a subclass never gets a real lower
            // bound above a real upper one.
            onRangeSelected(items.get(min), items.get(max));
        }
        // Cancel also ends here and closes without a callback.
        dismiss();
    }
}
