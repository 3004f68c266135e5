/*
 * Dialog whose content is inflated and bound in onCreate, so the wheels exist only once the dialog
 * is first shown. Both wheels show 1-based numbers as strings, and sureDialog turns their 0-based
 * positions into a clamped month and day.
 */
package com.pl.happydate.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.view.wheelview.ListWheelAdapter;
import com.pl.happydate.view.wheelview.MyWheelView;
import com.pl.hichatting.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a birthday as a month and a day; sure hands them on (1-based) and closes the dialog.
 */
public class BirthdayDialog extends Dialog {

    public interface OnBirthdaySelectedListener {
        void onBirthdaySelected(int month, int day);
    }

    /**
     * Indexed by 0-based month. February allows 29 days, so a 29 February birthday can be picked.
     */
    private static final int[] DAYS_IN_MONTH = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    @BindView(R.id.month_wheel)
    MyWheelView monthWheelView;
    @BindView(R.id.day_wheel)
    MyWheelView dayWheel;
    @BindView(R.id.tv_cancel)
    TextView cancelTv;
    @BindView(R.id.tv_sure)
    TextView sureTv;

    private OnBirthdaySelectedListener listener;

    public BirthdayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnSelectListener(OnBirthdaySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = CommonUtils.inflateView(R.layout.birthday_dialog_layout);
        setContentView(view);
        // Binding has to come after the inflated view exists, because the @BindView fields are
        // looked up inside it.
        ButterKnife.bind(this, view);
        // Item i on each wheel shows i + 1, so getCurrentItem returns the value minus one.
        monthWheelView.setViewAdapter(new ListWheelAdapter(numbers(12)));
        dayWheel.setViewAdapter(new ListWheelAdapter(numbers(31)));
    }

    private static List<String> numbers(int max) {
        List<String> items = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            items.add(String.valueOf(i));
        }
        return items;
    }

    @OnClick(R.id.tv_sure)
    public void sureDialog() {
        // Counts from 0, so 0 is January.
        int month = monthWheelView.getCurrentItem();
        // A day past the month's end (e.g. 31 April) becomes its last day.
        int day = Math.min(dayWheel.getCurrentItem() + 1, DAYS_IN_MONTH[month]);
        // For example, month item 1 with day item 30 gives min(31, 29) = 29, which is reported as
        // (2, 29). listener must be set before sure is tapped.
        listener.onBirthdaySelected(month + 1, day);
        // The dialog closes only after the listener has returned.
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void cancelDialog() {
        dismiss();
    }
}
