/*
 * A dialog fragment with one onClick, which its binding attaches to both the close-coin image and
 * the "no" image.
 */
package com.pl.happydate.fragment;

import android.app.DialogFragment;
import android.view.View;

import butterknife.OnClick;

import com.pl.hichatting.R;

public class CoinBuyDailogFragment extends DialogFragment {
    @OnClick(value = {R.id.imageview_closecoin, R.id.imageview_no})
    public void onClick(View view) {
        throw null;
    }
}
