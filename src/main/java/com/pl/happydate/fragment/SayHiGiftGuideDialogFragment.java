/*
 * Dialog fragment that shows the gift guide layout. The static show methods keep at most one
 * instance on screen through the shownDialog guard, and onDestroyView clears that guard. Clicks
 * come in through the generated binding: the get-it button closes the dialog, while the say-hi
 * area only logs. When the fragment pauses, it opens the daily coin dialog on the top activity's
 * fragment manager, using the configured VIP daily coin amount.
 */
package com.pl.happydate.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.pl.happydate.state.Global;
import com.pl.hichatting.R;

/**
 * 界面暂停时，显示每日签到弹窗
 */
public class
SayHiGiftGuideDialogFragment extends DialogFragment {

    /**
     * Looked up in onCreateDialog. Before that it is null.
     */
    private TextView giftInfoTv;
    /**
     * Assigned by showWithCount after show() is called. Because show() commits its transaction
     * asynchronously, this normally lands before onCreateDialog runs.
     */
    private int coinCount;
    private String giftInfo;

    /**
     * The generated binding calls this for both ids. Only btn_get_it closes the dialog.
     */
    @OnClick({R.id.btn_get_it,R.id.rl_sayhi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_it:
                Log.d("SayHiGiftGuideDialogFragment", "onClick: get it get it");
                this.dismiss();
                break;
            case R.id.rl_sayhi:
                Log.d("SayHiGiftGuideDialogFragment", "onClick: hahahahha");
                break;
        }
    }

    /**
     * Guard for the instance created by showWithCount. While it is non-null, further show requests
     * are ignored. onDestroyView resets it.
     */
    private static SayHiGiftGuideDialogFragment shownDialog;
    /**
     * Lazily created shared instance. It is separate from shownDialog, and the static show methods
     * never use it.
     */
    private static SayHiGiftGuideDialogFragment instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SayHiGiftGuideDialogFragment getInstance() {
        if (instance == null) {
            instance = new SayHiGiftGuideDialogFragment();
        }
        return instance;
    }


    private void initCoin() {
        Log.d("SayHiGiftGuideDialogFragment", "initCoin: ---->" );
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.layout_sayhi_gift_guide, null);
        // Binding must happen before the view goes into the builder, so the click listeners are
        // already in place when the dialog appears.
        ButterKnife.bind(this, v);
        giftInfoTv=v.findViewById(R.id.tv_gift_info);
        initCoin();
        // DialogFragment applies its own cancelable flag to the dialog it creates, which overrides
        // the builder's setting. This call is the one that takes effect.
        setCancelable(true);
        builder.setView(v);
        return builder.create();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is available here because DialogFragment builds the dialog before asking for
        // the view. The fully transparent color lets the layout's own background show through.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this reset, showWithCount would return early on every later call and no gift
        // guide could appear again.
        shownDialog = null;
    }



    @Override
    public void onPause() {
        super.onPause();
        //显示每日签到弹窗
        Log.d("SayHiGiftGuideDialogFragment", "onClick: ----->>不是新手的情况下");
        // Uses the top activity's fragment manager rather than this fragment's own, passing a
        // count of 0, the VIP daily coin amount and the tag "hichat". This runs on every pause of
        // this fragment.
        DailyCoinSuccessDialogFragment.getInstance().showDialog(ActivityUtils.getTopActivity().
                        getFragmentManager(), 0, Global.config.vip_daily_coin,
                "hichat");

    }

    /**
     * Delegates with a count of zero and empty gift text. className is used as the fragment tag.
     */
    public static void showDialog(FragmentManager fm, String className) {
        showWithCount(fm, 0, "", className);
    }

    public static void showWithCount(FragmentManager fm, int count, String giftInfo, String className) {
        Log.d("SayHiGiftGuideDialogFragment", "showDialog: --有数量->"+count+"---->"+giftInfo);
        // Duplicate requests are dropped. For example, a second call with count 5 while a dialog
        // is showing leaves the first dialog and its values unchanged.
        if (shownDialog != null) return;

        // A new instance is created for each show rather than reusing getInstance().
        shownDialog = new SayHiGiftGuideDialogFragment();
        shownDialog.show(fm, className);
        shownDialog.coinCount = count;
        shownDialog.giftInfo = giftInfo;
        Log.d("SayHiGiftGuideDialogFragment", "showDialog: ----->"+shownDialog.coinCount+"------->"+shownDialog.giftInfo+"");
    }
}
