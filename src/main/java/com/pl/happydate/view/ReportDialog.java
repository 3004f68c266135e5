/*
 * Inflates the report layout, binds its title and text fields with ButterKnife, and on the sure
 * click passes the trimmed reason to the listener. Binding happens in onCreate, so the fields can
 * be used only after the dialog has been created.
 */
package com.pl.happydate.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pl.happydate.utils.CommonUtils;
import com.pl.hichatting.R;

/**
 * Lets the user type why they report someone; sure hands a non-empty reason on and closes it.
 */
public class ReportDialog extends Dialog {

    public interface ReportDialogListener {
        void onReportSubmit(String content);
    }

    /**
     * Set by the binding in onCreate and null before then.
     */
    @BindView(R.id.tv_dialog_title)
    TextView titleTv;
    @BindView(R.id.edit_report)
    EditText contentEdit;

    private ReportDialogListener listener;

    public ReportDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = CommonUtils.inflateView(R.layout.dialog_report);
        setContentView(view);
        // Binds against the inflated view, which fills both fields and wires the sure click to
        // sureDialog.
        ButterKnife.bind(this, view);
    }

    public void setOnReportListener(ReportDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Called after show, when the views are bound.
     */
    public void setReportTitle(String title) {
        titleTv.setText(title);
    }

    @OnClick(R.id.tv_sure)
    public void sureDialog() {
        String content = contentEdit.getText().toString().trim();
        // Empty or all-space input leaves the dialog open and the listener uncalled.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // A listener must have been set before sure is pressed.
        listener.onReportSubmit(content);
        dismiss();
    }
}
