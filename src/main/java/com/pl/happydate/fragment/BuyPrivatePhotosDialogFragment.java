/*
 * A dialog fragment with a single onClick, which its binding uses as the handler for both the
 * private-photo send image and the premium view.
 */
package com.pl.happydate.fragment;

import android.app.DialogFragment;
import android.view.View;

import butterknife.OnClick;

import com.pl.hichatting.R;

public class BuyPrivatePhotosDialogFragment extends DialogFragment {
    @OnClick(value = {R.id.photo_private_send_img, R.id.get_premium})
    public void onClick(View view) {
        throw null;
    }
}
