/*
 * Shows a paged list of letters from the server, a row of nearby users when fewer than two letters
 * exist, a 15-second new-message banner and an edit mode for batch delete or mark-read. Network
 * results arrive in onSuccessResponse or onFailResponse, which route each one by its request key
 * to the parser for that request; the list parser either rebuilds or extends mailList and its
 * adapter. Refreshes start through mXRecyclerView.setRefreshing on first layout, on push events,
 * on empty-view taps, on each edit-mode toggle and after a successful batch operation. selectedIds
 * and isEditMode are shared by the row adapter, the title-bar handlers and the batch listener, and
 * are reset together.
 */
package com.pl.happydate.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.happydate.activity.ChatActivity;
import com.pl.happydate.activity.MineInfoActivity;
import com.pl.happydate.activity.VipActivity;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.model.CountBean;
import com.pl.happydate.model.MailBean;
import com.pl.happydate.model.NearByBean;
import com.pl.happydate.model.OldBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LocalLog;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.view.ConfirmDialog;
import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MailFragment extends BaseFragment {

    @BindView(R.id.content_notify_tv)
    TextView notifyContentTv;
    @BindView(R.id.mail_foot_view)
    LinearLayout footLl;
    @BindView(R.id.delete_btn)
    Button mDeleteBtn;
    @BindView(R.id.already_btn)
    Button mAlreadyBtn;
    /**
     * Decides whether parseMailList replaces the list or appends a page, and which loading
     * indicator onFailResponse stops.
     */
    boolean isRefresh;
    /**
     * Letters currently shown; null until the first successful list response, which then takes the
     * replace branch even when it was not a refresh.
     */
    ArrayList<MailBean.data> mailList;
    @BindView(R.id.view_empty)
    View emptyView;
    @BindView(R.id.name_notify_tv)
    TextView notifyNameTv;
    /**
     * Sender details from the latest msgRemind event, kept so a tap on the banner can open the
     * chat; onNotifyClick requires the id and nickname to be non-empty.
     */
    private String notifyUserId, notifyNickname, notifyAvatarUrl;
    @BindView(R.id.icon_notify_image)
    ImageView notifyIconImage;
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;

    @BindView(R.id.edit_ll)
    LinearLayout mEditLl;
    /**
     * Read by MailAdapter.convert at bind time, so a change only shows once the rows are bound
     * again.
     */
    boolean isEditMode;
    int pageIndex;
    @BindView(R.id.tips_bg)
    FrameLayout tipsLayout;
    @BindView(R.id.footRecyclerView)
    RecyclerView footRecyclerView;

    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.notify_root_ll)
    LinearLayout notiftLl;
    @BindView(R.id.tv_recommend)
    TextView mRecommendTx;
    FootAdapter footAdapter;
    /**
     * Ids (mid) of checked letters, used for the checkboxes and the batch request; emptied on
     * every edit-mode toggle and after a successful batch operation.
     */
    List<String> selectedIds = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mail;
    }

    @Override
    protected void initViews() {
        initRecyclerView();
        loadCachedMails();
    }

    @Override
    protected String getTitleText() {
        return "deprecated/WebApi/Letter/getListApp.html";
    }

    /**
     * Binds one letter row: avatar, nickname, time, content, VIP badge and, in edit mode, a
     * checkbox whose state comes from selectedIds.
     */
    class MailAdapter extends BaseRecyclerAdapter<MailBean.data> {
        final MailFragment fragment = MailFragment.this, mailFragment = MailFragment.this;
        public MailAdapter(Context context, int layoutId, List<MailBean.data> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, final MailBean.data item) {
            ImageView imageAvatar = (ImageView) holder.getView(R.id.image_icon);
            PicassoImageLoader.loadImage(MailFragment.this.activity, item.img, imageAvatar);
            holder.setText(R.id.tv_nickname, item.nickname);
            holder.setText(R.id.tv_time, item.datetime);
            ImageView statusImg = (ImageView) holder.getView(R.id.status_img);
            holder.setText(R.id.tv_info, item.content);
            String highlight = item.highlight;
            ImageView vipIcon = (ImageView) holder.getView(R.id.vip_img);
            if (item.flag_vip) {
                vipIcon.setVisibility(View.VISIBLE);
            } else {
                vipIcon.setVisibility(View.GONE);
            }
            CheckBox checkBox = (CheckBox) holder.getView(R.id.mail_cb);
            // The row with mid 1000000 never gets a checkbox, which matches selectAllMails never
            // selecting it.
            checkBox.setVisibility(isEditMode && !"1000000".equals(item.mid)
                    ? View.VISIBLE : View.GONE);
            // The listener is set before the setChecked call below, so that call also reaches
            // this item's listener.
            checkBox.setOnCheckedChangeListener(new MailCheckListener(this, item));

            // Rows are recycled, so the checked state is reset from selectedIds on every bind
            // rather than kept in the view.
            checkBox.setChecked(selectedIds.contains(item.mid));

            imageAvatar.setOnClickListener(new MailItemClickListener2(this, checkBox, item));
        }
    }


    /**
     * Parses a list response; on an unparsable body or a code other than 200 it only stops both
     * loading indicators and leaves the current list untouched.
     */
    private void parseMailList(String content) {
        MailBean bean = JsonHelper.fromJson(content, MailBean.class);
        if (bean == null || 200 != bean.code) {
            mXRecyclerView.refreshComplete();
            mXRecyclerView.loadMoreComplete();
            return;
        }
        ArrayList<MailBean.data> list = bean.data;
        // A refresh, or a first page when nothing is loaded yet, swaps in a new list and adapter;
        // later pages are appended to the existing list. Example: a refresh that returns one
        // letter replaces the list, and because 1 < 2 the nearby footer is shown.
        if (isRefresh || mailList == null) {
            mailList = list;
            mailAdapter = new MailAdapter(activity, R.layout.item_mailfragment, mailList);
            mXRecyclerView.setAdapter(mailAdapter);
            mXRecyclerView.refreshComplete();
            // When the first page arrived through load-more rather than refresh, that load-more
            // indicator must be stopped as well.
            if (!isRefresh) mXRecyclerView.loadMoreComplete();
            if (mailList.size() < 2) {
                footLl.setVisibility(View.VISIBLE);
                showFootView();
            } else {
                footLl.setVisibility(View.GONE);
            }
        } else {
            mailList.addAll(list);
            mailAdapter.notifyDataSetChanged();
            mXRecyclerView.loadMoreComplete();
        }

        // With no letters the empty view (tap to refresh) replaces the list and the title's right
        // text is cleared; otherwise that text shows Cancel or Edit to match isEditMode.
        if (mailList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            mXRecyclerView.setVisibility(View.GONE);
            mTitleBar.getRightTx().setText("");
        } else {
            emptyView.setVisibility(View.GONE);
            mXRecyclerView.setVisibility(View.VISIBLE);
            mTitleBar.getRightTx().setText(getString(isEditMode
                    ? R.string.cancel : R.string.edit));
        }

        // The item listener is set again after every parse because the refresh branch creates a
        // fresh adapter.
        if (mailAdapter != null) mailAdapter.setOnItemClickListener(new MailItemClickListener3(this));
    }

    private void showFootView() {
    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String content, Throwable error, String url) {
        super.onFailResponse(statusCode, headers, content, error, url);
        if (isRefresh) {
            mXRecyclerView.refreshComplete();
        } else {
            mXRecyclerView.loadMoreComplete();
        }
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String content, String url) {
        super.onSuccessResponse(statusCode, headers, content, url);
        // Maps the request key to a mode, then dispatches; a key not listed leaves mode at -1 and
        // nothing runs. The count response (mode 2) is accepted but ignored, and delete and
        // mark-read share the same success handling.
        int mode = -1;
        switch (url) {
            case "deprecated/WebApi/Letter/getListApp.html":
                mode = 1;
                break;
            case "deprecated/WebApi/Fate/getList.html":
                mode = 0;
                break;
            case "deprecated/WebApi/Letter/deleteLetter.html":
                mode = 4;
                break;
            case "deprecated/WebApi/Letter/readLetter.html":
                mode = 3;
                break;
            case "deprecated/WebApi/Letter/getCount.html":
                mode = 2;
                break;
        }
        switch (mode) {
            case 0:
                parseFootList(content);
                break;
            case 1:
                parseMailList(content);
                break;
            case 2:
                break;
            case 3:
                onOperateSuccess(content);
                break;
            case 4:
                onOperateSuccess(content);
                break;
        }
    }

    /**
     * Fills the nearby-user row shown under a short letter list; a failed parse, a non-200 code or
     * null data leaves any previous footer adapter in place.
     */
    private void parseFootList(String sonString) {
        NearByBean bean = JsonHelper.fromJson(sonString, NearByBean.class);
        if (bean == null || 200 != bean.code) return;
        ArrayList<NearByBean.data> listFoot = bean.data;
        if (null == listFoot) return;
        footAdapter = new FootAdapter(activity, R.layout.item_footmail, listFoot);
        footRecyclerView.setAdapter(footAdapter);
        footAdapter.setOnItemClickListener(new MailItemClickListener(this, listFoot));
    }

    @Subscribe
    public void onEvent(EventMessage event) {
        if ("JPushReceived".equals(event.key)) {
            LocalLog.debug("MailFragment received JPush");
            if (mXRecyclerView != null) mXRecyclerView.setRefreshing(true);
        } else if ("msgRemind".equals(event.key) && isResumed()) {
            showNotify(event);
        }
    }

    /**
     * Hides the banner and opens the chat with its sender; notifyUserId must be a decimal integer
     * string, as parseInt throws NumberFormatException otherwise.
     */
    private void onNotifyClick() {
        if (TextUtils.isEmpty(notifyUserId) || TextUtils.isEmpty(notifyNickname)) return;
        notiftLl.setVisibility(View.GONE);
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("mid", Integer.parseInt(notifyUserId));
        intent.putExtra("nickname", notifyNickname);
        intent.putExtra("img", notifyAvatarUrl);
        startActivity(intent);
    }

    /**
     * Entering edit mode shows the edit bar, Cancel and Select all and hides the back image;
     * leaving restores Edit and the back image. In both directions the selection is cleared and a
     * refresh requested, so the rows are bound again with the new checkbox visibility.
     */
    private void toggleEditMode() {
        if (!isEditMode) {
            mEditLl.setVisibility(View.VISIBLE);
            mTitleBar.getRightTx().setText(R.string.cancel);
            mTitleBar.getLeftTx().setText(R.string.select_all);
            mTitleBar.getBackImage().setVisibility(View.GONE);
        } else {
            mEditLl.setVisibility(View.GONE);
            mTitleBar.getRightTx().setText(R.string.edit);
            mTitleBar.getLeftTx().setText("");
            mTitleBar.getBackImage().setVisibility(View.VISIBLE);
        }
        selectedIds.clear();
        mXRecyclerView.setRefreshing(true);
        isEditMode = !isEditMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregistering in onDestroy; without it onEvent receives no push or reminder
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
    }

    /**
     * Single handler for every bound clickable view; the title bar's left text runs select-all and
     * the back button opens the VIP screen.
     */
    @OnClick({R.id.notify_root_ll, R.id.already_btn, R.id.delete_btn, R.id.tips_bg,
            R.id.view_empty, R.id.custom_title_leftTx, R.id.custom_title_rightTx, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notify_root_ll:
                onNotifyClick();
                break;
            case R.id.delete_btn:
                showDeleteConfirm("deprecated/WebApi/Letter/deleteLetter.html");
                break;
            case R.id.already_btn:
                showDeleteConfirm("deprecated/WebApi/Letter/readLetter.html");
                break;
            case R.id.tips_bg:
                openMineInfo();
                break;
            case R.id.view_empty:
                refreshList();
                break;
            case R.id.custom_title_rightTx:
                toggleEditMode();
                break;
            case R.id.custom_title_leftTx:
                selectAllMails();
                break;
            case R.id.btn_back:
                openVip();
                break;
        }
    }

    private void openMineInfo() {
        startActivity(new Intent(activity, MineInfoActivity.class));
    }

    private void refreshList() {
        mXRecyclerView.setRefreshing(true);
    }

    /**
     * Adds each listed mid not yet selected, except 1000000, so repeated taps add no duplicates,
     * then rebinds the rows so their boxes are ticked.
     */
    private void selectAllMails() {
        if (mailList == null) return;
        for (int i = 0; i < mailList.size(); i++) {
            if (!selectedIds.contains(mailList.get(i).mid)
                    && !"1000000".equals(mailList.get(i).mid)) {
                selectedIds.add(mailList.get(i).mid);
            }
        }
        mailAdapter.notifyDataSetChanged();
    }

    private void openVip() {
        LogUtils.d("mail。。enterVipCenter");
        startActivity(new Intent(activity, VipActivity.class));
    }

    /**
     * Binds a nearby-user tile: avatar plus a greeting button that is enabled only when helloed is
     * "0".
     */
    class FootAdapter extends BaseRecyclerAdapter<NearByBean.data> {
        final MailFragment fragment = MailFragment.this;
        public FootAdapter(Context context, int layoutId, List<NearByBean.data> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, final NearByBean.data item) {
            ImageView image = (ImageView) holder.getView(R.id.image_icon);
            PicassoImageLoader.loadImage(MailFragment.this.activity, item.img, image);
            ImageView helloImage = (ImageView) holder.getView(R.id.image_hello);

            // Any other helloed value, including null, shows the pressed image and disables the
            // button.
            if ("0".equals(item.helloed)) {
                helloImage.setImageResource(R.mipmap.list_item_user_btn_bg_default);
                helloImage.setEnabled(true);
            } else {
                helloImage.setImageResource(R.mipmap.list_item_user_btn_bg_press);
                helloImage.setEnabled(false);
            }

            helloImage.setOnClickListener(new MailHelloClickListener(this, item));
        }
    }

    /**
     * Shows the last cached list response, stored in shared preferences under the list request
     * key, before the network answers. mailList is not set here, so the first network list
     * response still replaces this adapter.
     */
    private void loadCachedMails() {
        String val = (String) SharedPrefsUtils.getValue(activity, "deprecated/WebApi/Letter/getListApp.html", "");
        if (!TextUtils.isEmpty(val)) {
            MailBean mailBean = JsonHelper.fromJson(val, MailBean.class);
            if (null != mailBean) {
                mailAdapter = new MailAdapter(activity, R.layout.item_mailfragment, mailBean.data);
                mXRecyclerView.setAdapter(mailAdapter);
            }
        }
    }

    MailAdapter mailAdapter;

    /**
     * The loading listener is set before setRefreshing(true), which requests the first refresh;
     * the two progress style values are passed to XRecyclerView unchanged.
     */
    private void initRecyclerView() {
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mXRecyclerView.setLoadingListener(new MailLoadingListener(this));
        mXRecyclerView.setRefreshProgressStyle(3);
        mXRecyclerView.setLoadingMoreProgressStyle(25);
        mXRecyclerView.setRefreshing(true);
    }

    /**
     * One confirm dialog serves both batch actions: the mark-read key selects the read message and
     * any other key the delete message, and the key is handed to MailBatchSendListener.
     */
    private void showDeleteConfirm(final String url) {
        ConfirmDialog.show(activity, getString(R.string.dialog_title),
                "deprecated/WebApi/Letter/readLetter.html".equals(url) ? getString(R.string.is_marked_as_read)
                        : getString(R.string.is_delete_the_selected_private_letter),
                getString(R.string.cancel), getString(R.string.determine),
                new MailBatchSendListener(this, url), false);
    }

    /**
     * After a delete or mark-read that returns code 200, leaves edit mode and refreshes, matching
     * the leaving branch of toggleEditMode; on failure the fragment stays in edit mode with its
     * selection.
     */
    private void onOperateSuccess(String content) {
        final OldBean bean = JsonHelper.fromJson(content, OldBean.class);
        if (bean == null || 200 != bean.code) return;
        isEditMode = false;
        mXRecyclerView.setRefreshing(true);
        selectedIds.clear();
        mTitleBar.getRightTx().setText(R.string.edit);
        mTitleBar.getLeftTx().setText("");
        mTitleBar.getBackImage().setVisibility(View.VISIBLE);
        mEditLl.setVisibility(View.GONE);
    }

    /**
     * Holds the fragment through a WeakReference, so callbacks still queued on this handler do not
     * keep a destroyed fragment reachable through it.
     */
    static class UiHandler extends Handler {
        private WeakReference<MailFragment> activityRef;

        public UiHandler(MailFragment fragment) {
            this.activityRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            MailFragment activity = activityRef.get();
        }
    }

    /**
     * Fills the banner from a msgRemind event (payload is the user id, name the nickname, text the
     * avatar URL, sourceId the message shown), then posts HideNotifyRunnable2 to run after 15000
     * ms, that is 15 seconds.
     */
    private void showNotify(EventMessage event) {
        notifyUserId = event.payload;
        notifyNickname = event.name;
        notifyAvatarUrl = event.text;
        PicassoImageLoader.loadImage(activity, notifyAvatarUrl, notifyIconImage);
        notifyNameTv.setText(notifyNickname);
        notifyContentTv.setText(event.sourceId);
        notiftLl.setVisibility(View.VISIBLE);
        uiHandler.postDelayed(new HideNotifyRunnable2(this), 15000);
    }

    /**
     * Uses the no-argument Handler constructor, so it runs on the Looper of the thread that
     * constructs the fragment.
     */
    final UiHandler uiHandler = new UiHandler(this);

    private boolean firstLoad = true;

    boolean pendingFlag;
    String unusedText;
    CountBean.DataBean countData;
    int unusedCountA, unusedCountB;

}
