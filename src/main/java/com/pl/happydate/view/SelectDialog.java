/*
 * A wheel picker dialog whose wheel and confirm button Butterknife binds through
 * SelectDialog_ViewBinding, which fills the wheel field and attaches the confirm click.
 */
package com.pl.happydate.view;

import android.app.Dialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.pl.happydate.view.wheelview.MyWheelView;
import com.pl.happydate.view.wheelview.WheelSelectable;
import com.pl.hichatting.R;

/**
 * Description:选择的dialog
 */

public class SelectDialog extends Dialog implements WheelSelectable{


    @BindView(R.id.dialog_wheel)
    MyWheelView myWheelView;

    @OnClick(R.id.confirm_button)
    public void confirm(){
        throw null;
    }

    protected SelectDialog() {
        super(null);
    }
}
