/*
 * Popup dialog for search. It inflates search_popwindow, binds its three clickable views with
 * ButterKnife and gives the window a transparent background. Both close targets dismiss the
 * dialog, and the premium image opens the pay guide with the search tip text.
 */
package com.pl.happydate.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pl.happydate.utils.CommonUtils;
import com.pl.hichatting.R;

public class SearchPopWindowFragment extends DialogFragment {

    /**
     * 点击关闭按钮
     */
    private void dismissPopup() {
        Log.d("SearchPopWindowFragment", "clickCloseSearchPopView: ");
        dismiss();
    }

    /**
     * 点击升级按钮
     */
    private void upgrade() {
        // Needs an attached activity, since both getActivity() and getString() depend on it. The
        // second argument is passed as empty text.
        CommonUtils.showPayGuide(getActivity(), getString(R.string.tips_search), "");
    }

    @OnClick({R.id.close_layout, R.id.close_imageview, R.id.get_premium_imageview})
    public void onClick(View view) {
        // The close layout and the close icon share the dismiss path. Any other id reaches the
        // default case and does nothing.
        switch (view.getId()) {
            case R.id.close_layout:
                dismissPopup();
                break;
            case R.id.close_imageview:
                dismissPopup();
                break;
            case R.id.get_premium_imageview:
                upgrade();
                break;
            default:
                break;

        }

    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.d("SearchPopWindowFragment", "onCreateDialog: ");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.search_popwindow, null);
        // Listeners are bound before the view is set on the builder, so they work as soon as the
        // dialog shows.
        ButterKnife.bind(this, v);
        // The fragment-level flag is the one DialogFragment applies to the dialog, overriding the
        // builder's.
        setCancelable(true);
        builder.setView(v);
        return builder.create();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The dialog already exists here because onCreateDialog runs first. A zero color makes the
        // window fully transparent.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
