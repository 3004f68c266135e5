/*
 * Hosts two follow lists in a LazyViewPager, with two tab labels and their underlines above it.
 * Tapping a label moves the pager. Each page selection recolors the labels and swaps the
 * underlines, so the tabs follow both taps and swipes. The back button finishes the activity.
 */
package com.pl.happydate.activity;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.fragment.follow.AttentionListFragment;
import com.pl.happydate.fragment.follow.AttentionMeFragment;
import com.pl.happydate.view.LazyViewPager;
import com.pl.hichatting.R;

import java.util.ArrayList;
import java.util.List;

public class FollowModuleActivity extends BaseActivity implements LazyViewPager.OnPageChangeListener {


    @BindView(R.id.nearby_tv)
    TextView mNearbyTv;
    @BindView(R.id.circle_tv)
    TextView mCircleTv;
    @BindView(R.id.viewPager)
    LazyViewPager mLazyViewPager;
    @BindView(R.id.nearby_line)
    View mNearbyLine;
    @BindView(R.id.circle_line)
    View mCircleLine;

    /**
     * Built in initViews. Index 0 is AttentionListFragment and index 1 is AttentionMeFragment,
     * matching the tab positions used by onClick and updateTabColors.
     */
    private List<BaseFragment> mFragments;


    @Override
    protected void initViews() {
        mFragments = new ArrayList<>();
        mFragments.add(new AttentionListFragment());
        mFragments.add(new AttentionMeFragment());
        mLazyViewPager.setAdapter(new FollowPagerAdapter(getSupportFragmentManager()));
        mLazyViewPager.setOnPageChangeListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followmodule;
    }

    /**
     * nearby_tv selects page 0 and circle_tv selects page 1; the tab highlight is not set here but
     * left to onPageSelected.
     */
    @OnClick({R.id.btn_back, R.id.nearby_tv, R.id.circle_tv})
    public void onClick(View view) {
        int vId = view.getId();
        switch (vId) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.nearby_tv:
                selectPage(0);
                break;
            case R.id.circle_tv:
                selectPage(1);
                break;
        }
    }

    private void selectPage(int position) {
        mLazyViewPager.setCurrentItem(position);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateTabColors(position);
    }

    /**
     * Position 0 highlights the nearby tab, and any other position highlights the circle tab.
     * INVISIBLE, unlike GONE, keeps the hidden underline's space, so the tabs don't shift.
     */
    private void updateTabColors(int position) {
        Resources resources = getResources();
        if (position == 0) {
            mNearbyTv.setTextColor(resources.getColor(R.color.theme_red));
            mCircleTv.setTextColor(resources.getColor(R.color.gray_new));
            mNearbyLine.setVisibility(View.VISIBLE);
            mCircleLine.setVisibility(View.INVISIBLE);
        } else {
            mNearbyTv.setTextColor(resources.getColor(R.color.gray_new));
            mCircleTv.setTextColor(resources.getColor(R.color.theme_red));
            mNearbyLine.setVisibility(View.INVISIBLE);
            mCircleLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * getItem hands back the instances stored in mFragments. FragmentPagerAdapter calls it only
     * when the fragment for that position is not already in the manager.
     */
    private class FollowPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        FollowPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * Fixed at 2 to match the two fragments added in initViews; changing one without the other
         * breaks paging or makes getItem throw.
         */
        @Override
        public int getCount() {
            return 2;
        }
    }
}
