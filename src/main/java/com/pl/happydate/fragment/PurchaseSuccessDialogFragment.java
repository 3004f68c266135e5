/*
 * Shows a full-screen dialog reporting whether a payment succeeded or failed. show stores the
 * result in the fragment's arguments, and onCreateDialog reads it back and reveals one of two
 * panels. The later window callbacks drop the title and background and stretch the window. Each
 * button only dismisses, and every onStop posts a "PayPalPurchaseSuccess" event whatever the
 * result was.
 */
package com.pl.happydate.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pl.happydate.other.EventMessage;
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;

public class PurchaseSuccessDialogFragment extends DialogFragment {

    private RelativeLayout paySuccessView;
    private RelativeLayout payFailureView;
    private boolean payResult;

    @OnClick({R.id.iv_close_success, R.id.iv_close_failure, R.id.again_btb})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_success:
                dismiss();
                break;
            case R.id.iv_close_failure:
                dismiss();
                break;
            case R.id.again_btb:
                dismiss();
                break;
        }
    }

    /**
     * Exceptions from show, such as a fragment manager that has already saved its state, are
     * printed and swallowed, so the caller gets neither a dialog nor an error.
     */
    public static void show(Activity activity, boolean payResult) {
        PurchaseSuccessDialogFragment dialogFragment = new PurchaseSuccessDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("payResult", payResult);
        dialogFragment.setArguments(bundle);
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
            dialogFragment.show(fragmentManager, "PurchaseSuccessdialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);

        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.view_purchase_paypal, null);
        // Binding here attaches the three onClick handlers to views inside rootView.
        ButterKnife.bind(this, rootView);
        paySuccessView = (RelativeLayout) rootView.findViewById(R.id.pay_success_view);
        payFailureView = (RelativeLayout) rootView.findViewById(R.id.pay_failure_view);
        setCancelable(true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, or no "payResult" key, payResult stays false and the failure
            // panel is shown.
            payResult = bundle.getBoolean("payResult", false);
        }

        if (payResult) {
            paySuccessView.setVisibility(View.VISIBLE);
            payFailureView.setVisibility(View.GONE);
        } else {
            paySuccessView.setVisibility(View.GONE);
            payFailureView.setVisibility(View.VISIBLE);
        }

        builder.setView(rootView);
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Color value 0 is fully transparent, so no window background is drawn around the layout's
        // panels.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Window features are only accepted before the window's content is set, so this request
        // runs ahead of super and before the dialog is shown.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posted on every stop, including after a failed payment or when the host simply moves to
        // the background.
        EventMessage msg = new EventMessage("PayPalPurchaseSuccess");
        EventBus.getDefault().post(msg);
    }

}
