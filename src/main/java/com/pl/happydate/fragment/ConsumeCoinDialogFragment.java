/*
 * Asks the user to spend coins on a chat photo. onCreateDialog builds an AlertDialog from
 * layout_consume_coin, reads chat_id and consume_coin from the arguments, and shows the price. OK
 * compares that price with the wallet in Global.mineInfo and then either opens the recharge dialog
 * or sends ChatManager.requestDeleteChat with a wait dialog. Close only dismisses.
 */
package com.pl.happydate.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pl.happydate.state.Global;
import com.pl.happydate.utils.ChatManager;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.hichatting.R;

public class ConsumeCoinDialogFragment extends DialogFragment {

    private int chatId;
    private int consumeCoin;

    private TextView coinText;

    private void toConsumeCoin() {
        Log.d("ConsumeCoinDialog","toConsumeCoin: -------wallet---->"+ Global.mineInfo.mine_app_info.wallet
                +"---consumeCoin--"+consumeCoin);
        // The request goes ahead only when TextUtils.isEmpty returns false for the chat id text.
        if (!cz.msebera.android.httpclient.util.TextUtils.isEmpty(chatId + "")) {
            // An equal balance is enough. With wallet 50 and consumeCoin 50 the recharge branch is
            // skipped and the request is sent, while wallet 30 against 50 opens the recharge
            // dialog instead.
            if (Global.mineInfo.mine_app_info.wallet < consumeCoin) {
                RechargeCoinDialogFragment.displayDialog(
                        getActivity().getFragmentManager(),
                        "RechargeCoinDialog");
            } else {
                ChatManager.getInstance().requestDeleteChat(chatId);
                LoadingDialog.showPleaseWait(getActivity());
            }
        }
        // Runs on every path, so this dialog closes whether the recharge dialog opened or the
        // request went out.
        dismiss();
    }

    private void initCoin() {
        Log.d("ConsumeCoinDialog","initCoin: ----");
        Bundle arguments = getArguments();
        // With no arguments, chatId and consumeCoin stay 0 and the layout's own text is kept.
        if (null != arguments) {
            chatId = arguments.getInt("chat_id", 0);
            consumeCoin = arguments.getInt("consume_coin", 0);

            coinText.setText("This photo requires "+consumeCoin+ " coins to view");
        }
    }

    @OnClick(value = {R.id.iv_consume_close, R.id.iv_consume_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_consume_close:
                dismiss();
                break;
            case R.id.iv_consume_ok:
                toConsumeCoin();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_consume_coin, null);
        ButterKnife.bind(this, view);
        // Must be assigned before initCoin(), which writes the price into it.
        coinText = (TextView) view.findViewById(R.id.tv_consume_coin);
        setCancelable(true);
        initCoin();
        builder.setView(view);
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment calls onCreateDialog before asking for a view, so getDialog() is already
        // set here. The base onCreateView returns no view, so the content given to the builder
        // stays in use.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
