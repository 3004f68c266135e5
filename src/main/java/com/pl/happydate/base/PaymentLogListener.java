package com.pl.happydate.base;

import android.util.Log;

import com.pl.happydate.utils.PayPalHelper;

/**
 * PayPal result callback that only writes each outcome to the log and takes no other action.
 */
class PaymentLogListener implements PayPalHelper.PayPalCallback {

    final BaseActivity baseActivity;

    PaymentLogListener(BaseActivity baseActivity) {

        this.baseActivity = baseActivity;
    }

    @Override
    public void onConfirmed(String pS) {
        Log.d("BaseActivity", "confirmSuccess: 支付成功" + "---->" + pS);
    }

    @Override
    public void onNetworkError() {
        Log.d("BaseActivity", "confirmNetWorkError: 支付失败");
    }

    @Override
    public void onInvalidConfig() {
        Log.d("BaseActivity", "invalidPaymentConfiguration: 无效的支付配置");
    }

    @Override
    public void onFuturePaymentConfirmed() {
        Log.d("BaseActivity", "confirmFuturePayment: 确认未来支付");
    }

    @Override
    public void onCanceled() {
        Log.d("BaseActivity", "customerCanceled: 支付取消");
    }

    @Override
    public void onPurchased(String pS, String pS1, String pS2) {
        // Logs the three order values in the order they arrive, each one preceded by an arrow.
        Log.d("BaseActivity", "confirmOrderInfo: " + "---->" + pS + "---->" + pS1 + "---->" + pS2);

    }
}
