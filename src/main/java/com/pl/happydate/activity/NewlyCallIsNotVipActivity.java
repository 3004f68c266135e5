/*
 * Shows a non-member a four-column grid of user avatars next to a membership prompt. initViews
 * posts one request for eight entries, and onSuccessResponse routes the reply by its relative URL
 * to parseNearbyList. That method hides the loading frame and then shows either the empty layout
 * or the grid. The buy button and the dialog area both close the prompt, report the click with the
 * statisticFrom tag from the intent, and open the membership web page. The cancel icon only closes
 * the prompt.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.NearByBean;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.utils.JsonHelper;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class NewlyCallIsNotVipActivity extends BaseActivity {

    @BindView(R.id.xRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_vip)
    Button mVipBtn;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.vip_show_rl)
    RelativeLayout mVipRl;
    @BindView(R.id.loading_fl)
    FrameLayout loadingFl;

    private String statisticFrom; // 打点用

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newlycall_isnotv;
    }

    @Override
    protected void initViews() {
        // This tag is read once here. It is then passed both to reportClick and, as an extra, to
        // the web page, so the same source tag follows the purchase flow.
        statisticFrom = getIntent().getStringExtra("statisticFrom");

        // The same string is the switch key in onSuccessResponse. If one changes without the
        // other, the reply goes unhandled.
        String relUrl = "deprecated/WebApi/Mine/getLtvsmeList.html";
        AsyncHttpResponseHandler mResponseHandler = createResponseHandler(relUrl);
        RequestParams params = newRequestParams();
        // Asks for eight entries. The adapter's index-7 check depends on this count.
        params.put("num", 8);
        HttpBean bean = new HttpBean(relUrl, params, mResponseHandler);
        httpManager.asyncHttpPost(bean);
    }

    @OnClick({R.id.btn_vip, R.id.vip_cancel_img, R.id.vip_dialog_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vip_cancel_img:
                mVipRl.setVisibility(View.GONE);
                break;
            case R.id.btn_vip:
            case R.id.vip_dialog_rl:
                openVipWebPage();
                break;
        }
    }

    private void openVipWebPage() {
        // The prompt is hidden before the web page opens, so it is no longer showing when the user
        // comes back.
        mVipRl.setVisibility(View.GONE);

        reportClick(statisticFrom);

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("data", "deprecated/WebApi/Buy2/write_v5.html");
        intent.putExtra("title", getString(R.string.VIP_member));
        intent.putExtra("type", "newlyCall");
        intent.putExtra("statisticFrom", statisticFrom);
        startActivity(intent);
    }

    /**
     * 显示充值面板
     */
    final void showVipPanel() {
        mVipRl.setVisibility(View.VISIBLE);
    }

    private void parseNearbyList(String response) {
        NearByBean nearByBean = JsonHelper.fromJson(response, NearByBean.class);
        // A reply that fails to parse returns here and leaves the loading frame visible.
        if (nearByBean == null) {
            return;
        }

        // Any code other than 200 is ignored as well, so the loading frame stays up.
        if (200 == nearByBean.code) {
            loadingFl.setVisibility(View.GONE);

            ArrayList<NearByBean.data> data = nearByBean.data;
            // With code 200, an empty list shows the empty layout and no adapter is created.
            if (data.size() == 0) {
                emptyLl.setVisibility(View.VISIBLE);
            } else {
                showNearbyList(data);
            }
        }
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String response, String relUrl) {
        super.onSuccessResponse(statusCode, headers, response, relUrl);
        switch (relUrl) {
            case "deprecated/WebApi/Mine/getLtvsmeList.html":
                parseNearbyList(response);
                break;
        }
    }

    private void showNearbyList(final ArrayList<NearByBean.data> nearByData) {
        // Four columns, so the eight requested entries fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(layoutManager);

        NotVipAdapter adapter = new NotVipAdapter(this, R.layout.item_newly_notvip, nearByData);
        // Item taps go to NewlyCallIsNotVipItemListener, which receives this activity.
        adapter.setOnItemClickListener(new NewlyCallIsNotVipItemListener(this));
        mRecyclerView.setAdapter(adapter);
    }


    private class NotVipAdapter extends BaseRecyclerAdapter<NearByBean.data> {

        public NotVipAdapter(Context context, int layoutId, List<NearByBean.data> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, NearByBean.data data) {
            ImageView img = (ImageView) holder.getView(R.id.image_icon);
            PicassoImageLoader.loadImage(NewlyCallIsNotVipActivity.this, data.img_deal, img);

            TextView tvMore = (TextView) holder.getView(R.id.tv_more);
            int position = getPositionOf(holder);
            // Index 7 is the eighth cell, the last of the eight requested, so only that cell shows
            // the more label. If fewer than eight entries arrive, the label never appears.
            if (position == 7) {
                tvMore.setVisibility(View.VISIBLE);
            }
        }
    }
}
