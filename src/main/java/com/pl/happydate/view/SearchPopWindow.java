/*
 * Builds a focusable full-screen popup with a translucent backdrop, a search field, search and
 * cancel buttons, and a refreshable member list. The keyword field follows every edit in the
 * search field. A submit copies the query and clicks the search button, and requestSearch posts
 * the keyword, page number and session key. On success, members is rebuilt or extended depending
 * on loading. After either response, complete ends whichever refresh or load-more the list is
 * showing. The adapter holds the same members list, so changes to it appear after
 * notifyDataSetChanged.
 */
package com.pl.happydate.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.activity.MemberDetailActivity;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.model.FateBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen popup that searches members by keyword (/account/search), one page at a time:
 * a refresh asks for page 0 again and replaces the list, a load-more asks for the next page and
 * adds it. A tap on a member opens its detail page.
 */
public class SearchPopWindow extends PopupWindow implements ModelHttpManager.IHttpResponse {
    /**
     * Current search text. Every edit changes it, not only a submit, so a request sends whatever
     * is typed at that moment.
     */
    String keyword;
    /**
     * Used to inflate rows, load images and start the detail page.
     */
    Activity activity;
    SearchView searchView;
    /** true while a refresh (page 0) is asked for, false while a load-more is. */
    boolean loading = true;
    /**
     * Sent as the page parameter. It starts at 0 and is package-visible like loading, so other
     * classes in this package can set it before requestSearch.
     */
    int pageNumber;
    private final XRecyclerView recyclerView;
    /**
     * The same list object is given to the adapter, so it is cleared and filled in place and never
     * replaced.
     */
    private final List<FateBean.InfoBean> members = new ArrayList<>();
    private final MemberAdapter adapter;

    public SearchPopWindow(Activity activity, String keyword) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_search, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.activity = activity;
        this.keyword = keyword;
        // Translucent black backdrop, alpha 0x66 or about 40 percent, behind the content.
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        View view = getContentView();
        view.setOnTouchListener(new DismissTouchListener(this, view));
        final View searchButton = view.findViewById(R.id.tv_search);
        searchButton.setOnClickListener(new SearchClickListener(this));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new SearchCancelListener(this));
        searchView = (SearchView) view.findViewById(R.id.searchview);
        // false fills in the field without submitting it; the constructor starts the first request
        // itself below.
        searchView.setQuery(keyword, false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                SearchPopWindow.this.keyword = query;
                // A submit goes through the button's click listener, so both ways of searching act
                // the same.
                searchButton.performClick();
                // true tells SearchView the submit was handled, so it takes no default action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                SearchPopWindow.this.keyword = newText;
                // Only updates keyword; typing alone sends no request.
                return true;
            }
        });
        recyclerView = (XRecyclerView) view.findViewById(R.id.sRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setLoadingListener(new SearchLoadingListener(this));
        adapter = new MemberAdapter();
        recyclerView.setAdapter(adapter);
        // A null or empty starting keyword leaves the list empty until the user searches.
        if (keyword != null && keyword.length() > 0) {
            requestSearch();
        }
    }

    void requestSearch() {
        RequestParams params = new RequestParams();
        // A repeatable entity and no JSON streamer send the params as an ordinary form body that
        // can be sent again.
        params.setHttpEntityIsRepeatable(true);
        params.setUseJsonStreamer(false);
        params.put("date_token", Global.getSessionKey());
        params.put("keyword", keyword);
        params.put("page", pageNumber);
        // Asynchronous; the response comes back to this window through the IHttpResponse
        // callbacks.
        ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.accountSearchUrl, params, this));
    }

    @Override
    public void onSuccessResponse(int errorCode, Header[] headers, String content, String url) {
        // fateBean may be null; the check below then adds nothing, but the indicator is still
        // stopped.
        FateBean fateBean = JsonHelper.fromJson(content, FateBean.class);
        // A refresh replaces the list; a load-more keeps earlier pages and appends to them.
        if (loading) {
            members.clear();
        }
        if (fateBean != null && fateBean.search_list != null) {
            members.addAll(fateBean.search_list);
        }
        // Called even when nothing was added, so a cleared list shows as empty.
        adapter.notifyDataSetChanged();
        complete();
    }

    @Override
    public void onFailResponse(int errorCode, Header[] headers, String content, Throwable error, String url) {
        // A failure leaves the list as it was but still stops the refresh or load-more indicator.
        complete();
    }

    private void complete() {
        // Reads the same flag as the success path, so the indicator that is stopped matches the
        // request that was made.
        if (loading) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
    }

    private class MemberAdapter extends BaseRecyclerAdapter<FateBean.InfoBean> {

        MemberAdapter() {
            // Passes the window's members list, which onSuccessResponse edits in place.
            super(activity, R.layout.item_search_member, members);
        }

        @Override
        public void convert(RecyclerViewHolder holder, final FateBean.InfoBean data) {
            holder.setText(R.id.tv_nickname, data.nickname);
            // age is turned into text because setText here takes a string.
            holder.setText(R.id.tv_age, String.valueOf(data.age));
            PicassoImageLoader.loadImage(activity, data.image_url, (ImageView) holder.getView(R.id.image));
            // A new listener is set each time a row is bound, so a recycled row opens the member
            // it now shows.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, MemberDetailActivity.class);
                    // The member id goes to the detail page as a string extra named data.
                    intent.putExtra("data", String.valueOf(data.id));
                    activity.startActivity(intent);
                }
            });
        }
    }
}
