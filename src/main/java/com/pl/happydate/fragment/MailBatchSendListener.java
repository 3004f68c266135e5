/*
 * Handles MailFragment's batch-send confirmation. On the accepting button it joins the selected
 * ids with commas and posts them as "mids" to the given url through the fragment's HTTP manager.
 */
package com.pl.happydate.fragment;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.ConfirmDialog;
import com.pl.hichatting.R;

class MailBatchSendListener implements ConfirmDialog.ConfirmDialogListener {
  final MailFragment fragment;

  final String url;

  MailBatchSendListener(MailFragment fragment, String url) {
    this.fragment = fragment;
    this.url = url;
  }

  @Override
  public void onClick(ConfirmDialog dialog, int which) {
    // Only which == -1 continues. Any other button value returns without sending.
    if (-1 != which) {
      return;
    }
    // A null or empty selection shows a toast instead. This check also guarantees that the builder
    // below ends with a comma to trim.
    if (fragment.selectedIds == null || fragment.selectedIds.size() <= 0) {
      ToastHelper.showMessage(fragment.getContext(), fragment.getString(R.string.unselected_private_letter));
      return;
    }
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < fragment.selectedIds.size(); i ++) {
      builder.append(fragment.selectedIds.get(i));
      builder.append(",");
    }
    fragment.unusedText = builder.toString();
    // Drops the final comma: ids 3 and 7 build "3,7," and become "3,7".
    fragment.unusedText = fragment.unusedText.substring(0, fragment.unusedText.length() - 1);
    AsyncHttpResponseHandler handler = fragment.createResponseHandler(url);
    RequestParams params = fragment.newRequestParams();
    params.put("mids", fragment.unusedText);
    fragment.httpManager.asyncHttpPost(new HttpBean(url, params, handler));
  }
}
