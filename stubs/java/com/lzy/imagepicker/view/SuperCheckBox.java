package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Stand-in for SuperCheckBox of ImagePicker (com.lzy.widget:imagepicker), written from its
 * callers in this app: the grid cell's check box.
 */
public class SuperCheckBox extends CheckBox {

    public SuperCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
