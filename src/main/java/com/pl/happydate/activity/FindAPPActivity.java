/*
 * Shows a list of apps fetched from the server, with a retry row for when loading fails. initViews
 * posts the request, and showAppList parses the body. showAppList either fills the RecyclerView
 * or, as a failed request does, hides the spinner and shows the retry row. Tapping retry restores
 * the spinner and posts the same request again, so the cycle can repeat until a valid response
 * arrives.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.DividerItemDecoration;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.APPBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.utils.JsonHelper;
import com.pl.hichatting.R;

import java.util.List;

public class FindAPPActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.base_load_fl)
    FrameLayout mBaseFl;
    @BindView(R.id.restart_ll)
    LinearLayout mRestartLl;
    @BindView(R.id.loading_pb)
    ProgressBar mLoadingPb;


    @Override
    protected void initViews() {
        loadAppList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_app;
    }

    /**
     * The spinner shows and the retry row goes GONE before the request is posted, so the row can't
     * be tapped again while a load runs.
     */
    @OnClick({R.id.restart_ll})
    public void onClick(View view) {
        int vId = view.getId();
        switch (vId) {
            case R.id.restart_ll:
                mLoadingPb.setVisibility(View.VISIBLE);
                mRestartLl.setVisibility(View.GONE);
                loadAppList();
                break;
        }
    }

    /**
     * Super runs first, then the screen switches from the loading state to the retry state.
     */
    @Override
    public void onFailResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable, String url) {
        super.onFailResponse(statusCode, headers, response, throwable, url);
        mLoadingPb.setVisibility(View.GONE);
        mRestartLl.setVisibility(View.VISIBLE);
    }

    /**
     * Every response body goes to showAppList without checking url, since loadAppList posts the
     * only request this screen sends.
     */
    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, String url) {
        super.onSuccessResponse(statusCode, headers, response, url);
        showAppList(response);
    }

    private void loadAppList() {
        String url = "deprecated/WebApi/FindApp/getAppList.html";
        AsyncHttpResponseHandler responseHandler = createResponseHandler(url);
        final RequestParams params = newRequestParams();
        httpManager.asyncHttpPost(new HttpBean(url, params, responseHandler));
    }


    /**
     * A response counts as valid only when it parses and its code is 200; an unparsable body (null
     * bean) or any other code shows the retry row instead.
     */
    private void showAppList(String response) {
        APPBean appBean = JsonHelper.fromJson(response, APPBean.class);
        if (appBean != null && 200 == appBean.code) {
            mBaseFl.setVisibility(View.GONE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            BaseRecyclerAdapter<APPBean.DataBean> adapter = new AppListAdapter(this, R.layout.item_find_app, appBean.data);
            // The item click listener receives the whole parsed bean along with the activity.
            adapter.setOnItemClickListener(new AppItemListener(this, appBean));
            mRecyclerView.setAdapter(adapter);

        } else {

            mLoadingPb.setVisibility(View.GONE);
            mRestartLl.setVisibility(View.VISIBLE);

        }

    }

    private class AppListAdapter extends BaseRecyclerAdapter<APPBean.DataBean> {

        AppListAdapter(Context context, int layoutId, List<APPBean.DataBean> data) {
            super(context, layoutId, data);
        }

        /**
         * Binds one row: the title and description go into their text views, and the icon URL is
         * loaded into icon_img through Picasso with the activity as context.
         */
        @Override
        public void convert(RecyclerViewHolder holder, APPBean.DataBean dataBean) {
            holder.setText(R.id.name_tv, dataBean.title);
            holder.setText(R.id.des_tv, dataBean.description);
            ImageView imageView = holder.getView(R.id.icon_img);
            PicassoImageLoader.loadImage(FindAPPActivity.this, dataBean.icon, imageView);
        }
    }
}
