/*
 * Search results screen that shows matched user profiles as a three-column grid of photo cards.
 * requestFateList posts the page number with age and height filters held in Global, and "-1,-1" is
 * sent when a filter is empty. handleFateResponse either replaces the shared Global.fateCache list
 * and builds a new adapter on refresh, or appends to that list on load-more. The isRefresh flag
 * chooses between these branches. Whichever branch runs, it also ends the matching XRecyclerView
 * loading indicator, on failure too.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.FateBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.ScreenUtils;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.hichatting.R;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LotSearchActivity extends BaseActivity {

    @BindView(R.id.sRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.searchview)
    SearchView mSearchview;

    FateBean.InfoBean currentInfo;
    /**
     * Page index sent with each fate request.
     */
    int page = 0;
    /**
     * True for a pull-to-refresh and false for load-more. It decides whether a reply replaces or
     * extends the list, and which indicator is ended.
     */
    boolean isRefresh;
    FateAdapter adapter;
    /**
     * Holds the activity only through a WeakReference, so pending messages do not keep it alive.
     */
    final SearchHandler mHandler = new SearchHandler(this);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lot_search;
    }

    @Override
    protected void initViews() {
        setupRecyclerView();

    }

    /**
     * Empty filters are written back into Global as "-1,-1" before use, so the stored value and
     * the sent value match.
     */
    final void requestFateList() {
        Log.d(LotSearchActivity.class.getSimpleName(), "getHttpDatas: " + Global.queryCache + "-----" + Global.heightRange);
        RequestParams params = newRequestParams();
        params.put("date_token", Global.getSessionKey());
        params.put("page", page);
        if (StringUtils.isEmpty(Global.queryCache)) {
            Global.queryCache = "-1,-1";
        }
        if (StringUtils.isEmpty(Global.heightRange)) {
            Global.heightRange = "-1,-1";
        }
        params.put("age_range", Global.queryCache);
        params.put("height_range", Global.heightRange);
        String url = Constant.fateGetUrl;
        AsyncHttpResponseHandler handler = createResponseHandler(url);
        httpManager.asyncHttpPost(new HttpBean(url, params, handler));
    }

    private void setupRecyclerView() {
        // Three columns per row; the card width in FateAdapter is sized to fit this count.
        mXRecyclerView.setLayoutManager(new GridLayoutManager(LotSearchActivity.this, 3));
        mXRecyclerView.setLoadingListener(new LotSearchLoadingListener(this));
        mXRecyclerView.setRefreshProgressStyle(3);
        mXRecyclerView.setLoadingMoreProgressStyle(25);
    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String responseBody, Throwable error, String url) {
        super.onFailResponse(statusCode, headers, responseBody, error, url);
        if (isRefresh) {
            mXRecyclerView.refreshComplete();
        } else {
            mXRecyclerView.loadMoreComplete();
        }
        if (Constant.bannerGetUrl.equals(url)) {
            Log.d(LotSearchActivity.class.getSimpleName(), "onFailResponse: " + "mBannerImg.setVisibility(View.GONE)");
        }
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String responseBody, String url) {
        super.onSuccessResponse(statusCode, headers, responseBody, url);
        if (Constant.fateGetUrl.equals(url)) {
            handleFateResponse(responseBody, url);
        }
    }

    private void handleFateResponse(String responseBody, String url) {
        // The filters are reset once any fate reply arrives, so the next request falls back to
        // "-1,-1" unless new filters are set.
        Global.queryCache = "-1,-1";
        Global.heightRange = "-1,-1";

        if (Global.isAppActive) {
            Global.isAppActive = false;
        }
        FateBean fateBean = JsonHelper.fromJson(responseBody, FateBean.class);
        if (fateBean != null) {
            // 取数据
            ArrayList<FateBean.InfoBean> fateDatas = fateBean.user_fate_page;
            if (fateDatas != null) {
                // A refresh saves the raw reply under "FateBean" and makes Global.fateCache the
                // new list. The new adapter is built on that same list.
                if (isRefresh) {
                    SharedPrefsUtils.putValue(this, "FateBean", responseBody);
                    Global.fateCache = fateDatas;
                    adapter = new FateAdapter(this, R.layout.item_lotfragment, Global.fateCache);
                    mXRecyclerView.setAdapter(adapter);
                    mXRecyclerView.refreshComplete();
                } else {
                    // Load-more depends on adapter and Global.fateCache set by an earlier refresh.
                    Global.fateCache.addAll(fateDatas);// add
                    // Insert position counts headers: with 30 cached, 10 new and 1 header, size 40
                    // gives start 40 - 10 + 1 = 31 and count 10.
                    adapter.notifyItemRangeInserted(Global.fateCache.size() - fateDatas.size() + mXRecyclerView.getHeadCount(), fateDatas.size());
                    mXRecyclerView.loadMoreComplete();
                }
                // The click listener is set again after every reply, including on an adapter that
                // is reused.
                adapter.setOnItemClickListener(new LotSearchItemClickListener(LotSearchActivity.this));
            }
        } else {
            // A reply that does not parse ends both indicators, since either kind of load may be
            // pending.
            mXRecyclerView.refreshComplete();
            mXRecyclerView.loadMoreComplete();
        }
    }

    /**
     * Binds each profile to a square photo card with name, age, match percentage and a gender
     * icon.
     */
    class FateAdapter extends BaseRecyclerAdapter<FateBean.InfoBean> {
        final LotSearchActivity activity = LotSearchActivity.this;

        public FateAdapter(Context context, int layoutResId, List<FateBean.InfoBean> datas) {
            super(context, layoutResId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, FateBean.InfoBean data) {

            ImageView img= (ImageView) holder.getView(R.id.image);
            RelativeLayout layout= (RelativeLayout) holder.getView(R.id.item_lot_ll);

            LinearLayout.LayoutParams ll=(LinearLayout.LayoutParams)layout.getLayoutParams();
            RelativeLayout.LayoutParams rr= (RelativeLayout.LayoutParams) img.getLayoutParams();
            // Card width is a third of the screen less 80 px: a 1080 px screen gives (1080 - 80) /
            // 3 = 333 px, and the height is set equal to it.
            rr.width=(ScreenUtils.getScreenWidth(LotSearchActivity.this)-80)/3;
            rr.height=rr.width;
            ll.width=rr.width;
            img.setLayoutParams(rr);

            holder.setText(R.id.tv_nickname, data.nickname);
            holder.setText(R.id.tv_age, ",  "+String.valueOf(data.age));
            holder.setText(R.id.tv_match, String.valueOf(data.match)+"% Match");
            PicassoImageLoader.loadImage(LotSearchActivity.this, data.image_url, (ImageView) holder.getView(R.id.image));

            // A non-empty url is loaded again with Picasso using the placeholder image for both
            // loading and error.
            if (!TextUtils.isEmpty(data.image_url)) {
                Picasso.get().load(data.image_url)
                        .placeholder(R.mipmap.placeholder)
                        .error(R.mipmap.placeholder)
                        .into((ImageView) holder.getView(R.id.image));
            }


            // The image_say view shows a male icon when gender is 1 and a female icon for any
            // other value.
            ImageView imageView_say = (ImageView) holder.getView(R.id.image_say);
            if (TextUtils.isEmpty("B")) {
                if (data.gender == 0) {
                    imageView_say.setImageResource(R.mipmap.yf_say_hello_icon);
                    imageView_say.setEnabled(true);
                } else {
                    imageView_say.setImageResource(R.mipmap.yf_say_hello_focused_icon);
                    imageView_say.setEnabled(false);
                }
                imageView_say.setOnClickListener(new LotSearchItemLikeClickListener(this, data));
            } else {
                // 性别特效
                imageView_say.setImageResource("1".equals(String.valueOf(data.gender)) ? R.mipmap.fate_male :  R.mipmap.fate_female);
            }

        }

    }

    /**
     * Static so it holds no implicit reference to the outer activity; the activity is reached only
     * through activityRef.
     */
    static class SearchHandler extends Handler {
        private WeakReference<LotSearchActivity> activityRef;

        public SearchHandler(LotSearchActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LotSearchActivity activity = activityRef.get();
        }
    }

}
