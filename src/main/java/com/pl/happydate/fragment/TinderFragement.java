/*
 * Card-swipe screen built on a RecyclerView of cards. Each card's adapter binding loads its image
 * and name and starts its video through one video player manager shared by the fragment. Three
 * buttons go through onClick: left and right pass the recycler view to CardSwipeHelper, and center
 * replaces the card list and adapter with new ones. Playback is stopped in onStop; the other
 * lifecycle overrides only log.
 */
package com.pl.happydate.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.CardSwipeHelper;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.model.SwipeCardBean;
import com.pl.happydate.utils.ImageLoader2;
import com.pl.hichatting.R;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

import java.util.ArrayList;
import java.util.List;

public class TinderFragement extends BaseFragment {

    @BindView(R.id.tinderfragment_videoview_tinder)
    VideoView mVideoView;
@BindView(R.id.recyclerview_tinder)
RecyclerView mTinderRecyclerView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private List<SwipeCardBean.TinderInfoBean> cards;
    private TinderCardAdapter cardAdapter;
    /**
     * One helper serves both swipe directions for the life of the fragment.
     */
    private CardSwipeHelper swipeHelper = new CardSwipeHelper();

    /**
     * A single manager is shared by every card's player view; its callbacks go to a
     * TinderVideoHandler built with this fragment.
     */
    private final com.volokh.danylo.video_player_manager.manager.VideoPlayerManager<com.volokh.danylo.video_player_manager.meta.MetaData> videoPlayerManager = new com.volokh.danylo.video_player_manager.manager.SingleVideoPlayerManager(new TinderVideoHandler(this));


    private List<SwipeCardBean.TinderInfoBean> createCards() {
        // Returns a new empty list on each call, so each center click leaves the new adapter with
        // no cards.
        return new ArrayList<>();
    }

    private void centerCards() {
        // Logs the card count before replacement, or 0 when no list has been made yet.
        Log.d("TinderFragement", "onCenterClicked: -1--->"+(cards == null ? 0 : cards.size()));
        cards = createCards();
        // A new adapter over the new list replaces the old one, so cards from the previous adapter
        // are not carried over.
        cardAdapter = new TinderCardAdapter(getActivity(), R.layout.item_swipecard_layout, cards);
        mTinderRecyclerView.setAdapter(cardAdapter);
        Log.d("TinderFragement", "onCenterClicked: -2--->"+cards.size());
        mTinderRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Both swipe methods slide the top card through swipeHelper.
     */
    private void swipeLeft() {
        Log.d("TinderFragement", "onLeftClicked: ");
        swipeHelper.swipeToLeft(mTinderRecyclerView);
    }

    private void swipeRight() {
        Log.d("TinderFragement", "onRightClicked: ");
        swipeHelper.swipeToRight(mTinderRecyclerView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("TinderFragement", "onCreate: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("TinderFragement", "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("TinderFragement", "onResume: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("TinderFragement", "onStart: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("TinderFragement", "onStop: ");
        // Any video still playing is stopped when the fragment is no longer visible.
        videoPlayerManager.stopAnyPlayback();
    }

    @Override
    protected int getLayoutId() {
        Log.d("TinderFragement", "getContentView: ");
        return R.layout.fragment_tinder;
    }

    @Override
    protected void initViews() {
    }



    @OnClick(value = {R.id.to_center, R.id.to_left, R.id.to_right})
    public void onClick(View view) {
        // Views are told apart by id; an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.to_left:
                swipeLeft();
                break;
            case R.id.to_right:
                swipeRight();
                break;
            case R.id.to_center:
                centerCards();
                break;
        }
    }

    //卡片适配器
    class TinderCardAdapter extends BaseRecyclerAdapter<SwipeCardBean.TinderInfoBean> {
        public TinderCardAdapter(Context context, int layoutid, List<SwipeCardBean.TinderInfoBean> datas) {
            super(context, layoutid, datas);
        }

        @Override
        public void convert(RecyclerViewHolder viewholder, SwipeCardBean.TinderInfoBean item) {
            Log.d("TinderFragement", "MainThread convert: ---->"+ item.url+"---->"+item.name+"----->"+item.postition);
            ImageView imageView = (ImageView) viewholder.getView(R.id.image_view);
            ImageLoader2.loadImage(getActivity(), item.url,imageView);
            ((TextView) viewholder.getView(R.id.text_view)).setText(item.name);
            final VideoPlayerView mVPV_item=(VideoPlayerView) viewholder.getView(R.id.video_player);
            // No metadata is passed; the video source is the card's own file descriptor field.
            videoPlayerManager.playNewVideo(null, mVPV_item, item.mVideoFileDecriptor_sample);
            Log.d("TinderFragement", "convert: MainThread--url is->"+item.name);
            mVPV_item.addMediaPlayerListener(new VideoPlayerListener(this));
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            Log.d("TinderFragement", "onBindViewHolder: ---->"+position);

        }
    }


}
