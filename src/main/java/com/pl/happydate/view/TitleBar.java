/*
 * Compound title bar that inflates its layout into itself and hands out the back image and three
 * texts through getters, so each screen fills in its own texts and listeners.
 */
package com.pl.happydate.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pl.hichatting.R;

/**
 * Title bar with a back image and left, centre and right texts. The back image closes the screen
 * unless the screen sets its own click listener.
 */
public class TitleBar extends RelativeLayout {
    private ImageView backImage;
    private TextView leftTx;
    private TextView centerTx;
    private TextView rightTx;

    public TitleBar(Context context) {
        // Passes null attributes on, so bars built in code get the same inflation and back
        // behaviour as bars from XML.
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes this RelativeLayout the parent of the inflated views, which is
        // why the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        backImage = (ImageView) findViewById(R.id.btn_back);
        leftTx = (TextView) findViewById(R.id.custom_title_leftTx);
        centerTx = (TextView) findViewById(R.id.custom_title_centerTx);
        rightTx = (TextView) findViewById(R.id.custom_title_rightTx);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only when the view's context is an Activity; with any other context,
                // such as a ContextThemeWrapper, a tap on the back image does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public ImageView getBackImage() {
        return backImage;
    }

    public TextView getLeftTx() {
        return leftTx;
    }

    public TextView getCenterTx() {
        return centerTx;
    }

    public TextView getRightTx() {
        return rightTx;
    }
}
