/*
 * Fragment holding three recycler views, filled by HobbyFragment_ViewBinding from the layout.
 */
package com.pl.happydate.fragment.userinfo;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.pl.happydate.base.BaseFragment;
import com.pl.hichatting.R;

public class HobbyFragment extends BaseFragment {

    /**
     * The id xRecyclerView differs from this field's name; the binding pairs them by id.
     */
    @BindView(R.id.xRecyclerView)
    RecyclerView mRecyclerView_character;

    @BindView(R.id.recyclerView_hoby)
    RecyclerView mRecyclerView_hoby;

    @BindView(R.id.recyclerView_habits)
    RecyclerView mRecyclerView_habits;


    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initViews() {
        throw new AbstractMethodError();
    }

}
