/*
 * Message tab that mirrors ChatManager's conversation list. chatList is a local copy that
 * showMessages refills from ChatManager on first layout, on each list event and on return from a
 * chat. The adapter reads the same ArrayList, so rows change only on notifyDataSetChanged. The
 * EventBus registration lasts from onCreate to onDestroy, longer than the views, so the event
 * handler checks the views first. Refresh goes through the list header: setRefreshing starts it,
 * and the next list event ends it.
 */
package com.pl.happydate.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.happydate.activity.MainActivity;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.ChatBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.ChatManager;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Message tab: the conversations ChatManager holds, newest first. Pull to refresh asks the chat
 * server for the list again (socket 10006); a row opens the chat with that user.
 */
public class MessageFragment extends BaseFragment {

    @BindView(R.id.xRecyclerView)
    XRecyclerView mMessageRecyclerView;
    @BindView(R.id.view_no_network)
    View noNetworkView;
    @BindView(R.id.view_empty)
    View emptyView;
    @BindView(R.id.tv_title)
    TextView titleTv;

    /**
     * Set when a row opens a chat, so the list can go back to where it was on return.
     */
    boolean enteredChat;
    /**
     * The host activity, taken in initViews and used for the layout manager and the adapter.
     */
    Context context;
    /**
     * Shared with the adapter by reference and filled only from ChatManager in showMessages.
     */
    private final ArrayList<ChatBean> chatList = new ArrayList<>();
    private MessageAdapter adapter;
    /**
     * A main-thread handler used for the delayed network check after a tap on the no-network bar.
     */
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists, so events can arrive while no list is bound.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. Without it, the bus would keep the fragment
        // reachable.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        context = getActivity();
        mMessageRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MessageAdapter(context, R.layout.item_message, chatList);
        mMessageRecyclerView.setAdapter(adapter);
        // attached to the list, so that a row's position counts past the list's refresh header
        adapter.attachToRecyclerView(new MessageItemListener(this), mMessageRecyclerView);
        // Only pull to refresh is used; loading more is turned off on the next line.
        mMessageRecyclerView.setLoadingListener(new MessageRefreshListener(this));
        mMessageRecyclerView.setLoadingMoreEnabled(false);
        mMessageRecyclerView.addOnScrollListener(new MessageScrollListener(this));
        titleTv.setOnClickListener(new MessageTitleBarClickListener(this));
        // networkAvailable is read once here, and the no-network bar shows when it is false.
        noNetworkView.setVisibility(networkAvailable ? View.GONE : View.VISIBLE);
        // The cached list shows at once, then a fresh one is requested. Its arrival posts event 1,
        // which calls showMessages again.
        showMessages();
        ChatManager.getInstance().requestChatList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs the page_sms page visit every time the fragment starts.
        ActiveBean.getInstance().visitView("page_sms");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a chat: the row may have moved to the top, so the list is shown again and
        // scrolled to where it was when the row was tapped.
        if (enteredChat && mMessageRecyclerView != null) {
            enteredChat = false;
            showMessages();
            // scrollToPosition only brings the item into view. Position 7, for example, becomes
            // visible but is not necessarily at the top.
            mMessageRecyclerView.scrollToPosition(Global.selectedIndex);
        }
    }

    @OnClick({R.id.btn_back, R.id.view_no_network, R.id.view_empty})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                ((MainActivity) activity).selectFateTab();
                break;
            case R.id.view_no_network:
                // The check runs a second later, after the reconnect has had time to start.
                LoadingDialog.showPleaseWait(activity);
                refreshMessages();
                handler.postDelayed(new MessageNetworkCheckRunnable(this), 1000);
                break;
            case R.id.view_empty:
                // Tapping the empty view retries in the same way as pulling down.
                refreshMessages();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the refresh header and asks the chat server for the conversation list again.
     */
    void refreshMessages() {
        mMessageRecyclerView.setRefreshing(true);
    }

    /**
     * Event 1 comes from ChatManager whenever its list changes (a new list or one updated
     * conversation); it may be posted from the socket thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Events can arrive after the views are unbound, because the bus registration outlives
        // them.
        if (mMessageRecyclerView == null) {
            return;
        }
        if (event.eventType == 1) {
            // Any list change ends a refresh in progress, whichever code started it.
            mMessageRecyclerView.refreshComplete();
            showMessages();
        } else if ("RefreshUnreadMessage".equals(event.key)) {
            refreshMessages();
        }
    }

    private void showMessages() {
        // The copy is rebuilt from scratch, so conversations removed in ChatManager disappear too.
        // A null list leaves the copy empty.
        chatList.clear();
        List<ChatBean> list = ChatManager.getInstance().getChatList();
        if (list != null) {
            chatList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // The empty view tracks the copy and shows whenever ChatManager has no conversations.
        emptyView.setVisibility(chatList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * One conversation row: avatar, name, last message, its time and the unread count.
     */
    class MessageAdapter extends BaseRecyclerAdapter<ChatBean> {
        MessageAdapter(Context context, int layoutId, List<ChatBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, ChatBean item) {
            ImageView avatarImg = (ImageView) holder.getView(R.id.image_icon);
            PicassoImageLoader.loadTagged(item.picture, avatarImg, "MessageFragment");
            holder.setText(R.id.tv_nickname, item.name);
            holder.setText(R.id.tv_content, item.getShowCotent());
            // Times are epoch milliseconds: today's show the time, older ones the date.
            Date date = new Date(item.time);
            // isToday tests the time against the current day. A message at 9:05 today shows
            // "09:05"; older ones show month and day in MM-dd form.
            String format = com.blankj.utilcode.util.TimeUtils.isToday(item.time) ? "HH:mm" : "MM-dd";
            // SimpleDateFormat built without a locale uses the device's default locale and time
            // zone.
            holder.setText(R.id.tv_time, new SimpleDateFormat(format).format(date));
            holder.getView(R.id.vip_img).setVisibility(item.is_vip == 1 ? View.VISIBLE : View.GONE);
            // When the last message was sent by the user, the conversation counts as read.
            // Otherwise unread is received minus read, so recv_num 12 and read_num 9 give 3.
            int unread = item.send_by_user ? 0 : item.recv_num - item.read_num;
            TextView countTv = (TextView) holder.getView(R.id.tv_count);
            // Zero or negative counts hide the badge. Both cases are set each time because rows
            // are reused.
            if (unread > 0) {
                countTv.setVisibility(View.VISIBLE);
                // 99 shows as "99", while 100 or more, such as 150, shows as "99+".
                countTv.setText(unread >= 100 ? "99+" : String.valueOf(unread));
            } else {
                countTv.setVisibility(View.GONE);
            }
        }
    }
}
