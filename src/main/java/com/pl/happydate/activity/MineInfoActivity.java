/*
 * Hosts the profile-editing screen: initViews places a MineInfoFragment in the content frame, puts
 * the completion percentage from Global.mineInfo in the title bar and registers with EventBus.
 * Tapping save_rl uploads the fragment's mineInfo through CommonUtils. Completion then arrives
 * either as an EventBus event or as a successful network response for a known URL, and both paths
 * show a toast and finish the activity. The registration made in initViews is undone in onDestroy.
 */
package com.pl.happydate.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.fragment.MineInfoFragment;
import com.pl.happydate.model.MineBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.model.OldBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineInfoActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.base_tv)
    TextView mBaseTv;
    @BindView(R.id.base_complete_tv)
    TextView mBaseCompleteTv;
    @BindView(R.id.base_line_view)
    View mBaseLineView;
    @BindView(R.id.hobby_tv)
    TextView mHobbyTv;
    @BindView(R.id.hobby_complete_tv)
    TextView mHobbyCompleteTv;
    @BindView(R.id.hobby_line_tv)
    View mHobbyLineTv;
    @BindView(R.id.detailed_tv)
    TextView mDetailedTv;
    @BindView(R.id.detailed_complete_tv)
    TextView mDetailedCompleteTv;
    @BindView(R.id.detailed_line_view)
    View mDetailedLineView;
    @BindView(R.id.content)
    FrameLayout mContent;
    @BindView(R.id.save_rl)
    RelativeLayout mSaveRl;

    /**
     * Set in initViews and read by onSave, which would throw NullPointerException if it ran before
     * initViews.
     */
    private MineInfoFragment infoFragment;

    private FragmentManager fragmentManager;

    @OnClick({R.id.save_rl, R.id.base_rl, R.id.hobby_rl, R.id.detailed_rl})
    public void onClick(View view) {
        // The id is read and discarded, so taps on these four rows have no effect through this
        // method.
        view.getId();
    }

    @OnClick(R.id.save_rl)
    public void onSave() {
        // Only sends the data; the screen closes later, when a success event or a success response
        // comes back.
        CommonUtils.uploadMineInfo(infoFragment.mineInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mineinfo;
    }

    @Override
    protected void initViews() {
        fragmentManager = getSupportFragmentManager();
        infoFragment = new MineInfoFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.content, infoFragment, "mineInfoFragment");
        transaction.commit();

        // The show runs in a second transaction after the add. Both commits are asynchronous, so
        // the fragment is not yet attached when initViews returns.
        FragmentTransaction transaction1 = fragmentManager.beginTransaction();
        transaction1.show(infoFragment);
        transaction1.commit();
        MineInfoBean mineInfo = Global.mineInfo;
        // The title keeps its default text when Global.mineInfo is null. For example, a percentage
        // of 80 yields the resource string followed by "(80%)".
        if (mineInfo != null) {
            mTitleBar.getCenterTx().setText(getString(R.string.information_percent_complete)+"(" + mineInfo.mine_app_info.percentage + "%)");
        }

        // Registered last so that events arrive only after the fragment and title are set up;
        // onDestroy unregisters to stop delivery to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No threadMode is given, so EventBus uses its default and calls this on the posting thread.
     * Event types other than 5 are ignored.
     */
    @Subscribe
    public void onEvent(EventMessage eventMessage) {
        // type 5 is sent once the user settings request succeeded
        if (eventMessage.eventType == 5) {
            LogUtils.d("设置user请求成功");
            ToastHelper.showMessage(getApplicationContext(), "Successful saving...");
            finish();
        }
    }

    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String string, String url) {
        super.onSuccessResponse(statusCode, headers, string, url);
        // Dismissed for every successful response, whatever URL it belongs to, before the URL is
        // matched.
        LoadingDialog.dismiss();
        LogUtils.d("onSuccessResponse:url" + url);
        if ("deprecated/WebApi/Mine/setInfo.html".equals(url)) {
            MineBean mineBean = JsonHelper.fromJson(string, MineBean.class);
            // Only a response that parses into a MineBean closes the screen; a null parse leaves
            // it open with no message.
            if (mineBean != null) {
                Toast.makeText(getApplicationContext(), getString(R.string.complete_save) + "...", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if ("deprecated/WebApi/Mine/setInfo.html".equals(url)) {
            OldBean oldBean = JsonHelper.fromJson(string, OldBean.class);
            if (oldBean != null) {
                ToastHelper.showMessage(getApplicationContext(), getString(R.string.data_modified_successfully));
                finish();
            } else if (oldBean == null || oldBean.code == 400) {
                ToastHelper.showMessage(getApplicationContext(), getString(R.string.not_changed_the_information));
            }
        } else if (Constant.wantSetUrl.equals(url)) {
            ToastHelper.showMessage(getApplicationContext(), "Successful saving...");
            finish();
        } else if (Constant.mineInfoSetUrl.equals(url)) {
            LogUtils.d("设置user请求成功");
            ToastHelper.showMessage(getApplicationContext(), "Successful saving...");
            finish();
        }

    }

}
