/*
 * Shows a paged list of member rows fetched from an attention-list endpoint and lets each row be
 * greeted. initViews sets up the list and starts a refresh, and loadAttentionList posts a request
 * for the current page. The inherited response callbacks then either replace the list and adapter
 * (refresh) or append to the list (load more), chosen by isRefresh. Refresh responses are also
 * saved to shared preferences under the request key. A "checkHi" event marks selectedData as
 * greeted and redraws the rows.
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
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MarkActivity extends BaseActivity {
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mark;
    }

    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;


    /**
     * Read by both response callbacks to choose between replacing the list and ending the refresh
     * indicator, or appending and ending the load-more indicator. No method of this class assigns
     * it.
     */
    boolean isRefresh;

    /**
     * Sent as the page parameter. It starts at 1, and no method of this class changes it.
     */
    int page = 1;

    ArrayList<NearByBean.data> dataList;

    NearByAdapter adapter;

    /**
     * The row whose greeting state is updated when a checkHi event arrives. Nothing in this class
     * assigns it.
     */
    NearByBean.data selectedData;

    final MarkHandler mHandler = new MarkHandler(this);

    /**
     * Holds the activity through a WeakReference, so messages queued on this handler do not keep a
     * destroyed activity in memory.
     */
    static class MarkHandler extends Handler {

        private WeakReference<MarkActivity> activityRef;

        public MarkHandler(MarkActivity activity) {
            this.activityRef = new WeakReference<MarkActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MarkActivity activity = activityRef.get();
        }
    }


    final void loadAttentionList() {
        // The same endpoint path is given both to the response handler and to the request.
        AsyncHttpResponseHandler responseHandler = createResponseHandler("deprecated/WebApi/Mine/getMeAttentionList.html");
        RequestParams params = newRequestParams();
        params.put("page",page);
        HttpBean httpBean = new HttpBean("deprecated/WebApi/Mine/getMeAttentionList.html", params, responseHandler);
        httpManager.asyncHttpPost(httpBean);
    }

    @Override
    protected void initViews() {
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mXRecyclerView.setLoadingListener(new MarkLoadingListener(this));
        mXRecyclerView.setRefreshProgressStyle(3);
        mXRecyclerView.setLoadingMoreProgressStyle(25);
        // Shows the refresh indicator at start. It comes after setLoadingListener, so the listener
        // is already in place when the refresh begins.
        mXRecyclerView.setRefreshing(true);
        // Registration here is paired with unregister in onDestroy, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMessage msg){
            // Only the checkHi key is handled. Setting helloed to "1" makes convert draw the
            // pressed image and disable the greet button on the next redraw.
            if("checkHi".equals(msg.key)){
                if(selectedData !=null && adapter !=null){
                    selectedData.helloed = "1";
                    adapter.notifyDataSetChanged();
                }
            }
    }

    @Override
    public void onFailResponse(int respCode, cz.msebera.android.httpclient.Header[] headers, String resp, Throwable ex, String key) {
        super.onFailResponse(respCode, headers, resp, ex, key);
        // A failed request still ends the indicator that matches the kind of load, so the list
        // does not stay in its loading state.
        if (isRefresh) {
            mXRecyclerView.refreshComplete();
        } else {
            mXRecyclerView.loadMoreComplete();
        }
    }

    @Override
    public void onSuccessResponse(int respCode, cz.msebera.android.httpclient.Header[] headers, String resp, final String key) {
        super.onSuccessResponse(respCode, headers, resp, key);
        final NearByBean bean = JsonHelper.fromJson(resp, NearByBean.class);
        // A response that cannot be parsed or has no data is ignored, apart from the completion
        // call for it.
        if (bean != null && bean.data != null) {
            if (isRefresh) {
                // Only refresh responses are cached, and the raw response text is stored under the
                // request key.
                SharedPrefsUtils.putValue(MarkActivity.this, key, resp);
                dataList = bean.data;
                if(dataList.size()>0){
                    emptyLl.setVisibility(View.GONE);
                }else{
                    emptyLl.setVisibility(View.VISIBLE);
                }
                // A new adapter replaces the old one on every refresh, which is why the item click
                // listener is set after both branches.
                adapter = new NearByAdapter(MarkActivity.this, R.layout.item_nearbyfragment, dataList);
                mXRecyclerView.setAdapter(adapter);
                mXRecyclerView.refreshComplete();
            } else {
                // Appending needs the dataList and adapter left by an earlier successful refresh.
                // For example, a refresh of 10 rows followed by a load-more of 10 leaves 20 rows
                // in the list.
                dataList.addAll(bean.data);
                adapter.notifyDataSetChanged();
                mXRecyclerView.loadMoreComplete();
            }
            adapter.setOnItemClickListener(new NearbyItemClickListener(this));
        } else if (isRefresh) {
            mXRecyclerView.refreshComplete();
        } else {
            mXRecyclerView.loadMoreComplete();
        }
    }

    class NearByAdapter extends BaseRecyclerAdapter<NearByBean.data> {
        final MarkActivity activity = MarkActivity.this;

        public NearByAdapter(Context context, int layoutId, List<NearByBean.data> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, NearByBean.data item) {
            PicassoImageLoader.loadImage(MarkActivity.this, item.img, ((ImageView) holder.getView(R.id.image_icon)));
            holder.setText(R.id.tv_nickname, item.nickname);
            // The age is shown with a localized string appended, so an age of 25 becomes 25
            // followed by that string.
            holder.setText(R.id.tv_age, item.age + getString(R.string.at_the_age_of));
            holder.setText(R.id.tv_area, item.province);
            ImageView member_vip = ((ImageView) holder.getView(R.id.vip_img));
            if(item.flag_vip){
                member_vip.setVisibility(View.VISIBLE);
            }else{
                member_vip.setVisibility(View.GONE);
            }
            TextView mTvHeight = (TextView) holder.getView(R.id.tv_height);
            // Views are recycled, so a row hidden for empty data stays hidden when reused. The
            // else branches set it visible again.
            if (TextUtils.isEmpty(item.height)) {
                mTvHeight.setVisibility(View.GONE);
            } else {
                mTvHeight.setVisibility(View.VISIBLE);
                mTvHeight.setText(item.height + "cm");
            }
            TextView mTvHobby1 = (TextView) holder.getView(R.id.tv_hobby1);
            if (TextUtils.isEmpty(item.hobby)) {
                mTvHobby1.setVisibility(View.GONE);
            } else {
                mTvHobby1.setVisibility(View.VISIBLE);
                mTvHobby1.setText(item.hobby);
            }
            TextView mTvHobby2 = (TextView) holder.getView(R.id.tv_hobby2);
            if (TextUtils.isEmpty(item.character)) {
                mTvHobby2.setVisibility(View.GONE);
            } else {
                mTvHobby2.setVisibility(View.VISIBLE);
                mTvHobby2.setText(item.character);
            }
            ((TextView) holder.getView(R.id.tv_location)).setVisibility(View.GONE);
            // Any helloed value other than "0", including null, counts as already greeted.
            ImageView mImgHello = (ImageView) holder.getView(R.id.image_hello);
            if ("0".equals(item.helloed)) {// not greeted yet
                mImgHello.setImageResource(R.mipmap.list_item_user_btn_bg_default);
                mImgHello.setEnabled(true);
            } else {
                mImgHello.setImageResource(R.mipmap.list_item_user_btn_bg_press);
                mImgHello.setEnabled(false);
            }
            // A new listener carrying this row's item is attached on each bind, so a recycled view
            // never keeps a previous row's item.
            mImgHello.setOnClickListener(new NearbyDataClickListener(this, item));

        }
    }

}
