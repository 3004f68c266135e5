/*
 * Loads the province string array into a wheel and, on ok, passes the wheel's current entry to the
 * listener. The list and the wheel are created in onCreate, so both exist only after the dialog
 * has been shown. Cancel and ok share one click handler that always ends by dismissing.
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

import java.util.Arrays;
import java.util.List;

/**
 * Picks one province from the province list; ok hands it on and closes the dialog.
 */
public class ProvinceDialog extends Dialog implements View.OnClickListener {

    public interface OnProvinceSelectedListener {
        void onProvinceSelected(String province);
    }

    private OnProvinceSelectedListener listener;
    private List<String> provinces;
    private MyWheelView wheel;

    public ProvinceDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setOnSelectListener(OnProvinceSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.province_dialog_layout);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(R.string.province);
        // The same list backs the wheel adapter and the lookup in onClick, so a wheel index maps
        // straight to a list entry.
        provinces = Arrays.asList(getContext().getResources().getStringArray(R.array.province));
        wheel = (MyWheelView) findViewById(R.id.dialog_wheel);
        wheel.setViewAdapter(new ListWheelAdapter(provinces));
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            // A listener must have been set before ok is pressed.
            listener.onProvinceSelected(provinces.get(wheel.getCurrentItem()));
        }
        // Runs for both buttons, so cancel closes without calling the listener.
        dismiss();
    }
}
