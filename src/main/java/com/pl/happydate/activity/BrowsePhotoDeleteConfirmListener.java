/*
 * Asks the server to delete the photo on BrowsePhotoActivity's current pager page once the
 * positive button of a confirm dialog is pressed. The page index picks the photo id out of the
 * activity's encodedUrls. A loading dialog is shown, and the POST goes through the activity's
 * httpManager with a response handler the activity builds for the delete URL.
 */
package com.pl.happydate.activity;

import android.content.DialogInterface;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.view.ConfirmDialog;
import com.pl.hichatting.R;

class BrowsePhotoDeleteConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    final BrowsePhotoActivity activity;

    BrowsePhotoDeleteConfirmListener(BrowsePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ConfirmDialog dialog, int which) {
        // Any other button leaves the dialog choice with no effect.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            int position = activity.viewPager.getCurrentItem();
            // Guards the index: with 3 entries, page 3 gives 3 < 4 and returns, so get() never
            // runs past the end; a null list also returns before any request.
            if (null == activity.encodedUrls || activity.encodedUrls.size() < position + 1) {
                return;
            }
            LoadingDialog.show(activity, activity.getString(R.string.please_later));
            RequestParams params = activity.newRequestParams();
            params.put("photo_id", activity.encodedUrls.get(position));
            params.put("date_token", Global.getSessionKey());
            // The handler is built for the same URL the request posts to.
            AsyncHttpResponseHandler httpResponseHandler = activity.createResponseHandler(Constant.accountImageDeleteUrl);
            activity.httpManager.asyncHttpPost(new HttpBean(Constant.accountImageDeleteUrl, params, httpResponseHandler));
        }
    }
}
