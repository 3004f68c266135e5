package com.pl.happydate.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.activity.ChatActivity;
import com.pl.happydate.activity.MainActivity;
import com.pl.happydate.activity.SearchActivity;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.DividerItemDecoration;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.model.CountBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.NearByBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LocalLog;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 发现（附近）
 */
public class SearchFragment extends BaseFragment {
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    NearbyAdapter adapter;
    @BindView(R.id.rl_count)
    RelativeLayout countrl;
    @BindView(R.id.tv_count)
    TextView countTv;
    @BindView(R.id.notify_root_ll)
    LinearLayout notiftLl;
    @BindView(R.id.icon_notify_image)
    ImageView notifyIconImage;
    @BindView(R.id.name_notify_tv)
    TextView notifyNameTv;
    @BindView(R.id.content_notify_tv)
    TextView notifyContentTv;
    private String mid;
    private String nickname;
    NearByBean.data helloTarget;
    /**
     * Current list shown by adapter; it is replaced on refresh and appended to on load more.
     */
    ArrayList<NearByBean.data> dataList;
    /**
     * Chooses which completion call ends the spinner and whether a response replaces or appends.
     */
    boolean refreshing;
    /**
     * 跳转到Message
     */
    private void openMainActivity() {
        ((MainActivity) activity).selectMessageTab();
    }

    final SearchHandler handler = new SearchHandler(this);

    /**
     * Holds the fragment weakly so a delayed message cannot keep a destroyed fragment in memory.
     */
    static class SearchHandler extends Handler {
        private WeakReference<SearchFragment> fragment;

        public SearchHandler(SearchFragment fragment) {
            this.fragment = new WeakReference<SearchFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            SearchFragment frag = fragment.get();
        }
    }

    @OnClick({R.id.btn_right, R.id.rl_count, R.id.image_close, R.id.notify_root_ll})
    public void onClick(View v) {
        /**
         * 请把需要点击的view 放在这里
         */
        switch (v.getId()) {
            case R.id.btn_right:
                openSearchActivity();
                break;
            case R.id.rl_count:
                openMainActivity();
                break;
            case R.id.image_close:
                hideLetterCount();
                break;
            case R.id.notify_root_ll:
                openNotifyChat();
                break;
        }
    }

    @Subscribe
    public void onEvent(EventMessage event) {
        // After a greeting, the remembered item is marked as greeted and the list redrawn so its
        // button shows the pressed, disabled state.
        if ("checkHi".equals(event.key)) {
            if (helloTarget != null && adapter != null) {
                helloTarget.helloed = "1";
                adapter.notifyDataSetChanged();
            }
        } else if ("conditionChange".equals(event.key)) {
            // Search conditions changed: starting the refresh spinner triggers onRefresh and a
            // reload from page 1.
            if (mXRecyclerView != null) {
                mXRecyclerView.setRefreshing(true);
            }
        } else if ("JPushReceived".equals(event.key)) {
            requestLetterCount();
        } else if ("msgRemind".equals(event.key) && this.isResumed()) {
            showChatNotify(event);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initViews() {

        initRecyclerView();
        // Cached data is drawn first so the list is not empty while the refresh started in
        // initRecyclerView is running.
        loadCachedList();

    }

    private void openSearchActivity() {
        Intent intent = new Intent(activity, SearchActivity.class);
        startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return Constant.fateGetUrl;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events also arrive while the
        // view is gone; the handlers above null-check views where they can.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void loadCachedList() {
        // The cache key is the request URL, matching what handleNearbyResponse stores after a
        // refresh.
        String cached = (String) SharedPrefsUtils.getValue(activity, Constant.fateGetUrl, "");
        if (TextUtils.isEmpty(cached)) {
            return;
        }
        NearByBean bean = JsonHelper.fromJson(cached, NearByBean.class);
        // Only a response with code 200 is used; a corrupt or failed cache leaves the list empty.
        if (bean == null || 200 != bean.code) {
            return;
        }
        adapter = new NearbyAdapter(activity, R.layout.item_searchfragment, bean.data);
        mXRecyclerView.setAdapter(adapter);
    }

    private void initRecyclerView() {
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mXRecyclerView.addItemDecoration(new DividerItemDecoration(activity, 1));
        mXRecyclerView.setLoadingListener(new SearchLoadingListener(this));
        mXRecyclerView.setRefreshProgressStyle(3);
        mXRecyclerView.setLoadingMoreProgressStyle(25);
        // Starting refresh here fires the loading listener, so the first page is requested as soon
        // as the view is ready.
        mXRecyclerView.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread letter count is fetched again each time the screen resumes.
        requestLetterCount();
    }

    public void onPause() {
        super.onPause();
    }

    @Override
    public void onFailResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable, String requestURL) {
        super.onFailResponse(statusCode, headers, responseString, throwable, requestURL);
        // Both paths share one failure handler, so the refreshing flag decides which spinner to
        // stop.
        if (refreshing) {
            mXRecyclerView.refreshComplete();
        } else {
            mXRecyclerView.loadMoreComplete();
        }

    }

    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, String requestURL) {
        super.onSuccessResponse(statusCode, headers, responseString, requestURL);

        // Letter count and nearby list share this callback and are told apart by request URL;
        // every other URL is treated as a nearby page.
        if ("deprecated/WebApi/Letter/getCount.html".equals(requestURL)) {
            showLetterCount(responseString);
        } else {
            handleNearbyResponse(responseString, requestURL);
        }
    }

    final void requestNearby() {
        AsyncHttpResponseHandler handler = createResponseHandler(Constant.fateGetUrl);
        RequestParams p = newRequestParams();
        // Page size is 8 items per request; a refresh asks for page 0, a load more for the page after
        // the rows shown.
        p.put("num", 8);
        p.put("page", refreshing ? 0 : dataList.size() / 8);
        p.put("age_range", Global.queryCache);
        p.put("height_range", Global.heightRange);
        httpManager.asyncHttpPost(new HttpBean(Constant.fateGetUrl, p, handler));
    }

    private void showLetterCount(String responseString) {
        CountBean bean = JsonHelper.fromJson(responseString, CountBean.class);
        if (bean == null || 200 != bean.code) {
            return;
        }
        // A count of 0 hides the banner; otherwise it reads, for 3, "you have" + 3 + "new direct
        // messages".
        if (bean.data.letter_num == 0) {
            countrl.setVisibility(View.GONE);
        } else {
            countrl.setVisibility(View.VISIBLE);
            countTv.setText(getString(R.string.you_have) + bean.data.letter_num + getString(R.string.new_direct_messages));
            MainActivity main = (MainActivity) activity;
        }
    }

    private void requestLetterCount() {
        AsyncHttpResponseHandler handler = createResponseHandler("deprecated/WebApi/Letter/getCount.html");
        RequestParams p = newRequestParams();
        httpManager.asyncHttpPost(new HttpBean("deprecated/WebApi/Letter/getCount.html", p, handler));
    }

    private void hideLetterCount() {
        countrl.setVisibility(View.GONE);
    }

    private void openNotifyChat() {
        // Needs both the sender id and name from the last banner; without them a tap does nothing.
        if (TextUtils.isEmpty(mid) || TextUtils.isEmpty(nickname)) {
            return;
        }
        notiftLl.setVisibility(View.GONE);
        Intent chatIntent = new Intent(activity, ChatActivity.class);
        chatIntent.putExtra("mid", Integer.parseInt(mid));
        chatIntent.putExtra("nickname", nickname);
        startActivity(chatIntent);

    }

    private void handleNearbyResponse(String responseString, String requestURL) {
        NearByBean bean = JsonHelper.fromJson(responseString, NearByBean.class);
        // A failed or non-200 response is dropped, so the spinner stays until onFailResponse or
        // another call ends it.
        if (bean == null || 200 != bean.code) {
            return;
        }
        ArrayList<NearByBean.data> newData = bean.data;
        if (refreshing) {
            // Only a refresh overwrites the cache, so the cache always holds the first page.
            SharedPrefsUtils.putValue(activity, requestURL, responseString);
            dataList = newData;
            adapter = new NearbyAdapter(activity, R.layout.item_searchfragment, dataList);
            mXRecyclerView.setAdapter(adapter);
            mXRecyclerView.refreshComplete();
        } else {
            // Load more needs dataList and adapter from an earlier refresh.
            dataList.addAll(newData);
            adapter.notifyDataSetChanged();
            mXRecyclerView.loadMoreComplete();
        }
        // The click listener is set again after every load because a refresh creates a new
        // adapter.
        adapter.attachToRecyclerView(new SearchItemListener(this), mXRecyclerView);
    }

    private void showChatNotify(EventMessage event) {
        LocalLog.debug(SearchFragment.class.getSimpleName() + "onResume...");
        this.mid = event.payload;
        this.nickname = event.name;
        PicassoImageLoader.loadImage(activity, event.text, notifyIconImage);
        notifyNameTv.setText(event.name);
        notifyContentTv.setText(event.sourceId);
        notiftLl.setVisibility(View.VISIBLE);
        // Banner hides after 15000 ms; each new message posts another hide without cancelling the
        // earlier one.
        handler.postDelayed(new SearchHideRunnable(this), 15000);
    }

    class NearbyAdapter extends BaseRecyclerAdapter<NearByBean.data> {
        final SearchFragment fragment = SearchFragment.this;

        NearbyAdapter(Context context, int layoutId, List<NearByBean.data> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, NearByBean.data item) {
            PicassoImageLoader.loadImage(activity, item.img, (ImageView) holder.getView(R.id.image_icon));
            holder.setText(R.id.tv_nickname, item.nickname);
            holder.setText(R.id.tv_age, item.age + getString(R.string.at_the_age_of));
            holder.setText(R.id.tv_area, item.province);

            TextView pictureNum = (TextView) holder.getView(R.id.tv_picture_num);
            if (TextUtils.isEmpty(item.photo_nums)) {
                pictureNum.setVisibility(View.GONE);
            } else {
                pictureNum.setVisibility(View.VISIBLE);
                pictureNum.setText(item.photo_nums);
            }
            TextView height = (TextView) holder.getView(R.id.tv_height);
            if (TextUtils.isEmpty(item.height)) {
                height.setVisibility(View.GONE);
            } else {
                height.setVisibility(View.VISIBLE);
                height.setText(item.height + "cm");
            }
            TextView hobby1 = (TextView) holder.getView(R.id.tv_hobby1);
            if (TextUtils.isEmpty(item.hobby)) {
                hobby1.setVisibility(View.GONE);
            } else {
                hobby1.setVisibility(View.VISIBLE);
                hobby1.setText(item.hobby);
            }
            TextView hobby2 = (TextView) holder.getView(R.id.tv_hobby2);
            if (TextUtils.isEmpty(item.character)) {
                hobby2.setVisibility(View.GONE);
            } else {
                hobby2.setVisibility(View.VISIBLE);
                hobby2.setText(item.character);
            }

            ImageView helloImage = (ImageView) holder.getView(R.id.image_hello);
            // Only "0" counts as not greeted; any other value, null included, shows the pressed
            // button and disables it.
            if ("0".equals(item.helloed)) {
                helloImage.setImageResource(R.mipmap.list_item_user_btn_bg_default);
                helloImage.setEnabled(true);
            } else {
                helloImage.setImageResource(R.mipmap.list_item_user_btn_bg_press);
                helloImage.setEnabled(false);
            }
            helloImage.setOnClickListener(new SearchHelloClickListener(this, item));
        }
    }
}
