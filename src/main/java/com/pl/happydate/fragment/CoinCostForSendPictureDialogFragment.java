/*
 * A dialog fragment with one onClick, which its binding attaches to both the close image and the
 * OK image.
 */
package com.pl.happydate.fragment;

import android.app.DialogFragment;
import android.view.View;

import butterknife.OnClick;

import com.pl.hichatting.R;

public class CoinCostForSendPictureDialogFragment extends DialogFragment {
    @OnClick(value = {R.id.iv_close_coin_cost, R.id.iv_ok})
    public void onClick(View view) {
        throw null;
    }
}
