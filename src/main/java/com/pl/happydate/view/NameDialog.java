/*
 * Shows a caller-supplied title over a name field, with cancel and ok buttons that both go to
 * onClick. The title is stored at construction and applied in onCreate, once the layout exists.
 */
package com.pl.happydate.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pl.hichatting.R;

/**
 * Lets the user type a name; ok hands a non-empty name on and closes the dialog.
 */
public class NameDialog extends Dialog implements View.OnClickListener {

    public interface OnDialogClickListener {
        void onOkClick(String content);
    }

    private final String title;
    private OnDialogClickListener listener;
    /**
     * Set in onCreate and read in onClick, so clicks can only come after the dialog has been
     * created.
     */
    private EditText nameEdit;

    public NameDialog(Context context, int theme, String title) {
        super(context, theme);
        this.title = title;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_name);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        nameEdit = (EditText) findViewById(R.id.edit_name);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any other click, such as cancel, goes straight to dismiss.
        if (view.getId() == R.id.tv_sure) {
            // The input is trimmed, so a name of only spaces counts as empty.
            String name = nameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                // Empty input keeps the dialog open and does not call the listener.
                return;
            }
            // A listener must have been set before ok is pressed.
            listener.onOkClick(name);
        }
        dismiss();
    }
}
