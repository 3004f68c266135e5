package com.pl.happydate.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pl.hichatting.R;

/**
 * A dialog with a name field, an image and a sure button, bound through WeChatDialog_ViewBinding,
 * where one onClick handler serves both the sure button and the image.
 */
public class WeChatDialog extends Dialog {



    @BindView(R.id.edit_name)
    EditText nameEdit;

    @BindView(R.id.public_img)
    ImageView publicImg;

    @BindView(R.id.tv_sure)
    TextView sureTv;


    /**
     * Both ids route here, so the handler tells them apart by the clicked view.
     */
    @OnClick({R.id.tv_sure,R.id.public_img})
    public void onClick(View view){
        throw null;
    }

    protected WeChatDialog(Context context) {
        super(context);
    }

}
