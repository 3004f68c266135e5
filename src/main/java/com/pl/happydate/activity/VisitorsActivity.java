/*
 * Shows the visitor list from the server. initViews logs the visit along with the page it came
 * from, wires the title and VIP banner, and starts a refresh. The refresh posts the visitor
 * request with the session key, and onSuccessResponse replaces the rows in place and toggles the
 * empty view. The visitors list is shared with the adapter, so it changes only through clear and
 * addAll followed by notifyDataSetChanged.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.VisitorListBean;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * The members who visited the user's profile. Only VIPs open a visitor's profile; the others get
 * the pay guide.
 */
public class VisitorsActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    @BindView(R.id.tv_visitor_vip)
    TextView mVipTv;

    /**
     * This is the same list object the adapter reads. It is final and refilled in place, so the
     * adapter always sees the current rows.
     */
    private final ArrayList<VisitorListBean.VisitorBean> visitors = new ArrayList<>();
    private VisitorAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitors;
    }

    @Override
    protected void initViews() {
        // Logs a visitor_list event with the caller's prePage extra, which is null when the extra
        // is missing.
        ActiveBean.getInstance().sendCustomEvent("visitor_list", new ActiveBean.CustomArgument("page", getIntent().getStringExtra("prePage")));
        mTitleBar.getCenterTx().setText(getString(R.string.my_visitor));
        mTitleBar.getCenterTx().setOnClickListener(new ScrollToTopListener(this));
        // Kept in a local so that row taps from non-VIP users can reuse the banner's handler.
        final VisitorsMyVisitorListener vipListener = new VisitorsMyVisitorListener(this);
        mVipTv.setOnClickListener(vipListener);

        adapter = new VisitorAdapter(this, R.layout.item_visitor, visitors);
        adapter.attachToRecyclerView(new OnItemClickListener<VisitorListBean.VisitorBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, VisitorListBean.VisitorBean bean, int position) {
                // Any value other than 1 counts as non-VIP and sends the user to the pay guide
                // instead of the profile.
                if (Global.getIsVip() != 1) {
                    vipListener.onClick(view);
                    return;
                }
                Intent intent = new Intent(VisitorsActivity.this, NPCDetailActivity.class);
                // String.valueOf turns the visitor field into text, so a visitor value of 123 is
                // sent as "123".
                intent.putExtra("data", String.valueOf(bean.visitor));
                intent.putExtra("from", "visitor");
                intent.putExtra("prePage", "page_visitor_list");
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, VisitorListBean.VisitorBean bean, int position) {
                return false;
            }
        }, mXRecyclerView);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mXRecyclerView.setAdapter(adapter);
        // Only pull to refresh is used. No paging parameter is sent, so onLoadMore is left empty.
        mXRecyclerView.setLoadingMoreEnabled(false);
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestVisitors();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Shows the header and starts a refresh, which runs onRefresh and makes the first request.
        // The loading listener must already be set, or nothing would be requested.
        mXRecyclerView.setRefreshing(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the banner hides as soon as the user comes back as a VIP.
        mVipTv.setVisibility(Global.getIsVip() == 1 ? View.GONE : View.VISIBLE);
    }

    void requestVisitors() {
        RequestParams params = newRequestParams();
        params.put("date_token", Global.getSessionKey());
        httpManager.asyncHttpPost(new HttpBean(Constant.visitorGetUrl, params, createResponseHandler(Constant.visitorGetUrl)));
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String response, String url) {
        super.onSuccessResponse(statusCode, headers, response, url);
        // Only the visitor reply is handled; replies for other URLs return after the base
        // handling.
        if (!Constant.visitorGetUrl.equals(url)) {
            return;
        }
        // The header is closed before parsing, so it stops spinning even when the reply is
        // unusable.
        mXRecyclerView.refreshComplete();
        VisitorListBean bean = JsonHelper.fromJson(response, VisitorListBean.class);
        // A failed parse, a non-zero error or a missing list keeps the earlier rows on screen.
        if (bean != null && bean.error == 0 && bean.visitor != null) {
            visitors.clear();
            visitors.addAll(bean.visitor);
            adapter.notifyDataSetChanged();
        }
        // This runs even when nothing was replaced, so a first reply that fails, with no rows
        // loaded yet, shows the empty view.
        mEmptyLl.setVisibility(visitors.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String response, Throwable throwable, String url) {
        super.onFailResponse(statusCode, headers, response, throwable, url);
        // A failed request only ends the refresh; the rows and the empty view stay as they were.
        mXRecyclerView.refreshComplete();
    }

    /**
     * An inner class so that convert can call the activity's getString.
     */
    class VisitorAdapter extends BaseRecyclerAdapter<VisitorListBean.VisitorBean> {
        VisitorAdapter(Context context, int layoutId, List<VisitorListBean.VisitorBean> data) {
            super(context, layoutId, data);
        }

        @Override
        public void convert(RecyclerViewHolder holder, VisitorListBean.VisitorBean bean) {
            ImageView headImg = holder.getView(R.id.img_head);
            PicassoImageLoader.loadAvatarTagged(CommonUtils.getThumbnailUrl(bean.image_url), headImg, "VisitorsActivity", bean.gender);
            holder.setText(R.id.tv_name, bean.name);
            // Age is the number followed by the at_the_age_of string, so an age of 25 shows as 25
            // plus that suffix.
            holder.setText(R.id.tv_age, bean.age + getString(R.string.at_the_age_of));
            holder.getView(R.id.img_vip).setVisibility(bean.is_vip == 1 ? View.VISIBLE : View.GONE);
            // Both badges are set in each direction because rows are recycled. Leaving out the
            // GONE case would keep a badge from an earlier visitor.
            holder.getView(R.id.img_online).setVisibility(bean.online ? View.VISIBLE : View.GONE);
        }
    }
}
