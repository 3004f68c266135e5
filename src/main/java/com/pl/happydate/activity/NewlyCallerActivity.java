/*
 * Shows a paged list of users, each row with a greeting button, under the recent-visitors title.
 * loadData posts the current page number. onSuccessResponse either replaces the data and adapter
 * or appends a page to them, and isRefreshing decides which. onFailResponse ends whichever spinner
 * is running. A checkHi event from the EventBus marks pendingItem as greeted and redraws the rows.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.NearByBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 最近访客列表页面
 */

public class NewlyCallerActivity extends BaseActivity {
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.empty_ll)
    LinearLayout mImageEmpty;

    /**
     * A new instance is created on every refresh. Load-more replies append to dataList and notify
     * this same instance, so both must already exist before the first append.
     */
    CallerAdapter callerAdapter;
    /**
     * The row whose greeting is awaiting confirmation; a checkHi event updates only this item.
     */
    NearByBean.data pendingItem;
    /**
     * Backing list shared with callerAdapter. A new page is added by appending to this list and
     * notifying the adapter.
     */
    ArrayList<NearByBean.data> dataList;
    /**
     * Sent as the page parameter by loadData. It starts at 1, and this class never changes it.
     */
    int page = 1;
    /**
     * Tells the response callbacks whether to replace the list or append to it, and which spinner
     * to end.
     */
    boolean isRefreshing;
    final CallerHandler mHandler = new CallerHandler(this);

    static class CallerHandler extends Handler {
        /**
         * The weak reference lets the activity be collected while messages are still queued.
         */
        private WeakReference<NewlyCallerActivity> activityRef;

        public CallerHandler(NewlyCallerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewlyCallerActivity activity = activityRef.get();
        }
    }

    final void loadData() {
        // onSuccessResponse does not check relUrl, so every successful reply in this activity is
        // treated as list data.
        AsyncHttpResponseHandler handler = createResponseHandler("deprecated/WebApi/Mine/getLtvsmeList.html");
        RequestParams params = newRequestParams();
        params.put("page", page);
        httpManager.asyncHttpPost(new HttpBean("deprecated/WebApi/Mine/getLtvsmeList.html", params, handler));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newly_caller;
    }

    @Override
    protected void initViews() {
        mTitleBar.getCenterTx().setText(R.string.recent_visitors);

        mXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Must be installed before setRefreshing below, which starts the first refresh through
        // this listener.
        mXRecyclerView.setLoadingListener(new NewlyCallerLoadingListener(this));
        mXRecyclerView.setRefreshProgressStyle(3);
        mXRecyclerView.setLoadingMoreProgressStyle(25);

        mXRecyclerView.setRefreshing(true);

        // Registered here and unregistered in onDestroy, so the bus stops delivering events once
        // the activity is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        String action = message.key;
        if ("checkHi".equals(action)) {
            // Nothing happens until both a pending item and an adapter exist. The item is not
            // cleared afterwards, so a later checkHi repeats the same update.
            if (pendingItem != null && callerAdapter != null) {
                pendingItem.helloed = "1";
                callerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String response, String relUrl) {
        super.onSuccessResponse(statusCode, headers, response, relUrl);
        NearByBean bean = JsonHelper.fromJson(response, NearByBean.class);
        if (bean != null && bean.data != null) {
            if (isRefreshing) {
                // Only refresh replies are cached, keyed by their relative URL.
                SharedPrefsUtils.putValue(this, relUrl, response);
                dataList = bean.data;

                if (dataList.size() > 0) {
                    mImageEmpty.setVisibility(View.GONE);
                } else {
                    mImageEmpty.setVisibility(View.VISIBLE);
                }
                // Each refresh replaces the adapter, so the rows rebind against the fresh list.
                callerAdapter = new CallerAdapter(this, R.layout.item_nearbyfragment, dataList);
                mXRecyclerView.setAdapter(callerAdapter);
                mXRecyclerView.refreshComplete();
            } else {
                // Load more appends to the list the adapter already holds. For example, 20 rows
                // plus a 20-row page gives 40, followed by one full redraw.
                dataList.addAll(bean.data);
                callerAdapter.notifyDataSetChanged();
                mXRecyclerView.loadMoreComplete();
            }
            // Set after both branches because a refresh creates an adapter that has no listener
            // yet.
            callerAdapter.setOnItemClickListener(new NewlyCallerItemListener(this));
        }
    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String response, Throwable throwable, String relUrl) {
        super.onFailResponse(statusCode, headers, response, throwable, relUrl);
        // Ends the spinner that matches the request type, so the list can be pulled again.
        if (isRefreshing) {
            mXRecyclerView.refreshComplete();
        } else {
            mXRecyclerView.loadMoreComplete();
        }
    }


    class CallerAdapter extends BaseRecyclerAdapter<NearByBean.data> {
        final NewlyCallerActivity outer = NewlyCallerActivity.this;

        public CallerAdapter(Context context, int layoutId, List<NearByBean.data> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, NearByBean.data data) {
            ImageView mImageHead = (ImageView) holder.getView(R.id.image_icon);
            PicassoImageLoader.loadImage(NewlyCallerActivity.this, data.img, mImageHead);

            holder.setText(R.id.tv_nickname, data.nickname);
            holder.setText(R.id.tv_age, data.age + NewlyCallerActivity.this.getString(R.string.at_the_age_of));
            holder.setText(R.id.tv_area, data.province);
            holder.setText(R.id.tv_income, data.income);
            ImageView mVipImg = (ImageView) holder.getView(R.id.vip_img);
            mVipImg.setVisibility(data.flag_vip ? View.VISIBLE : View.GONE);

            TextView mTvHeight = (TextView) holder.getView(R.id.tv_height);
            // Each optional field must also set VISIBLE when it has a value, because recycled rows
            // keep the visibility left by their previous item.
            if (TextUtils.isEmpty(data.height)) {
                mTvHeight.setVisibility(View.GONE);
            } else {
                mTvHeight.setVisibility(View.VISIBLE);
                mTvHeight.setText(data.height + "cm");
            }
            TextView mTvHobby1 = (TextView) holder.getView(R.id.tv_hobby1);
            if (TextUtils.isEmpty(data.hobby)) {
                mTvHobby1.setVisibility(View.GONE);
            } else {
                mTvHobby1.setVisibility(View.VISIBLE);
                mTvHobby1.setText(data.hobby);
            }
            TextView mTvHobby2 = (TextView) holder.getView(R.id.tv_hobby2);
            if (TextUtils.isEmpty(data.character)) {
                mTvHobby2.setVisibility(View.GONE);
            } else {
                mTvHobby2.setVisibility(View.VISIBLE);
                mTvHobby2.setText(data.character);
            }
            TextView mTvLocation = (TextView) holder.getView(R.id.tv_location);
            // Location is always hidden in this list.
            mTvLocation.setVisibility(View.GONE);

            ImageView mImageHello = (ImageView) holder.getView(R.id.image_hello);
            // Only "0" counts as not yet greeted. Null or any other value shows the pressed image
            // and disables the button.
            if ("0".equals(data.helloed)) {
                mImageHello.setImageResource(R.mipmap.list_item_user_btn_bg_default);
                mImageHello.setEnabled(true);
            } else {
                mImageHello.setImageResource(R.mipmap.list_item_user_btn_bg_press);
                mImageHello.setEnabled(false);
            }

            // Each bind creates a fresh listener that carries this row's data item.
            mImageHello.setOnClickListener(new NearByClickListener(this, data));
        }
    }
}
