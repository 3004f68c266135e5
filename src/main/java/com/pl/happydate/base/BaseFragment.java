package com.pl.happydate.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.fragment.MessageFragment;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.NetworkUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.BottomBarManager;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

/**
 * 所有Fragment的基类
 * 用于统一管理fragment共用操作
 */
public abstract class BaseFragment extends Fragment implements ModelHttpManager.IHttpResponse {

    public BaseActivity activity;
    public ModelHttpManager httpManager;
    protected View rootView;
    // 是否有网络
    protected boolean networkAvailable;


    protected android.support.v4.app.FragmentManager fragmentManager;

    ProgressBar loadingBar;

    LinearLayout restartLayout;

    private FrameLayout baseLoadLayout;

    /**
     * 获取Layout资源ID
     * - 子类需要重写此方法，以设置布局
     * @return layout 资源ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化视图
     * - getLayoutId()调用后调用
     */
    protected abstract void initViews();


    protected String getTitleText(){
        return "";
    }

    public RequestParams newRequestParams() {
        RequestParams requestParams = new RequestParams();
        requestParams.setHttpEntityIsRepeatable(true);
        requestParams.setUseJsonStreamer(false);
        return requestParams;
    }

    /**
     * Does nothing when the layout has no R.id.xRecyclerView.
     */
    protected void refreshRecycler(){
        XRecyclerView xRecyclerView = (XRecyclerView) rootView.findViewById(R.id.xRecyclerView);
        if (xRecyclerView!= null)
        xRecyclerView.setRefreshing(true);
    }



    /**
     * Requires rootView and the layout ids loading_pb, restart_ll and base_load_fl to exist.
     */
    protected void initLoadViews() {

        loadingBar = (ProgressBar) rootView.findViewById(R.id.loading_pb);
        restartLayout = (LinearLayout) rootView.findViewById(R.id.restart_ll);
        baseLoadLayout = (FrameLayout) rootView.findViewById(R.id.base_load_fl);
        restartLayout.setOnClickListener(new RetryClickListener(this));

    }

    public void checkHelloDialog() {
        if (activity != null)
            activity.showHelloDialogIfNeeded();
    }


    /**
     * Fragment 创建必然会执行的初始化操作
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return rootView
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(this.getClass().getSimpleName(), "onCreateView: ");
        // The view is inflated and bound only once and reused on later calls, so initViews runs
        // once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
            ButterKnife.bind(this, rootView);
            // Throws if the host activity is not a BaseActivity.
            activity = (BaseActivity) getActivity();
            fragmentManager = activity.getSupportFragmentManager();
            /*
            * 网络请求管理类
            */
            httpManager = ModelHttpManager.getInstance();

            // Subclasses that return a non-empty title get the loading and retry views wired up.
            if (!TextUtils.isEmpty(getTitleText())) {
                initLoadViews();
            }

            if (!NetworkUtils.isConnected(activity)) {
                ToastHelper.showMessage(activity, getString(R.string.network_is_currently_unavailable) + "...");
            }
            // networkAvailable is only ever set to true here; otherwise it keeps its earlier
            // value, false by default.
            if (NetworkUtils.isConnected(activity) && NetworkUtils.isAvailable(activity)) {
                networkAvailable = NetworkUtils.isAvailable(activity);
            }
            initViews();
        }
        return rootView;
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String pObject, String url) {

    }


    @Override
    public void onFailResponse(int statusCode, Header[] headers, String responseString, Throwable throwable, String url) {
        Log.d("BaseFragment", "onFailResponse: url: " + url + "statusCode: " + statusCode + "   response: " + responseString);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The message screen hides the bottom bar; every other fragment shows it again when
        // resumed.
        if (this instanceof MessageFragment) {
            BottomBarManager.getInstance().setVisible(false);
        } else {
            BottomBarManager.getInstance().setVisible(true);

        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 创建Fragment返回数据处理接口
     *
     * @return ResponseHandler
     */
    public AsyncHttpResponseHandler createResponseHandler(String url) {
        return ModelHttpManager.getInstance().getResponseHandler(url, this);
    }

    /**
     * Needs httpManager, which is set only in the first onCreateView.
     */
    public void reportClick(String action) {
        AsyncHttpResponseHandler handler = createResponseHandler("deprecated/WebApi/Click/index");
        RequestParams params = newRequestParams();
        params.put("action", action);
        params.put("channel", Global.getChannelId());
        params.put("version", CommonUtils.getVersionName());
        params.put("platform", "android");
        httpManager.asyncHttpPost(new HttpBean("deprecated/WebApi/Click/index", params, handler));
    }

}
