/*
 * Shows a reusable full-width dialog listing options, each with a check mark, and reports the list
 * back to a callback when the user taps complete. Callers obtain the single shared instance
 * through getInstance and open it with showDialog, which copies the options into selectedItems
 * before the view exists. onCreateView then binds a RecyclerView adapter to that same list.
 * Per-row clicks go to MultSelectItemListener, and the back button closes the dialog without
 * calling the callback.
 */
package com.pl.happydate.fragment;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.SelectedBean;
import com.pl.happydate.utils.StringUtils;
import com.pl.hichatting.R;

import java.util.ArrayList;
import java.util.List;

public class MultSelectFragment extends DialogFragment {

    /**
     * Both buttons dismiss the dialog. Only complete calls the callback, and it passes the
     * fragment's own selectedItems list rather than a copy.
     */
    @OnClick({R.id.img_back, R.id.tv_complete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                this.dismiss();
                break;
            case R.id.tv_complete:
                if (this.listener != null) {
                    // The list handed over is cleared and refilled by the next showDialog, so a
                    // callback that keeps it past that point sees the new options.
                    this.listener.onSelected(this.selectedItems);
                }
                this.dismiss();
                break;
        }
    }

    public interface SelectCallback {
        void onSelected(List<SelectedBean> selectedList);
    }

    private SelectCallback listener;

    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.rv_content)
    RecyclerView contentRecyclerView;

    SelectAdapter adapter;

    /**
     * Shared by showDialog, the adapter and the complete callback, so all three see the same list
     * object and the same item objects.
     */
    List<SelectedBean> selectedItems = new ArrayList<>();

    private String title;
    private BaseActivity activity;
    /**
     * The one instance returned by getInstance. Its title, activity and callback are overwritten
     * on each showDialog.
     */
    private static MultSelectFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog reuses the single-select layout and row layout, and inflates without a
        // parent.
        View view = inflater.inflate(R.layout.fragment_single_select, null);
        ButterKnife.bind(this, view);
        // The title is applied only when it is non-empty, so an empty title keeps the layout's
        // default text.
        if (!StringUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        // The adapter is given selectedItems directly, so each onCreateView shows whatever
        // showDialog last put there.
        adapter = new SelectAdapter(this.activity, R.layout.item_single_select, selectedItems);
        contentRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultSelectItemListener(this));
        return view;
    }

    /**
     * Created lazily on the first call; later calls return the same object.
     */
    public static MultSelectFragment getInstance() {
        if (instance == null) {
            instance = new MultSelectFragment();
        }
        return instance;
    }

    public void showDialog(BaseActivity activity, String title, List<SelectedBean> selectedBeans, SelectCallback listener) {
        // A null activity or option list makes the call return silently, without a callback.
        if (activity == null || selectedBeans == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        Fragment prev = fragmentManager.findFragmentByTag("mult_select");
        // If a fragment tagged "mult_select" is already in the manager, the call is ignored, so a
        // second request made while the dialog is open changes nothing.
        if (prev != null) {
            return;
        }
        // The option list is copied into selectedItems, but the SelectedBean objects are shared
        // with the caller, so flags changed in the dialog show up in the caller's beans.
        selectedItems.clear();
        selectedItems.addAll(selectedBeans);
        this.title = title;
        this.activity = activity;
        this.listener = listener;
        // The style is set before show so it is in effect when the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.fragment_dialog_style);
        show(fragmentManager, "mult_select");
    }

    /**
     * Draws each option's text and shows the check mark only when isSelected is true. GONE frees
     * the mark's space in the row.
     */
    class SelectAdapter extends BaseRecyclerAdapter<SelectedBean> {
        public SelectAdapter(Context context, int layoutId, List<SelectedBean> mData) {
            super(context, layoutId, mData);
        }

        @Override
        public void convert(RecyclerViewHolder holder, SelectedBean item) {
            TextView contentText = (TextView) holder.getView(R.id.tv_content);
            ImageView selectedImg = (ImageView) holder.getView(R.id.img_selected);

            contentText.setText(item.content);
            if (item.isSelected) {
                selectedImg.setVisibility(View.VISIBLE);
            } else {
                selectedImg.setVisibility(View.GONE);
            }
        }
    }
}
