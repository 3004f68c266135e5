/*
 * Hosts the nearby and circle pages in a LazyViewPager, with a text-and-underline tab for each and
 * a button that opens the VIP web page. initViews builds both child pages and the adapter. Tab
 * clicks only move the pager, and the tab styling is driven from onPageSelected through
 * updateTabs. The circle page can be opened only when the stored "sex" preference is "1";
 * otherwise the pager is sent back to the nearby page and a dialog is shown.
 */
package com.pl.happydate.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pl.happydate.activity.WebViewActivity;
import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.fragment.nearby.CircleFragment;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.view.ConfirmDialog;
import com.pl.happydate.view.LazyViewPager;
import com.pl.hichatting.R;

import java.util.ArrayList;
import java.util.List;

public class NearbyBaseFragment extends BaseFragment implements LazyViewPager.OnPageChangeListener {
    @BindView(R.id.circle_line)
    View mCircleLine;
    @BindView(R.id.circle_tv)
    TextView mCircleTv;
    @BindView(R.id.viewPager)
    LazyViewPager mLazyViewPager;
    @BindView(R.id.nearby_line)
    View mNearbyLine;
    @BindView(R.id.nearby_tv)
    TextView mNearbyTv;
    private List<BaseFragment> fragments;

    /**
     * Serves the children from the fragments list, which initViews must fill before the adapter is
     * set. getItem casts each BaseFragment to a support Fragment.
     */
    private class NearbyPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        NearbyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count is fixed at 2, matching the two fragments added in initViews; adding a
            // page means changing both.
            return 2;
        }
    }

    /**
     * Records the "nearby-vip" click, then opens WebViewActivity with a relative page path, a
     * title and the same source tag in its extras.
     */
    private void openVipPage() {
        reportClick("nearby-vip");
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("data", "deprecated/WebApi/Buy2/write_v5.html");
        intent.putExtra("title", getString(R.string.VIP_member));
        intent.putExtra("type", "vipCenter");
        intent.putExtra("statisticFrom", "nearby-vip");
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearbybase;
    }

    /**
     * The list is filled before the adapter is attached, because getItem reads it as soon as the
     * pager asks for pages.
     */
    @Override
    protected void initViews() {
        fragments = new ArrayList<>();
        fragments.add(new NearbyFragment());
        fragments.add(new CircleFragment());
        mLazyViewPager.setAdapter(new NearbyPagerAdapter(getChildFragmentManager()));
        mLazyViewPager.setOnPageChangeListener(this);
    }

    /**
     * Only moves the pager; colors and underlines change later when the pager reports the
     * selection.
     */
    private void selectTab(int index) {
        mLazyViewPager.setCurrentItem(index);
    }

    /**
     * R.id.btn_back opens the VIP page instead of navigating back. Unknown ids are ignored.
     */
    @OnClick({R.id.nearby_tv, R.id.btn_back, R.id.circle_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                openVipPage();
                return;
            case R.id.circle_tv:
                selectTab(1);
                return;
            case R.id.nearby_tv:
                selectTab(0);
                return;
            default:
                return;
        }
    }

    /**
     * Index 0 styles the nearby tab as active. Any other index is treated as the circle tab and
     * passes through the preference check first.
     */
    private void updateTabs(int index) {
        if (index == 0) {
            mNearbyTv.setTextColor(getResources().getColor(R.color.theme_red));
            mCircleTv.setTextColor(getResources().getColor(R.color.gray_new));
            mNearbyLine.setVisibility(View.VISIBLE);
            mCircleLine.setVisibility(View.INVISIBLE);
            return;
        }

        // A missing "sex" value defaults to "1", so the circle tab is allowed unless a different
        // value has been stored.
        if (!"1".equals((String) SharedPrefsUtils.getValue(activity, "sex", "1"))) {
            ConfirmDialog.show(activity, getString(R.string.dialog_title), getString(R.string.the_circle_is_temporarily_unavailable), getString(R.string.cancel), getString(R.string.determine), new CircleDialogListener(this), true);
            // The pager is reset to page 0 and this call returns before restyling, so the circle
            // tab is never marked active in this branch.
            mLazyViewPager.setCurrentItem(0);
            return;
        }

        mNearbyTv.setTextColor(getResources().getColor(R.color.gray_new));
        mCircleTv.setTextColor(getResources().getColor(R.color.theme_red));
        mNearbyLine.setVisibility(View.INVISIBLE);
        mCircleLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
