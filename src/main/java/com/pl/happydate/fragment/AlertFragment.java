/*
 * Shows a reusable alert dialog with a title, a message, a confirm image and an optional cancel
 * image, and reports the choice through an AlertCallback. Callers use getInstance() and then
 * showAlert(). showAlert stores the texts, the callback and the cancel flag in fields before
 * calling show(), so onCreateView can read them. Each showing uses the callback at most once: a
 * button handler clears it after firing, and onDestroy calls onCancel only if it is still set and
 * the alert was cancelable.
 */
package com.pl.happydate.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pl.hichatting.R;

public class AlertFragment extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.tv_content)
    TextView contentText;
    @BindView(R.id.img_comfirm)
    ImageView comfirmImg;
    @BindView(R.id.img_cancel)
    ImageView cancelImg;
    private String title;
    private String content;
    private boolean cancelable = false;
    private AlertCallback callback;

    /**
     * One shared instance is handed out by getInstance(). Because it is reused, the values from a
     * previous showAlert stay until the next showAlert overwrites all four.
     */
    private static AlertFragment instance;

    public AlertFragment() {
    }

    public static AlertFragment getInstance() {
        if (instance == null)
            instance = new AlertFragment();
        return instance;
    }

    private void onCancelClicked() {
        if (callback != null && cancelable) {
            callback.onCancel();
            // Cleared so that onDestroy does not report the same cancel a second time. When the
            // alert is not cancelable the callback is left alone, and the cancel image is hidden
            // in that case.
            callback = null;
        }
        dismiss();
    }

    private void onConfirmClicked() {
        if (callback != null) {
            callback.onConfirm();
            // After a confirm the callback is gone, so onDestroy does not also call onCancel.
            callback = null;
        }
        dismiss();
    }

    @OnClick({R.id.img_cancel, R.id.img_comfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_comfirm:
                onConfirmClicked();
                break;
            case R.id.img_cancel:
                onCancelClicked();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alert, null);
        ButterKnife.bind(this, view);
        titleText.setText(title);
        contentText.setText(content);
        // A back press or an outside touch dismisses the alert only when it is cancelable. For
        // example, showAlert(..., false) leaves confirm as the only way out, and the cancel image
        // is INVISIBLE but still takes up its space.
        setCancelable(cancelable);
        if (cancelable) {
            cancelImg.setVisibility(View.VISIBLE);
        } else {
            cancelImg.setVisibility(View.INVISIBLE);
        }
        // A transparent window background means only the inflated layout is drawn, not the default
        // dialog background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers dismissals that skip both buttons, such as a back press on a cancelable alert. In
        // that case the callback is still set, so onCancel fires here.
        if (callback != null && cancelable) {
            callback.onCancel();
        }
    }

    public void showAlert(Activity activity, String t, String c, AlertCallback callback, boolean cancelable) {
        this.callback = callback;
        title = t;
        content = c;
        this.cancelable = cancelable;
        show(activity.getFragmentManager(), "alert");
    }

    public interface AlertCallback {
        void onConfirm();

        void onCancel();
    }
}
