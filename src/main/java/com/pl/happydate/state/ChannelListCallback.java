/*
 * Parses the payment channel list from the server, stores it in Global and then requests the VIP
 * product list for each channel's payment type. For any way with payment type 2 it also fills
 * Global.nameCache and Global.originCache from that way's label URL, chosen by its payment_open
 * flag.
 */
package com.pl.happydate.state;

import com.pl.happydate.model.ChannelBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.utils.JsonHelper;

import java.util.ArrayList;

import android.util.Log;

import cz.msebera.android.httpclient.Header;

final class ChannelListCallback implements ModelHttpManager.IHttpResponse {
    @Override
    public void onSuccessResponse(int i, Header[] headers, String s, String s1) {
        ChannelBean buyVipBean = JsonHelper.fromJson(s, ChannelBean.class);
        if (buyVipBean != null) {
            ArrayList<ChannelBean.PaymentWay> paymentWays = new ArrayList<>();
            for (int j = 0; j < buyVipBean.ways.length; j++) {
                paymentWays.add(buyVipBean.ways[j]);
                if(buyVipBean.ways[j].payment_type == 2){
                    // Both caches are cleared for each type-2 way, so with several the last one
                    // decides; payment_open 0 sets both, 1 only originCache, 2 only nameCache, and
                    // any other value leaves both empty.
                    Global.nameCache = "";
                    Global.originCache = "";
                    int paymentOpen = buyVipBean.ways[j].payment_open;
                    String labelUrl = buyVipBean.ways[j].label_url;
                    if(paymentOpen == 0){
                        Global.nameCache = labelUrl;
                        Global.originCache = labelUrl;
                    }else if(paymentOpen == 1){
                        Global.originCache = labelUrl;
                    }else if(paymentOpen == 2){
                        Global.nameCache = labelUrl;
                    }
                    Log.d("Global", "onSuccess: --paymentOpen---->" + paymentOpen + "--paymentLabelUrl-->" + labelUrl +  "<--coinLabelUrlForPayPal-->" + Global.nameCache + "<---vipLabelUrlForPayPal-->" + Global.originCache +"<------");
                }
            }

            // Assigned before the loop below, which walks Global.paymentWays and so requests
            // products for exactly these ways, in order.
            Global.paymentWays = paymentWays;

            for (ChannelBean.PaymentWay way : Global.paymentWays) {
                Global.requestVipProducts(way.payment_type);
            }
        }
    }

    @Override
    public void onFailResponse(int i, Header[] headers, String s, Throwable throwable, String s1) {

    }
}
