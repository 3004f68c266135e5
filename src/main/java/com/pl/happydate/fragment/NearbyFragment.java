/*
 * Shows a paged list of nearby members in an XRecyclerView, first from a reply cached in shared
 * preferences and then from network pages. Each successful reply goes through
 * handleNearbyResponse, where the refreshing flag decides whether the page replaces the list and
 * cache or is appended. Hello state lives in each row's helloed field: sayHelloToAll marks every
 * row and posts their mids in one request, and a "checkHi" event marks the row last opened through
 * NearbyItemClickListener. "msgRemind" events fill a chat notify bar while the fragment is
 * resumed, and tapping that bar opens a chat with the stored mid and nickname.
 */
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.activity.ChatActivity;
import com.pl.happydate.activity.WebViewActivity;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.model.NearByBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LocalLog;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.ToastUtils;
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NearbyFragment extends BaseFragment {

    /**
     * Filled by NearbyFragment_ViewBinding and set to null again by its unbind, so these views are
     * only usable between binding and unbinding.
     */
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.notify_root_ll)
    LinearLayout notiftLl;
    @BindView(R.id.icon_notify_image)
    ImageView notifyIconImage;
    @BindView(R.id.name_notify_tv)
    TextView notifyNameTv;
    @BindView(R.id.content_notify_tv)
    TextView notifyContentTv;
    /**
     * Holds the list shown from the cache or a network load; it stays null until one of them
     * succeeds.
     */
    ArrayList<NearByBean.data> nearbyList;
    /**
     * Read by handleNearbyResponse and onFailResponse to decide whether a reply ends a
     * pull-to-refresh (true) or a load-more (false).
     */
    boolean refreshing;
    NearbyAdapter adapter;
    int page = 1;
    final WeakHandler handler = new WeakHandler(this);
    /**
     * Row last opened through NearbyItemClickListener; a later "checkHi" event marks this row as
     * greeted.
     */
    NearByBean.data selectedData;

    /**
     * 点击chat:notify打开聊天界面
     */
    private String chatMid;
    /**
     * Set together with chatMid by showChatNotify; openChat only acts when both are non-empty.
     */
    private String chatNickname;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so events arrive even while the view is not shown.
        // For that reason onEvent checks isResumed before touching the notify bar.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler serves three views: the notify bar opens the chat, the "say all" row greets
     * every listed member, and the back button opens the VIP member page.
     */
    @OnClick({R.id.notify_root_ll, R.id.say_all_rl, R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notify_root_ll:
                openChat();
                break;
            case R.id.say_all_rl:
                sayHelloToAll();
                break;
            case R.id.btn_back:
                openVip();
                break;
        }
    }

    /**
     * Reports the click under "nearby-vip", then opens WebViewActivity with that same value passed
     * as statisticFrom.
     */
    private void openVip() {
        reportClick("nearby-vip");
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("data", "deprecated/WebApi/Buy2/write_v5.html");
        intent.putExtra("title", getString(R.string.VIP_member));
        intent.putExtra("type", "vipCenter");
        intent.putExtra("statisticFrom", "nearby-vip");
        startActivity(intent);

    }

    @Subscribe
    public void onEvent(EventMessage message) {
        // Needs both selectedData and adapter. Without a previously opened row or a built list,
        // the event is dropped.
        if ("checkHi".equals(message.key) && selectedData != null && adapter != null) {
            selectedData.helloed = "1";
            adapter.notifyDataSetChanged();
        } else if ("msgRemind".equals(message.key)) {
            //收到聊天提醒，弹出Notify
            if (isResumed()) {
                showChatNotify(message);
            }
        }
    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String responseString, Throwable throwable, String from) {
        super.onFailResponse(statusCode, headers, responseString, throwable, from);
        // A failed request must still end the spinner that started it, otherwise the list stays in
        // its loading state.
        if (refreshing) {
            mXRecyclerView.refreshComplete();
        } else {
            mXRecyclerView.loadMoreComplete();
        }
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String responseString, String from) {
        super.onSuccessResponse(statusCode, headers, responseString, from);
        handleNearbyResponse(responseString, from);
    }

    /**
     * Parses a list reply. Only a parsed bean with code 200 changes the list; anything else just
     * stops both the refresh and the load-more spinners.
     */
    private void handleNearbyResponse(String response, String from) {
        NearByBean nearByBean = JsonHelper.fromJson(response, NearByBean.class);
        if (nearByBean != null && 200 == nearByBean.code) {
            ArrayList<NearByBean.data> data = nearByBean.data;
            // A refresh replaces the list, the adapter and the cached reply, which is stored under
            // the key passed as from. loadCachedList reads the nearby list path as its key, so the
            // cache is found again only when from is that path.
            if (refreshing) {
                // 缓存第一页
                SharedPrefsUtils.putValue(activity, from, response);
                nearbyList = data;
                adapter = new NearbyAdapter(activity, R.layout.item_nearbyfragment, nearbyList);
                mXRecyclerView.setAdapter(adapter);
                mXRecyclerView.refreshComplete();
            } else {
                // Appending needs nearbyList and adapter to exist already, either from the cache
                // or from an earlier refresh.
                nearbyList.addAll(data);
                adapter.notifyDataSetChanged();
                mXRecyclerView.loadMoreComplete();
            }
            // Set after both branches because a refresh installs a new adapter that has no item
            // listener yet.
            adapter.setOnItemClickListener(new NearbyItemClickListener(this));
        } else {
            mXRecyclerView.refreshComplete();
            mXRecyclerView.loadMoreComplete();
        }
    }

    private void openChat() {
        // Both values come from the last chat notify, so before any notify arrives a tap on the
        // bar does nothing.
        if (!TextUtils.isEmpty(chatMid) && !TextUtils.isEmpty(chatNickname)) {
            notiftLl.setVisibility(View.GONE);
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("mid", chatMid);
            intent.putExtra("nickname", chatNickname);
            startActivity(intent);
        }
    }

    @Override
    protected void initViews() {
        // Only the cache is shown here; this method makes no request.
        loadCachedList();//如果有缓存，显示缓存；

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the empty view, layout manager and loading listener are set
        // again each time, and the list is put back into its refreshing state.
        initRecyclerView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Handler used by showChatNotify for its delayed runnable; it refers to the fragment only
     * through a weak reference.
     */
    static class WeakHandler extends Handler {
        private WeakReference<NearbyFragment> fragmentRef;

        public WeakHandler(NearbyFragment nearbyFragment) {
            fragmentRef = new WeakReference<>(nearbyFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            NearbyFragment f = fragmentRef.get();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    /**
     * Returns the same path that loadNearbyPage posts to and that loadCachedList uses as its cache
     * key.
     */
    @Override
    protected String getTitleText() {
        return "deprecated/WebApi/Nearby/getListPage.html";
    }

    /**
     * Fills the list from the stored reply when there is one. An empty string, unparsable JSON or
     * a code other than 200 leaves nearbyList and adapter unset.
     */
    private void loadCachedList() {
        String response = (String) SharedPrefsUtils.getValue(activity, "deprecated/WebApi/Nearby/getListPage.html", "");//读取缓存
        if (!TextUtils.isEmpty(response)) {
            NearByBean nearByBean = JsonHelper.fromJson(response, NearByBean.class);
            if (nearByBean != null) {
                if (200 == nearByBean.code) {
                    // The cached list is also stored in nearbyList, so load-more and "say hello to
                    // all" work on it before a network refresh succeeds.
                    nearbyList = nearByBean.data;
                    adapter = new NearbyAdapter(activity, R.layout.item_nearbyfragment, nearbyList);
                    mXRecyclerView.setAdapter(adapter);
                }
            }
        }
    }

    private void initRecyclerView() {
        mXRecyclerView.setEmptyView(CommonUtils.inflateView(R.layout.view_no_network));
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mXRecyclerView.setLoadingListener(new NearbyLoadingListener(this));
        mXRecyclerView.setRefreshProgressStyle(3);
        mXRecyclerView.setLoadingMoreProgressStyle(25);
        mXRecyclerView.setRefreshing(true);
    }

    /**
     * Requests one page of 20 members for the current page number, sending province, city and area
     * from shared preferences, each of which defaults to an empty string.
     */
    final void loadNearbyPage() {
        String url = "deprecated/WebApi/Nearby/getListPage.html";
        AsyncHttpResponseHandler responseHandler = createResponseHandler(url);
        RequestParams params = newRequestParams();
        params.put("num", 20);
        params.put("page", page);
        params.put("province", SharedPrefsUtils.getValue(activity, "province", ""));
        params.put("city", SharedPrefsUtils.getValue(activity, "city", ""));
        params.put("area", SharedPrefsUtils.getValue(activity, "area", ""));
        HttpBean httpBean = new HttpBean(url, params, responseHandler);
        httpManager.asyncHttpPost(httpBean);
    }

    private void sayHelloToAll() {
        // The size check also guards the substring below, which needs at least one appended comma.
        if (nearbyList != null && nearbyList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < nearbyList.size(); i++) {
                sb.append(nearbyList.get(i).mid);
                sb.append(",");
                // Rows are marked greeted and redrawn before the request is sent.
                nearbyList.get(i).helloed = "1";
            }
            ToastUtils.showToast(activity);
            adapter.notifyDataSetChanged();

            String mids = sb.toString();
            // Drops the trailing comma: mids "a" and "b" build "a,b," and are sent as "a,b".
            String sendMids = mids.substring(0, mids.length() - 1);
            String setHelloAllUrl = "deprecated/WebApi/Chat/setHelloAll.html";
            RequestParams params = newRequestParams();
            params.put("mids", sendMids);
            // The reply is handed to a NearbyResponseHandler rather than to a handler made by
            // createResponseHandler, as the list request is.
            HttpBean httpBean = new HttpBean(setHelloAllUrl, params, ModelHttpManager.getInstance().getResponseHandler(setHelloAllUrl, new NearbyResponseHandler(this)));
            httpManager.asyncHttpPost(httpBean);
        }
    }

    /**
     * Fills and shows the notify bar for an incoming chat message. payload becomes the chat mid,
     * name becomes the nickname and title, text becomes the avatar image and sourceId becomes the
     * message line.
     */
    private void showChatNotify(EventMessage eventMessage) {
        LocalLog.debug(NearbyFragment.class.getSimpleName() + "onResume...");
        //显示Notify
        chatMid = eventMessage.payload;
        chatNickname = eventMessage.name;
        PicassoImageLoader.loadImage(activity, eventMessage.text, notifyIconImage);
        notifyNameTv.setText(eventMessage.name);
        notifyContentTv.setText(eventMessage.sourceId);
        notiftLl.setVisibility(View.VISIBLE);
        // Schedules a HideNotifyRunnable on handler after 15 * 1000 = 15000 ms.
        handler.postDelayed(new HideNotifyRunnable(this), 15 * 1000);
    }

    /**
     * Binds each nearby member to a row of item_nearbyfragment. Rows are recycled, so each
     * optional view below is set visible or gone on every bind, never only hidden.
     */
    class NearbyAdapter extends BaseRecyclerAdapter<NearByBean.data> {
        final NearbyFragment nearbyFragment = NearbyFragment.this;

        /**
         * 构建一个基础的数据适配器
         *
         * @param context    上下文环境
         * @param layoutId   列表中每一个子View的资源文件id
         * @param dataSource 解析Json后得到的对象的泛型数据集合
         */
        NearbyAdapter(Context context, int layoutId, List<NearByBean.data> dataSource) {
            super(context, layoutId, dataSource);
        }

        @Override
        public void convert(RecyclerViewHolder holder, final NearByBean.data item) {
            // 头像
            final ImageView imageView = (ImageView) holder.getView(R.id.image_icon);
            PicassoImageLoader.loadImage(activity, item.img, imageView);
            // 昵称
            holder.setText(R.id.tv_nickname, item.nickname);
            // 年龄
            holder.setText(R.id.tv_age, item.age + getString(R.string.at_the_age_of));
            // 地区
            holder.setText(R.id.tv_area, item.province);
            // 是否为 VIP
            ImageView vipImg = (ImageView) holder.getView(R.id.vip_img);
            if (item.flag_vip) {
                vipImg.setVisibility(View.VISIBLE);
            } else {
                vipImg.setVisibility(View.GONE);
            }
            TextView tv_height = (TextView) holder.getView(R.id.tv_height);
            // Empty fields are hidden, and a filled field is shown again for recycled rows.
            if (TextUtils.isEmpty(item.height)) {
                tv_height.setVisibility(View.GONE);
            } else {
                tv_height.setVisibility(View.VISIBLE);
                tv_height.setText(item.height + "cm");
            }
            // 兴趣
            TextView tv_hobby1 = (TextView) holder.getView(R.id.tv_hobby1);
            if (TextUtils.isEmpty(item.hobby)) {
                tv_hobby1.setVisibility(View.GONE);
            } else {
                tv_hobby1.setVisibility(View.VISIBLE);
                tv_hobby1.setText(item.hobby);
            }
            // 性格
            TextView tv_hobby2 = (TextView) holder.getView(R.id.tv_hobby2);
            if (TextUtils.isEmpty(item.character)) {
                tv_hobby2.setVisibility(View.GONE);
            } else {
                tv_hobby2.setVisibility(View.VISIBLE);
                tv_hobby2.setText(item.character);
            }
            // 位置地区
            holder.setText(R.id.tv_location, item.distance + "km");
            // 打招呼
            ImageView helloImage = (ImageView) holder.getView(R.id.image_hello);
            // Only the string "0" counts as not yet greeted, which shows the default image and
            // leaves the button clickable. "1", null or any other value shows the pressed image
            // and disables the button.
            if ("0".equals(item.helloed)) {
                helloImage.setImageResource(R.mipmap.list_item_user_btn_bg_default);
                helloImage.setEnabled(true);
            } else {
                helloImage.setImageResource(R.mipmap.list_item_user_btn_bg_press);
                helloImage.setEnabled(false);
            }
            // A new listener on each bind ties the button to the item now shown in this recycled
            // row.
            helloImage.setOnClickListener(new NearbyClickListener2(this, item));
        }

    }

}
