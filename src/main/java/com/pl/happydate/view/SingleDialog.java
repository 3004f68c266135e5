/*
 * A dialog that shows a list of strings on a wheel and reports the picked item. Callers build it
 * through create or a showDialog overload, which fill the list, title, start index and listener
 * before show; onCreate then inflates the layout, binds the views with Butterknife and loads the
 * list into the wheel. Sure reports the wheel's current value and position, then dismisses; cancel
 * only dismisses.
 */
package com.pl.happydate.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.view.wheelview.MyWheelView;
import com.pl.hichatting.R;

import java.util.List;

public class SingleDialog extends Dialog {

    public interface OnItemSelectedListener {
        void onSelected(String value, int position);
    }

    @BindView(R.id.dialog_wheel)
    MyWheelView myWheelView;
    @BindView(R.id.tv_cancel)
    TextView cancelTv;
    @BindView(R.id.tv_sure)
    TextView sureTv;
    @BindView(R.id.tv_dialog_title)
    TextView titleTv;


    /**
     * Replaced by create on every path through the factories.
     */
    private int initialIndex = 5;
     private OnItemSelectedListener listener;
    private List<String> items;
    private String title;

    public SingleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Items and listener must be non-null before show, since onCreate hands items to the adapter
     * and sureDialog reads both.
     */
    public static SingleDialog create(Context context, List<String> items, String title, int initialIndex, OnItemSelectedListener listener) {
        SingleDialog dialog = new SingleDialog(context, R.style.dialog);
        dialog.items = items;
        dialog.initialIndex = initialIndex;
        dialog.listener = listener;
        dialog.title = title;
        return dialog;
    }

    public static void showDialog(Context context, List<String> items, String title, int initialIndx, OnItemSelectedListener listener) {

        create(context, items, title, initialIndx, listener).show();
    }

    /**
     * The same callback with the position first, as the profile editor's listeners take it.
     */
    public interface OnSingleSelectionListener {
        void onSelected(int position, String value);
    }

    public static void showDialog(Context context, List<String> items, String title, int initialIndx, final OnSingleSelectionListener listener) {
        // Swaps argument order: a pick of "C" at position 2 reaches the caller as onSelected(2,
        // "C").
        showDialog(context, items, title, initialIndx, new OnItemSelectedListener() {
            @Override
            public void onSelected(String value, int position) {
                listener.onSelected(position, value);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("SingleDialog", "onCreate: ");
        super.onCreate(savedInstanceState);
        View   view=CommonUtils.inflateView(R.layout.province_dialog_layout);
        setContentView(view);
        // Must come before titleTv and myWheelView are used, as binding is what fills those
        // fields.
        ButterKnife.bind(this,view);
        titleTv.setText(title);
        myWheelView.setViewAdapter(new SingleWheelAdapter(this,getContext(),items));
        // With items A, B, C and initial index 2, the wheel opens on C.
        myWheelView.setCurrentItem(initialIndex);

    }

    @OnClick(R.id.tv_sure)
    public void sureDialog() {
        // The string and the position both come from the wheel's current item, so they always
        // match; with no scroll from index 2 on A, B, C this reports ("C", 2).
        listener.onSelected(items.get(myWheelView.getCurrentItem()), myWheelView.getCurrentItem());
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void cancelDialog() {
        dismiss();
    }
}
