/*
 * Dialog built from dialog_confirm that acts as the click listener for both buttons. The static
 * show methods fill in the texts, attach the listener, set cancelability and display it.
 */
package com.pl.happydate.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.pl.hichatting.R;

/**
 * Dialog with a title, a message and a cancel and an ok button. The listener gets
 * DialogInterface.BUTTON_POSITIVE for ok and BUTTON_NEGATIVE for cancel; either button closes it.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public interface ConfirmDialogListener {
        void onClick(ConfirmDialog dialog, int which);
    }

    private ConfirmDialogListener listener;

    /**
     * The layout and button listeners are set in the constructor, so the views can be found right
     * after new.
     */
    public ConfirmDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_confirm);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    public static ConfirmDialog show(Context context, String title, String msg, String cancel, String ok,
                                     ConfirmDialogListener listener, boolean cancelable) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_dialog_message)).setText(msg);
        TextView cancelTv = (TextView) dialog.findViewById(R.id.tv_cancel);
        // Without a cancel text only the ok button shows.
        if (cancel == null) {
            cancelTv.setVisibility(View.GONE);
        } else {
            cancelTv.setText(cancel);
        }
        ((TextView) dialog.findViewById(R.id.tv_sure)).setText(ok);
        // listener may be null, in which case the buttons only close the dialog.
        dialog.listener = listener;
        // With false, the back key does not close the dialog; only a button does.
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * Resolves msgId with context.getString and delegates to the String version.
     */
    public static ConfirmDialog show(Context context, String title, int msgId, String cancel, String ok,
                                     ConfirmDialogListener listener, boolean cancelable) {
        return show(context, title, context.getString(msgId), cancel, ok, listener, cancelable);
    }

    /**
     * A single ok button; the dialog can't be cancelled.
     */
    public static ConfirmDialog show(Context context, String title, String msg, String ok, ConfirmDialogListener listener) {
        return show(context, title, msg, null, ok, listener, false);
    }

    @Override
    public void onClick(View view) {
        // dismiss runs before the listener, so the listener cannot keep the dialog open.
        dismiss();
        if (listener != null) {
            // Any view other than tv_sure counts as negative. For example, tv_cancel gives
            // BUTTON_NEGATIVE (-2), and tv_sure gives BUTTON_POSITIVE (-1).
            listener.onClick(this, view.getId() == R.id.tv_sure ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
        }
    }
}
