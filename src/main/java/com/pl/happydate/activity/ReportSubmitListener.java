/*
 * Sends a report about the member shown on the detail screen. The submitted dialog text goes as
 * "content" and the member's id as "id". They are posted through the activity's httpManager to the
 * report path, with a response handler built for that same path.
 */
package com.pl.happydate.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.ReportDialog;
import com.pl.hichatting.R;

class ReportSubmitListener implements ReportDialog.ReportDialogListener {
    final MemberDetailActivity activity;

     ReportSubmitListener(MemberDetailActivity memberDetailActivity) {
        this.activity =  memberDetailActivity;
    }

    @Override
    public void onReportSubmit(String s) {
        // The success toast is shown before the request is even sent, so it appears whatever the
        // server later returns.
        ToastHelper.showMessage(activity.getApplicationContext(), activity.getString(R.string.report_success));
        AsyncHttpResponseHandler asyncHttpResponseHandler = activity.createResponseHandler("deprecated/WebApi/User/addReportApp.html");
        RequestParams requestParams = activity.newRequestParams();
        requestParams.put("id", activity.memberId);
        requestParams.put("content", s);
        activity.httpManager.asyncHttpPost(new HttpBean("deprecated/WebApi/User/addReportApp.html", requestParams, asyncHttpResponseHandler));
    }
}
