/*
 * Closes the loading dialog, then checks connectivity: with a network the fragment's no-network
 * view is hidden, without one it is shown along with a toast of the unavailable-network text
 * followed by three dots.
 */
package com.pl.happydate.fragment;

import android.view.View;

import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.NetworkUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.hichatting.R;

class MessageNetworkCheckRunnable implements Runnable {
    final MessageFragment fragment;

    MessageNetworkCheckRunnable(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The dialog is dismissed before the check, so it closes whichever branch runs.
        LoadingDialog.dismiss();
        if (NetworkUtils.isNetworkAvailable(this.fragment.getActivity())) {
            this.fragment.noNetworkView.setVisibility(View.GONE);
        } else {
            ToastHelper.showMessage(this.fragment.getContext(),
                    this.fragment.getString(R.string.currently_unavailable_network) + "...");
            this.fragment.noNetworkView.setVisibility(View.VISIBLE);
        }
    }
}
