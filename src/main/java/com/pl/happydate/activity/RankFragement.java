/*
 * Fragment that shows the day and week leaderboards in a pull-to-refresh list. Switching tabs
 * clears the list, shows any RankBean cached in Global at once and posts a fresh request. Each
 * reply is cached back into Global and shown only if its type still matches currentType. Between
 * onStart and onStop a Timer runs RankTimerTask every second, and refreshRankOnUi hands a
 * remaining time to RankCountdownTask on the UI thread.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.fragment.RechargeVipDialogFragment;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.model.RankBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.hichatting.R;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class RankFragement extends BaseFragment {
    private RankAdapter rankAdapter;
    /**
     * Non-null exactly while the countdown runs; setCountdownRunning relies on that to avoid
     * starting a second timer.
     */
    private Timer        countdownTimer;
    @BindView(R.id.rank_recycleview)
    XRecyclerView rankRecycleview;
    @BindView(R.id.tv_countdown)
    TextView      countdownText;
    @BindView(R.id.tv_day)
    TextView dayText;
    @BindView(R.id.img_day)
    ImageView dayImg;
    @BindView(R.id.tv_week)
    TextView weekText;
    @BindView(R.id.img_week)
    ImageView weekImg;
    /**
     * Tab now shown, "day" or "week"; set by updateTabStyle and checked by updateRankList to drop
     * lists meant for the other tab.
     */
    String           currentType  = "day";
    /**
     * Backing list shared with rankAdapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same list object.
     */
    private ArrayList<RankBean.InfoBean> rankList = new ArrayList<>();
    int pageIndex = 0;

    /**
     * Maps a tab type to its endpoint; any other type is logged with a stack trace and yields the
     * empty string.
     */
    private String getUrlByType(String type) {
        String url = "";
        switch (type) {
            case "day":
                url = Constant.rankDayGetUrl;
                break;
            case "week":
                url = Constant.rankWeekGetUrl;
                break;
            default:
                Log.e("RankFragement", "getUrlByType: type not exist " + type, new Throwable());
                break;
        }
        return url;
    }

    /**
     * Posts the session key as date_token to the type's endpoint; the fragment itself gets the
     * reply in onSuccessResponse or onFailResponse, which tell day from week by the url.
     */
    final void requestRankList(String type) {
        Log.d("RankFragement", "requestRankList: ");
        RequestParams params = newRequestParams();
        params.put("date_token", Global.getSessionKey());
        ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(getUrlByType(type), params, this));
    }

    /**
     * Order matters: updateTabStyle must set currentType before updateRankList runs, or the cached
     * list would be dropped as belonging to another tab. The cached bean shows at once and the
     * async reply replaces it later.
     */
    private void switchRankList(String type) {
        RankBean rankBeanByType = getRankBeanByType(type);
        Log.d("RankFragement", "switchRankList: ");
        updateTabStyle(type);
        rankList.clear();
        rankAdapter.notifyDataSetChanged();
        // Shows a zero countdown while the list is reloaded.
        countdownText.setText("00:00:00");
        requestRankList(type);
        if (rankBeanByType != null) {
            updateRankList(type, rankBeanByType.rank_info);
        }
    }

    private void initRecyclerView() {
        rankRecycleview.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rankAdapter = new RankAdapter(getActivity(), R.layout.item_rank, rankList);
        rankRecycleview.setAdapter(rankAdapter);
        // Only pull-to-refresh is enabled, so the onLoadMore callback below is never reached
        // through the list.
        rankRecycleview.setPullRefreshEnabled(true);
        rankRecycleview.setLoadingMoreEnabled(false);
        // Row taps do nothing and long presses return false so they aren't consumed; chat taps are
        // wired per row in convert.
        rankAdapter.attachToRecyclerView(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position)
            {
                return false;
            }
        }, rankRecycleview);
        rankRecycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                requestRankList(currentType);
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void initViews() {
        initRecyclerView();
    }

    /**
     * Ends the refresh animation on failure too, otherwise the pull header would keep spinning.
     */
    @Override
    public void onFailResponse(int statusCode, Header[] header, String result, Throwable error,
                               String url) {
        super.onFailResponse(statusCode, header, result, error, url);
        rankRecycleview.refreshComplete();
    }

    /**
     * Avatar loads tagged with the fragment name in convert pause while the fragment is paused and
     * resume in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        Picasso.get().pauseTag("RankFragement");
    }

    @Override
    public void onResume() {
        super.onResume();
        Picasso.get().resumeTag("RankFragement");
    }

    /**
     * Every start reopens the day tab, whatever tab was shown before, and starts the timer; onStop
     * cancels it so the Timer thread doesn't run while the fragment is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        switchRankList("day");
        setCountdownRunning(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        setCountdownRunning(false);
    }

    /**
     * Day replies go to Global.rankAlt and week replies to Global.rank; a null parse result leaves
     * the list unchanged.
     */
    @Override
    public void onSuccessResponse(int statusCode, Header[] header, String result, String url) {
        super.onSuccessResponse(statusCode, header, result, url);
        rankRecycleview.refreshComplete();
        if (Constant.rankDayGetUrl.equals(url)) {
            Global.rankAlt = JsonHelper.fromJson(result, RankBean.class);
            if (Global.rankAlt != null) {
                updateRankList("day", Global.rankAlt.rank_info);
            }
        } else if (Constant.rankWeekGetUrl.equals(url)) {
            Global.rank = JsonHelper.fromJson(result, RankBean.class);
            if (Global.rank != null) {
                updateRankList("week", Global.rank.rank_info);
            }
        }
    }

    /**
     * Also sets currentType; the selected tab shows its indicator image and white text, the other
     * tab hides its image and uses black. An unknown type still sets currentType but changes no
     * styling.
     */
    public void updateTabStyle(String type) {
        currentType = type;
        switch (type) {
            case "day":
                dayImg.setVisibility(View.VISIBLE);
                weekImg.setVisibility(View.INVISIBLE);
                dayText.setTextColor(getResources().getColor(R.color.white));
                weekText.setTextColor(getResources().getColor(R.color.black));
                break;
            case "week":
                dayImg.setVisibility(View.INVISIBLE);
                weekImg.setVisibility(View.VISIBLE);
                dayText.setTextColor(getResources().getColor(R.color.black));
                weekText.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    class RankAdapter extends BaseRecyclerAdapter<RankBean.InfoBean> {
        final RankFragement fragment = RankFragement.this;
        public RankAdapter(Context context, int layoutId, List<RankBean.InfoBean> data) {
            super(context, layoutId, data);
        }

        @Override
        public void convert(RecyclerViewHolder holder, RankBean.InfoBean info) {
            Log.d("RankFragement", "convert: ");
            final ImageView indexImg = holder.getView(R.id.img_rank);
            final TextView indexText = holder.getView(R.id.tv_rank);
            ImageView headImg = holder.getView(R.id.img_head);
            TextView nameText = holder.getView(R.id.tv_name);
            TextView scoreText = holder.getView(R.id.tv_score);
            ImageView chatImg = holder.getView(R.id.img_chat);
            ImageView vipImg = holder.getView(R.id.img_vip);
            // Ranks 1 to 3 get a medal image and hide the number; for example rank 7 hides the
            // image and shows the text "7".
            if (info.rank <= 3) {
                indexImg.setVisibility(View.VISIBLE);
                indexText.setVisibility(View.GONE);
                switch (info.rank) {
                    case 1:
                        indexImg.setImageResource(R.mipmap.icon_one);
                        break;
                    case 2:
                        indexImg.setImageResource(R.mipmap.icon_two);
                        break;
                    case 3:
                        indexImg.setImageResource(R.mipmap.icon_three);
                        break;
                }
            } else {
                indexImg.setVisibility(View.GONE);
                indexText.setVisibility(View.VISIBLE);
                indexText.setText(info.rank + "");
            }
            // The avatar load is tagged RankFragement so onPause and onResume can pause and resume
            // it; gender is passed to the loader as well.
            PicassoImageLoader.loadAvatarTagged(CommonUtils.getThumbnailUrl(info.image_url), headImg, "RankFragement", info.gender);
            nameText.setText(info.name);
            // VIP rows (is_vip == 1) get a red name and the badge, all others a blue name with the
            // badge gone; both branches set each view, so recycled rows show no stale styling.
            if (info.is_vip == 1) {
                nameText.setTextColor(getResources().getColor(R.color.red_224_37_37));
            } else {
                nameText.setTextColor(getResources().getColor(R.color.blue_135_122_255));
            }
            vipImg.setVisibility(info.is_vip == 1 ? View.VISIBLE : View.GONE);
            scoreText.setText(info.score + "");
            // A new listener on each bind ties the chat icon to this row's info, so a recycled
            // view never keeps an earlier user.
            chatImg.setOnClickListener(new RankItemClickListener2(this, info));
        }
    }

    /**
     * The tab frames switch lists; btn_right opens the VIP recharge dialog through the activity's
     * fragment manager.
     */
    @butterknife.OnClick({R.id.fl_week, R.id.fl_day, R.id.btn_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.fl_week:
                switchRankList("week");
                break;
            case R.id.fl_day:
                switchRankList("day");
                break;
            case R.id.btn_right:
                RechargeVipDialogFragment.showDialog(getActivity().getFragmentManager(),
                                                     "RechargeVipDialog");
                break;
        }
    }


    @Subscribe
    public void onEvent(EventMessage message) {
    }

    /**
     * Returns the bean cached in Global for a type, or null if nothing has loaded yet or the type
     * is unknown.
     */
    final RankBean getRankBeanByType(String type) {
        RankBean rankBeanByType = null;
        switch (type) {
            case "day":
                rankBeanByType = Global.rankAlt;
                break;
            case "week":
                rankBeanByType = Global.rank;
                break;
            default:
                Log.e("RankFragement", "getRankBeanByType: type not exist " + type, new Throwable());
                break;
        }
        return rankBeanByType;
    }

    /**
     * Does nothing when asked to start while a timer exists or to stop while none does. Starting
     * schedules RankTimerTask at once and then every 1000 ms on the Timer's own thread.
     */
    private void setCountdownRunning(boolean running) {
        if (!running) {
            if (countdownTimer != null) {
                // cancel stops future runs and purge drops cancelled tasks; the field is nulled
                // because a cancelled Timer cannot schedule again, so the next start needs a new
                // one.
                countdownTimer.cancel();
                countdownTimer.purge();
                countdownTimer = null;
            }
        } else {
            if (countdownTimer != null) {
                // already running
            } else {
                countdownTimer = new Timer();
                countdownTimer.schedule(new RankTimerTask(this), 0, 1000L);
            }
        }
    }

    /**
     * Ignores lists for a tab that is no longer current, so a late day reply cannot overwrite the
     * week list; it copies into the shared rankList instead of replacing it.
     */
    private void updateRankList(String updateType, ArrayList<RankBean.InfoBean> rankInfoList) {
        if (!updateType.equals(currentType)) {
            return;
        }
        rankList.clear();
        rankList.addAll(rankInfoList);
        rankAdapter.notifyDataSetChanged();
    }

    /**
     * Timer callbacks run off the main thread, so the countdown view is updated by posting
     * RankCountdownTask to the UI thread.
     */
    void refreshRankOnUi(int leftTime) {
        getActivity().runOnUiThread(new RankCountdownTask(this, leftTime));
    }
}
