/*
 * Shows a full-screen reward dialog with a transparent background that displays a coin amount
 * under one of two titles. showDialog creates a new fragment, shows it, then sets type and coin.
 * onCreateDialog then inflates the layout, binds the click handler through ButterKnife and fills
 * the views through initView. The static shownInstance blocks further showDialog calls until
 * onDestroyView clears it. Tapping the root view either posts a guide event or shows a pop-up,
 * then dismisses the dialog.
 */
package com.pl.happydate.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.hichatting.R;
import org.greenrobot.eventbus.EventBus;

public class DailyCoinSuccessDialogFragment extends DialogFragment {
    private TextView titleView;
    private TextView contentView;
    private TextView coinNumView;
    private int type;//  0 , 签到成功  1, 欢迎新朋友
    private int coin;

    /**
     * Lazily created shared instance, kept apart from shownInstance, which is what showDialog sets
     * and checks.
     */
    private static DailyCoinSuccessDialogFragment instance;
    public static DailyCoinSuccessDialogFragment getInstance() {
        if (instance == null) instance = new DailyCoinSuccessDialogFragment();
        return instance;
    }

    /**
     * All three views are made visible first, so type 0 then hides only the content. Any type
     * other than 0 or 1 keeps every view visible and leaves the title text from the layout. A coin
     * of 20 is shown as "+ 20".
     */
    private void initView() {
        Log.d("DailyCoinSuccessDialogFragment", "initView: ");
        titleView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.VISIBLE);
        coinNumView.setVisibility(View.VISIBLE);
        coinNumView.setText("+ " + coin);
        if (type == 0) {
            contentView.setVisibility(View.GONE);
            titleView.setText(R.string.daily_coin_success);
        } else if (type == 1) {
            contentView.setVisibility(View.VISIBLE);
            titleView.setText(R.string.welcome_new_friend);
        }
    }

    @OnClick(R.id.rl_daily_coin)
    public void onClick(View view) {
        // rl_daily_coin is the only id bound to this method, so the switch has one case.
        switch (view.getId()) {
            case R.id.rl_daily_coin:
                // When the flag is set, the event is posted and the flag is cleared, so later taps
                // take the pop-up branch. Both branches end by dismissing.
                if (Global.isPaypalEnabled) {
                    Log.d("DailyCoinSuccessDialogFragment", "onClick: ---->>是新手的情况下");
                    EventMessage event = new EventMessage("ClickToShowSayHiGuide");
                    EventBus.getDefault().post(event);
                    Global.isPaypalEnabled = false;
                } else {
                    Log.d("DailyCoinSuccessDialogFragment", "onClick: ----->>不是新手的情况下");
                    CommonUtils.showPopUp();
                }
                dismiss();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_daily_coin_dialog_fragment, null);
        // Binding attaches the rl_daily_coin click listener. The three lookups below must run
        // before initView, which dereferences them.
        ButterKnife.bind(this, view);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        coinNumView = view.findViewById(R.id.tv_coin_num);
        initView();
        setCancelable(true);
        builder.setView(view);
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Gives the dialog window a transparent background before the default view creation runs.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the guard so the next showDialog call can create and show a new dialog.
        shownInstance = null;
    }

    @Override
    public void onPause() {
        Log.d("DailyCoinSuccessDialogFragment", "onPause: ------->这里是暂时停止");
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Without a window there is nothing to size. Otherwise the dialog fills the screen,
            // and ColorDrawable(0) makes its background fully transparent.
            if (window == null) return;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onStop() {
        Log.d("DailyCoinSuccessDialogFragment", "onStop: ---这里是停止，这里需要停止-->");
        super.onStop();
    }

    /**
     * Holds the dialog created by showDialog until its view is destroyed. Non-null means one is
     * already showing or pending.
     */
    private static DailyCoinSuccessDialogFragment shownInstance;

    public static void showDialog(FragmentManager manager, int type, int coin, String tag) {
        Log.d("DailyCoinSuccessDialogFragment", "showDialog: ---->"+type + "---->" +coin);
        // Returns without showing while an earlier dialog still holds the guard.
        if (shownInstance != null ) return;
        shownInstance = new DailyCoinSuccessDialogFragment();
        shownInstance.show(manager, tag);
        // type and coin can be set after show() because show() only commits a fragment
        // transaction. onCreateDialog reads them later, when that transaction runs.
        shownInstance.type = type;
        shownInstance.coin = coin;
    }

}
