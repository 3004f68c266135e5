/*
 * Connects a ReportDialog to its inflated view. The constructor looks up the title and text
 * fields, writes them into the dialog's package-visible fields, and wires the sure button to a
 * click listener given this binding and the dialog. unbind undoes all of it once. The required
 * lookups throw when an id is missing, naming the field or method.
 */
package com.pl.happydate.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class ReportDialog_ViewBinding implements Unbinder {
    private ReportDialog target;
    /**
     * Kept so that unbind can remove its click listener.
     */
    private View sureView;

    public ReportDialog_ViewBinding(ReportDialog reportDialog, View view) {
        this.target = reportDialog;
        reportDialog.titleTv = Utils.findRequiredViewAsType(view, R.id.tv_dialog_title, "field 'titleTv'", TextView.class);
        reportDialog.contentEdit = Utils.findRequiredViewAsType(view, R.id.edit_report, "field 'contentEdit'", EditText.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_sure, "method 'sureDialog'");
        this.sureView = findRequiredView;
        findRequiredView.setOnClickListener(new ReportSureClickListener(this, reportDialog));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ReportDialog reportDialog = this.target;
        if (reportDialog != null) {
            // Clearing target first means a second unbind reaches the exception below.
            this.target = null;
            reportDialog.titleTv = null;
            reportDialog.contentEdit = null;
            this.sureView.setOnClickListener(null);
            this.sureView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
