/*
 * Hosts a paged list screen with two tab headers, a search entry and VIP upsell entry points.
 * ButterKnife binds the views; initViews styles the SearchView, picks which search icon is visible
 * from searchMode and registers with EventBus, while onCreateView fills the page list and attaches
 * the pager adapter. When the pager reports a new page, onPageSelected restyles the tab headers.
 * searchMode starts from Global.getIsVip and changes on EventBus messages of type 4. It decides
 * whether a search click opens SearchActivity or the VIP recharge dialog, and a separate event key
 * shows a guide overlay on the search icon.
 */
package com.pl.happydate.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pl.happydate.activity.SearchActivity;
import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.view.GuideView;
import com.pl.happydate.view.LazyViewPager;
import com.pl.happydate.view.SearchPopWindow;
import com.pl.happydate.fragment.lot.LotListFragment;
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class LotFragment extends com.pl.happydate.base.BaseFragment implements LazyViewPager.OnPageChangeListener {

    /**
     * Pages for the pager, filled in onCreateView before the adapter is set and read by
     * LotPagerAdapter.getItem by index.
     */
    private List<BaseFragment> fragments;
    /**
     * Passed as is to SearchPopWindow each time showSearchPopup runs.
     */
    String keyword;

    @BindView(R.id.lot_vp)
    LazyViewPager mLotVp;
    @BindView(R.id.country_tv)
    TextView countryTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.country_line)
    View countryLine;
    @BindView(R.id.city_line)
    View cityLine;

    @BindView(R.id.btn_right)
    ImageView rightBtn;

    @BindView(R.id.searchview)
    SearchView mSearchview;

    @BindView(R.id.rl_search)
    ImageView mRlSearch;
    @BindView(R.id.main_content)
    RelativeLayout llpage;
    @BindView(R.id.iv_vip)
    ImageView miVVip;
    @BindView(R.id.iv_top_search)
    ImageView mTopSearch;
    // 1: search opens SearchActivity directly; otherwise the VIP dialog is shown
    int searchMode;
    /**
     * Holds the overlay last built by showGuide; each call replaces it.
     */
    GuideView guideView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lot;
    }

    /**
     * ButterKnife routes these seven ids here. btn_back and iv_vip both lead to openVipPage, and
     * navigation_relativelayout only logs.
     */
    @OnClick({R.id.btn_back, R.id.country_rl, R.id.city_rl, R.id.btn_right, R.id.iv_vip, R.id.iv_back, R.id.navigation_relativelayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                openVipPage();
                break;
            case R.id.country_rl:
                switchTab(0);
                break;
            case R.id.city_rl:
                switchTab(1);
                break;
            case R.id.btn_right:
                handleSearchClick();
                break;
            case R.id.iv_vip:
                Log.d("LotFragment", "onClick: " + "点击iv_vip进入vip界面");
                openVipPage();
                break;
            case R.id.iv_back:
                // Closes the whole host activity, not only this fragment.
                getActivity().finish();
                break;
            case R.id.navigation_relativelayout:
                Log.d("LotFragment", "onClick: " + "点击首页导航栏发送eventbus事件");
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        // The tab headers are restyled only here, when the pager reports a new page.
        updateTabStyle(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Moves the pager only; the headers change when onPageSelected fires.
     */
    private void switchTab(int index) {
        mLotVp.setCurrentItem(index);
    }

    /**
     * Index 0 highlights the country tab, and any other index highlights the city tab. Icon, text
     * colour and underline are swapped together so both tabs never look selected at once.
     */
    private void updateTabStyle(int index) {
        if (index == 0) {
            CommonUtils.setLeftDrawable(countryTv, R.mipmap.lot_country_s);
            countryTv.setTextColor(getResources().getColor(R.color.theme_red));
            CommonUtils.setLeftDrawable(cityTv, R.mipmap.lot_city_n);
            cityTv.setTextColor(getResources().getColor(R.color.gray_new));
            countryLine.setVisibility(View.VISIBLE);
            cityLine.setVisibility(View.INVISIBLE);
        } else {
            CommonUtils.setLeftDrawable(countryTv, R.mipmap.lot_country_n);
            countryTv.setTextColor(getResources().getColor(R.color.gray_new));
            CommonUtils.setLeftDrawable(cityTv, R.mipmap.lot_city_s);
            cityTv.setTextColor(getResources().getColor(R.color.theme_red));
            countryLine.setVisibility(View.INVISIBLE);
            cityLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called once from initViews, after the search icon visibility has been set.
     */
    private void bindSearchListeners() {
        mRlSearch.setOnClickListener(new LotClickListener5(this));
        mSearchview.setOnQueryTextListener(new LotQueryListener(this));
        mSearchview.setOnQueryTextFocusChangeListener(new LotSearchFocusListener(this));
        mTopSearch.setOnClickListener(new LotSearchClickListener(this));
    }

    /**
     * A searchMode of 1 opens SearchActivity. Any other value, including the default 0 before
     * initViews runs, shows the pay guide and the VIP recharge dialog.
     */
    private void handleSearchClick() {
        if (searchMode == 1) {
            Intent intent = new Intent(activity, SearchActivity.class);
            startActivity(intent);
        } else {
            CommonUtils.showPayGuide(getActivity(), getString(R.string.tips_search), "");
            // Set before the dialog is shown; openVipPage sets a different value for the same
            // global.
            Global.gameName = "search";
            RechargeVipDialogFragment
                    .showDialog(getActivity().getFragmentManager(), "RechargeVipDialog");
            ActiveBean.getInstance().pageVisit(getString(R.string.tips_search));
        }
    }

    /**
     * Logs analytics events, sets Global.gameName to page_fate_vip and opens the recharge dialog
     * under the fate_vip tag.
     */
    private void openVipPage() {
        CommonUtils.trackFacebookEvent("AddToWishlist", null);
        Log.d("LotFragment", "vip_center,page_fate");
        ActiveBean.getInstance().exitView("vip_center", "page_fate");
        Global.gameName = "page_fate_vip";
        RechargeVipDialogFragment.showDialog(getActivity().getFragmentManager(), "fate_vip");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // super.onCreateView must already have bound the views, because mLotVp is used right after
        // it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Log.d("LotFragment", "onCreateView: " + "----创建----->");
        // Rebuilt on each call, and it must hold at least as many pages as
        // LotPagerAdapter.getCount reports.
        fragments = new ArrayList<BaseFragment>();
        fragments.add(new LotListFragment());
        // Uses the child fragment manager, so the page fragments are managed inside this fragment.
        mLotVp.setAdapter(new LotPagerAdapter(getChildFragmentManager()));
        mLotVp.setOnPageChangeListener(this);
        return view;
    }

    /**
     * Delivered only between the register call in initViews and the unregister in onDestroy. The
     * two checks are independent, so one event can both change searchMode and show the guide.
     */
    @Subscribe
    public void onEvent(EventMessage event) {
        if (event.eventType == 4) {
            // resultCode becomes the new mode. A value of 1 shows mTopSearch and anything else
            // shows mRlSearch, the same rule that initViews and onStart apply.
            searchMode = event.resultCode;
            Log.d("LotFragment", "onEvent:" + searchMode);
            if (searchMode == 1) {
                mRlSearch.setVisibility(View.GONE);
                mTopSearch.setVisibility(View.VISIBLE);
            } else {
                mRlSearch.setVisibility(View.VISIBLE);
                mTopSearch.setVisibility(View.GONE);
            }
        }
        if ("ClickFateSayHiGuide".equals(event.key)) {
            Log.d("LotFragment", "onEvent: " + "---点击了SayHiGuide之后的响应-->");
            showGuide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping rootView and unregistering here stops EventBus from delivering events into a
        // destroyed view.
        rootView = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reports a page visit. It also re-applies the search icon visibility from
        // searchMode, so a mode change made while stopped is shown.
        ActiveBean.getInstance().pageVisit("fate");
        ActiveBean.getInstance().sendCustomEvent("page_fate",
                new ActiveBean.CustomArgument("page",
                        Global.pendingText));
        if (searchMode == 1) {
            mRlSearch.setVisibility(View.GONE);
            mTopSearch.setVisibility(View.VISIBLE);
        } else {

            mRlSearch.setVisibility(View.VISIBLE);
            mTopSearch.setVisibility(View.GONE);
        }
        // Keeps the search view from holding focus each time the page is shown again.
        mSearchview.clearFocus();
    }

    @Override
    protected void initViews() {
        Log.d("LotFragment", "init: " + "----初始化");
        // Reaches into the SearchView's own child views by id to set the text size to 14dip and to
        // swap the magnifier icon.
        SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) mSearchview.findViewById(R.id.search_src_text);
        autoComplete.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        ImageView mGoButton = (ImageView) mSearchview.findViewById(R.id.search_mag_icon);
        mGoButton.setImageResource(R.mipmap.icon_search_black);
        mGoButton.setPadding(0, 10, -12, 10);
        // The initial mode comes from the VIP flag; type 4 events may change it later.
        searchMode = Global.getIsVip();
        if (searchMode == 1) {
            mRlSearch.setVisibility(View.GONE);
            mTopSearch.setVisibility(View.VISIBLE);
        } else {

            mRlSearch.setVisibility(View.VISIBLE);
            mTopSearch.setVisibility(View.GONE);
        }
        bindSearchListeners();
        // Registration comes after the views are bound, because onEvent touches them; it is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
        bindContentTouch();
        mSearchview.setOnKeyListener(new LotKeyListener(this));
    }

    private void bindContentTouch() {
        llpage.setOnTouchListener(new LotTouchListener(this));
    }

    /**
     * Shows SearchPopWindow over main_content with the window resizing for the soft keyboard, then
     * logs a search exit event.
     */
    final void showSearchPopup() {
        Log.d("LotFragment", "opensearchpop: " + "开始搜索了");
        PopupWindow popWindow = new SearchPopWindow(activity, keyword);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation((View) activity.findViewById(R.id.main_content),
                129, 0, 0);
        Log.d("LotFragment", "search,page_fate");
        ActiveBean.getInstance().exitView("search", "page_fate");
    }

    /**
     * Builds a guide overlay on mRlSearch with a rectangular highlight of radius 50. It places an
     * image aligned to the right edge and a confirm button centred below it.
     */
    public void showGuide() {
        Log.d("LotFragment", "showGuide: " + "显示新手引导");
        ImageView juzivi = new ImageView(getActivity());
        juzivi.setImageResource(R.mipmap.juzi);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.alignWithParent = true;
        params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                RelativeLayout.TRUE);
        int left44 = 0;
        int top50 = 200;
        int right = 100;
        int bottom50 = 0;
        // Margins are raw pixels, 200 from the top and 100 from the right, so the placement shifts
        // with screen density.
        params1.setMargins(left44, top50, right, bottom50);
        juzivi.setLayoutParams(params1);

        ImageView goatit = new ImageView(getActivity());
        goatit.setImageResource(R.mipmap.got_it_button);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params3.alignWithParent = true;
        // Also 600 raw pixels from the top, not scaled by density.
        params3.topMargin = 600;
        params3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        goatit.setLayoutParams(params3);
        guideView = GuideView.GuideViewBuilder.newInstance(getActivity())
                .target(mRlSearch).setCustomGuideView(juzivi)
                .setConfirmView(goatit)
                .setRadius(0, 0)
                .setShape(GuideView.GuideShape.RECTANGULAR).setRadius(50)
                .setClip(false)
                .setListener(new LotGuideListener(this))
                .build();
        guideView.show();
    }

    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody, String tag) {
        super.onSuccessResponse(statusCode, headers, responseBody, tag);
    }


    /**
     * Adapter with a single page: getItem(position) returns the fragment at that index and getCount() gives the
     * page count.
     */
    private class LotPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        LotPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position ranges over 0..getCount()-1, so with a count of 1 only index 0 is read.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Must not be larger than the size of fragments, or getItem() would read past the end of the
            // list.
            return 1;
        }
    }
}
