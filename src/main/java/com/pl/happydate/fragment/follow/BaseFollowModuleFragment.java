/*
 * Shows a paged list of member records from an endpoint each subclass supplies, in an
 * XRecyclerView with pull-to-refresh and load-more. initViews installs FollowLoadingListener and
 * starts a refresh; the listener sets refreshing and page, loadData posts page and num=10, and the
 * response callbacks either replace the list and adapter (refresh) or append to it (load more),
 * then end the matching loading state. A checkHi EventBus event marks the last opened item as
 * helloed; the subscription lasts from onViewCreated to onDestroyView.
 */
package com.pl.happydate.fragment.follow;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.NearByBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFollowModuleFragment extends BaseFragment {

    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    /**
     * Page number sent with each request: reset to 1 on refresh and incremented before each load
     * more.
     */
    int page = 1;
    /**
     * Rows the adapter shows; replaced on a refresh response and appended to on a load-more
     * response, null until the first successful refresh.
     */
    ArrayList<NearByBean.data> dataList;
    /**
     * Created anew on each successful refresh response; load more reuses it and only notifies.
     */
    FollowAdapter adapter;
    /**
     * Row last opened from the list; the checkHi event sets this item's helloed.
     */
    NearByBean.data selectedItem;
    /**
     * True while a refresh is in flight and false for load more; decides how a response is applied
     * and which loading state is ended.
     */
    boolean refreshing;
    /**
     * Holds the fragment only weakly; rows post their delayed hello updates through it.
     */
    final FragmentWeakHandler handler = new FragmentWeakHandler(this);

    public BaseFollowModuleFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        // Acts only for a checkHi key, and only once an item has been opened and an adapter
        // exists; the whole list is redrawn so the changed row picks up its new hello state.
        if ("checkHi".equals(message.key) && this.selectedItem != null && this.adapter != null) {
            this.selectedItem.helloed = "1";
            this.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String responseString, Throwable throwable, String resultCode) {
        super.onFailResponse(statusCode, headers, responseString, throwable, resultCode);
        // A failed request stops the loading indicator that matches the current mode and leaves
        // the list as it was.
        if (this.refreshing) {
            this.mXRecyclerView.refreshComplete();
        } else {
            this.mXRecyclerView.loadMoreComplete();
        }

    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String responseString, String key) {
        super.onSuccessResponse(statusCode, headers, responseString, key);
        // The body is parsed as NearByBean; a null result or a null data list is ignored.
        NearByBean result = JsonHelper.fromJson(responseString, NearByBean.class);
        if (result != null && result.data != null) {
            // The progress bar only covers the first load and is hidden on the first usable
            // response.
            if (this.mProgressBar.getVisibility() == View.VISIBLE) {
                this.mProgressBar.setVisibility(View.GONE);
            }

            ArrayList<NearByBean.data> moreMembers = result.data;
            if (this.refreshing) {
                // Only refresh responses are stored in shared preferences, under the key the
                // callback receives.
                SharedPrefsUtils.putValue(this.activity, key, responseString);
                this.dataList = moreMembers;
                // The empty view shows when a refresh returns zero rows and hides otherwise.
                if (this.dataList.size() > 0) {
                    this.emptyLl.setVisibility(View.GONE);
                } else {
                    this.emptyLl.setVisibility(View.VISIBLE);
                }

                // A fresh adapter is built over the new list so the view shows only the refreshed
                // rows.
                this.adapter = new FollowAdapter(this.activity, R.layout.item_nearbyfragment, this.dataList);
                this.mXRecyclerView.setAdapter(this.adapter);
                this.mXRecyclerView.refreshComplete();
            } else {
                // Appends to the same list the adapter holds, so notifying is enough to show the
                // new page.
                this.dataList.addAll(moreMembers);
                this.adapter.notifyDataSetChanged();
                this.mXRecyclerView.loadMoreComplete();
            }

            // Set after both branches so the item listener is on whichever adapter is current.
            this.adapter.setOnItemClickListener(new FollowItemClickListener(this));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_followmodule;
    }

    @Override
    protected void initViews() {
        this.mXRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        // The loading listener turns pull and scroll gestures into refresh and load-more requests.
        this.mXRecyclerView.setLoadingListener(new FollowLoadingListener(this));
        this.mXRecyclerView.setRefreshProgressStyle(3);
        this.mXRecyclerView.setLoadingMoreProgressStyle(25);
        // Starts the first refresh as soon as the views are set up.
        this.mXRecyclerView.setRefreshing(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers for EventBus events once the view exists; onDestroyView unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * Relative endpoint path that loadData posts to.
     */
    protected abstract String getRequestUrl();

    /**
     * Builds a POST carrying the current page and a page size of 10 and sends it through the base
     * fragment's http manager; for example, the second load more after a refresh sends page=3 and
     * num=10.
     */
    final void loadData() {
        String requestUrl = this.getRequestUrl();
        AsyncHttpResponseHandler responseHandler = this.createResponseHandler(requestUrl);
        RequestParams requestParams = this.newRequestParams();
        requestParams.put("page", this.page);
        requestParams.put("num", 10);
        HttpBean httpBean = new HttpBean(this.getRequestUrl(), requestParams, responseHandler);
        this.httpManager.asyncHttpPost(httpBean);
    }

    /**
     * Binds each NearByBean.data to an item_nearbyfragment row: avatar, nickname, age, province,
     * VIP badge, optional height, hobby and character, and the hello button.
     */
    class FollowAdapter extends BaseRecyclerAdapter<NearByBean.data> {
        // outer fragment, used by the hello click listener
        final BaseFollowModuleFragment fragment = BaseFollowModuleFragment.this;

        public FollowAdapter(Context context, int itemLayoutId, List<NearByBean.data> datas) {
            super(context, itemLayoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, NearByBean.data item) {
            PicassoImageLoader.loadImage(BaseFollowModuleFragment.this.activity, item.img, (ImageView)holder.getView(R.id.image_icon));
            holder.setText(R.id.tv_nickname, item.nickname);
            // The age is followed by the at_the_age_of string, e.g. 25 plus that text.
            holder.setText(R.id.tv_age, item.age + BaseFollowModuleFragment.this.getString(R.string.at_the_age_of));
            holder.setText(R.id.tv_area, item.province);
            ImageView vipImage = (ImageView)holder.getView(R.id.vip_img);
            vipImage.setVisibility(item.flag_vip ? View.VISIBLE : View.GONE);
            TextView tv_height = (TextView)holder.getView(R.id.tv_height);
            // An empty height hides the view; otherwise a value such as 170 is shown as 170cm.
            if (TextUtils.isEmpty(item.height)) {
                tv_height.setVisibility(View.GONE);
            } else {
                tv_height.setVisibility(View.VISIBLE);
                tv_height.setText(item.height + "cm");
            }

            TextView tv_hobby1 = (TextView)holder.getView(R.id.tv_hobby1);
            if (TextUtils.isEmpty(item.hobby)) {
                tv_hobby1.setVisibility(View.GONE);
            } else {
                tv_hobby1.setVisibility(View.VISIBLE);
                tv_hobby1.setText(item.hobby);
            }

            TextView tv_hobby2 = (TextView)holder.getView(R.id.tv_hobby2);
            if (TextUtils.isEmpty(item.character)) {
                tv_hobby2.setVisibility(View.GONE);
            } else {
                tv_hobby2.setVisibility(View.VISIBLE);
                tv_hobby2.setText(item.character);
            }

            TextView tv_location = (TextView)holder.getView(R.id.tv_location);
            // The location view is hidden on every row.
            tv_location.setVisibility(View.GONE);
            ImageView imageView = (ImageView)holder.getView(R.id.image_hello);
            // Only an exact "0" counts as not yet helloed and leaves the button enabled; any other
            // value, including null, shows the pressed image and disables it.
            if ("0".equals(item.helloed)) {
                imageView.setImageResource(R.mipmap.list_item_user_btn_bg_default);
                imageView.setEnabled(true);
            } else {
                imageView.setImageResource(R.mipmap.list_item_user_btn_bg_press);
                imageView.setEnabled(false);
            }

            // A new listener is set on every bind so a recycled row's button always refers to the
            // item it currently shows.
            imageView.setOnClickListener(new FollowHelloClickListener(this, item));
        }
    }

    /**
     * Handler that references the fragment weakly so posted work does not keep it reachable; it is
     * bound to the looper of the thread that creates the fragment.
     */
    static class FragmentWeakHandler extends Handler {
        private WeakReference<BaseFollowModuleFragment> fragmentRef;

        public FragmentWeakHandler(BaseFollowModuleFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseFollowModuleFragment fragment = this.fragmentRef.get();
        }
    }
}
