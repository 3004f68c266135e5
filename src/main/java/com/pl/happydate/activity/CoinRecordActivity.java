/*
 * Fetches the user's coin history from the wallet history endpoint each time the screen starts. It
 * shows the history as a list, or an empty-state view when there is nothing. loadRecords posts the
 * session token, and the shared onSuccessResponse callback picks out that URL's reply. It parses
 * the reply to CoinRecordBean and hands it to updateRecords, which builds a CoinRecordAdapter over
 * the records. Each row shows a formatted time and the signed coin change, and the back button
 * finishes the activity.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.state.Global;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.CoinRecordBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CoinRecordActivity extends BaseActivity {
    @BindView(R.id.record_recyclerView)
    RecyclerView mXRecyclerView;
    @BindView(R.id.ll_record)
    LinearLayout showRecord;
    @BindView(R.id.no_record_icon)
    LinearLayout noRecord;
    /**
     * Both fields are replaced on each successful load, not merged with earlier results.
     */
    private CoinRecordAdapter recordAdapter;
    private ArrayList<CoinRecordBean.RecordBean> records;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin_record;
    }

    @Override
    protected void initViews() {
    }

    // timeStamp is in seconds
    public static String formatTime(String timeStamp, String formatStr) {
        // TextUtils.isEmpty treats null as empty, so a null or empty pattern falls back to the
        // full date-time pattern.
        if(TextUtils.isEmpty(formatStr))
            formatStr = "yyyy-MM-dd HH:mm:ss";
        // Seconds are scaled to milliseconds for Date, so "1700" becomes 1700000. A non-numeric
        // string makes parseLong throw NumberFormatException.
        Long timestamp = Long.parseLong(timeStamp) * 1000;
        // A new SimpleDateFormat is built per call, formatting with Locale.CHINA in the device's
        // default time zone.
        String date = new SimpleDateFormat(formatStr, Locale.CHINA).format(new Date(timestamp));
        return date;
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActiveBean.getInstance().sendCustomEvent("click_coins_rec");
        // Called from onStart rather than initViews, so the list is fetched again whenever the
        // activity becomes visible, for example after returning from another screen.
        loadRecords();
    }

    private void loadRecords() {
        // Set again on every load because loadRecords runs on each onStart.
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(CoinRecordActivity.this, LinearLayoutManager.VERTICAL, false));
        RequestParams requestParams = new RequestParams();
        requestParams.setHttpEntityIsRepeatable(true);
        requestParams.setUseJsonStreamer(false);
        // The session key travels as the date_token form field.
        requestParams.put("date_token", Global.getSessionKey());
        // The handler is tagged with the wallet history URL, which onSuccessResponse compares
        // against to recognise this reply.
        AsyncHttpResponseHandler handler = createResponseHandler(Constant.walletHistoryUrl);
        HttpBean httpBean = new HttpBean(Constant.walletHistoryUrl, requestParams, handler);
        httpManager.asyncHttpPost(httpBean);
    }

    private void updateRecords(CoinRecordBean coinRecordBean) {
        // A null and an empty statement both fall to the empty-state branch. Only a non-empty list
        // swaps in a new adapter.
        if(coinRecordBean.statement != null && coinRecordBean.statement.size() > 0){
            records = coinRecordBean.statement;
            showRecord.setVisibility(View.VISIBLE);
            noRecord.setVisibility(View.GONE);
            recordAdapter = new CoinRecordAdapter(this,R.layout.item_coin_record,records);
            mXRecyclerView.setAdapter(recordAdapter);
        }else{
            showRecord.setVisibility(View.GONE);
            noRecord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String responseString, String url) {
        super.onSuccessResponse(statusCode, headers, responseString, url);
        // The callback is shared by every request the activity makes, so only the wallet history
        // reply is parsed here.
        if (Constant.walletHistoryUrl.equals(url)) {
            CoinRecordBean coinRecordBean = JsonHelper.fromJson(responseString,CoinRecordBean.class);
            updateRecords(coinRecordBean);
        }
    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String responseString, Throwable throwable, String url) {
        // Failures get only the base handling, and the list and empty view keep their current
        // state.
        super.onFailResponse(statusCode, headers, responseString, throwable, url);
    }

    /**
     * Reached through CoinRecordActivity_ViewBinding. Only btn_back is bound, and any other id
     * falls to default and does nothing.
     */
    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Binds one RecordBean per row from the list supplied at construction.
     */
    private class CoinRecordAdapter extends BaseRecyclerAdapter<CoinRecordBean.RecordBean> {

        public CoinRecordAdapter(Context context, int layoutId, List<CoinRecordBean.RecordBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, CoinRecordBean.RecordBean record) {
            // The record time is seconds, formatted as month-day and clock time without the year.
            holder.setText(R.id.tv_coin_time,formatTime(String.valueOf(record.time),"MM-dd HH:mm:ss"));
            TextView coinRecord = (TextView) holder.getView(R.id.tv_coin);
            int change = record.change;
            // Positive changes get an explicit plus sign, so 5 shows "+5". Negatives already carry
            // their minus, and a change of zero sets no text.
            if(change >0)
                holder.setText(R.id.tv_coin,"+"+String.valueOf(record.change));
            else if(change <0)
                holder.setText(R.id.tv_coin,String.valueOf(change));
        }
    }
}
