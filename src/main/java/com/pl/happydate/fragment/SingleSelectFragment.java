/*
 * Shows a shared single-choice list dialog. showWithItems fills the item list, selected index,
 * title and listener, then shows the dialog. onCreateView binds the views and builds an adapter
 * over that same list, and item taps go to a SingleSelectItemListener built with this fragment.
 * Tapping the complete view reports the chosen index and its text to the listener, then dismisses.
 * selectedIndex and selectedItems are the state shared by the show call, item taps and completion.
 */
package com.pl.happydate.fragment;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

public class SingleSelectFragment extends DialogFragment {
    /**
     * One instance serves every getInstance caller, so the items, title and listener from one
     * showWithItems call stay until the next call replaces them.
     */
    private static SingleSelectFragment instance;

    @BindView(R.id.rv_content)
    RecyclerView contentRecyclerView;
    @BindView(R.id.tv_title)
    TextView titleText;

    private BaseActivity activity;
    List<SelectedBean> selectedItems = new ArrayList<SelectedBean>();
    SelectedItemAdapter adapter;
    private SelectListener listener;
    /**
     * -1 means nothing is chosen.
     */
    int selectedIndex = -1;

    private String title;

    @OnClick({R.id.img_back, R.id.tv_complete})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_back:
                dismiss();
                break;
            case R.id.tv_complete:
                // With -1 the dialog just closes without calling the listener; with items
                // {"A","B"} and selectedIndex 1 it calls onSelect(1, "B").
                if (listener != null && selectedIndex >= 0){
                    listener.onSelect(selectedIndex, selectedItems.get(selectedIndex).content);
                }
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_single_select, null);
        // ButterKnife.bind assigns titleText and contentRecyclerView, so it must run before they
        // are used below.
        ButterKnife.bind(this,rootView);

        // An empty or missing title keeps whatever text the layout gives the title view.
        if (!StringUtils.isEmpty(title)){
            titleText.setText(title);
        }
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL,false));
        // The adapter wraps selectedItems itself, so changes made to that list show up once the
        // adapter is notified.
        adapter = new SelectedItemAdapter(activity,R.layout.item_single_select,selectedItems);
        contentRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SingleSelectItemListener(this));

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public static SingleSelectFragment getInstance(){
        // Created on the first call and returned unchanged on every later call.
        if (instance == null){
            instance = new SingleSelectFragment();
        }
        return instance;
    }

    public void showWithItems(BaseActivity activity, String title, String[] items, int select, SelectListener listener) {
        // With no activity or no items there is nothing to show, so the call does nothing.
        if (activity == null || items == null) {
            return;
        }
        FragmentManager fm = activity.getFragmentManager();

        String fragTag = "single_select";
        Fragment frag = fm.findFragmentByTag(fragTag);
        // If a fragment with this tag is already attached, the call returns without touching the
        // current items or listener.
        if (frag != null) {
            return;
        }

        // Any negative select leaves -1, so no row starts marked.
        selectedIndex = -1;
        if (select >= 0){
            selectedIndex = select;
        }
        selectedItems.clear();
        SelectedBean bean;
        for (int i = 0 ; i< items.length; i++){
            bean = new SelectedBean(items[i]);
            // Only the row at selectedIndex starts marked; for example, select 2 with three items
            // marks the third.
            if (selectedIndex == i) {
                bean.isSelected = true;
            }
            selectedItems.add(bean);
        }
        this.title = title;
        this.activity = activity;
        this.listener = listener;
        // The style is set before show so the dialog is created with no frame and the app's dialog
        // style.
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.fragment_dialog_style);
        show(activity.getFragmentManager(), fragTag);
    }

    public interface SelectListener{
        void onSelect(int index, String item);
    }

    class SelectedItemAdapter extends BaseRecyclerAdapter<SelectedBean>{

        public SelectedItemAdapter(Context context, int layoutId, List<SelectedBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, SelectedBean selectedBean) {
            TextView contentView = (TextView) holder.getView(R.id.tv_content);
            ImageView selectedView = (ImageView) holder.getView(R.id.img_selected);
            contentView.setText(selectedBean.content);
            // The check image is visible only for a selected bean; GONE also drops the space it
            // takes.
            if (selectedBean.isSelected){
                selectedView.setVisibility(View.VISIBLE);
            } else {
                selectedView.setVisibility(View.GONE);
            }
        }
    }


}
