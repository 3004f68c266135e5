/*
 * Fragment holding twenty-one text views, assigned by DetailInfoFragment_ViewBinding from the
 * layout and cleared on its unbind.
 */
package com.pl.happydate.fragment.userinfo;

import android.widget.TextView;

import butterknife.BindView;

import com.pl.happydate.base.BaseFragment;
import com.pl.hichatting.R;

public class DetailInfoFragment extends BaseFragment {

    /**
     * The first ten fields are named after their ids; the rest use Tv-suffixed names, and the
     * binding refers to each by the name as written.
     */
    @BindView(R.id.tv_education)
    TextView tv_education;

    @BindView(R.id.tv_job)
    TextView tv_job;

    @BindView(R.id.tv_income)
    TextView tv_income;

    @BindView(R.id.tv_charm_part)
    TextView tv_charm_part;

    @BindView(R.id.tv_married)
    TextView tv_married;

    @BindView(R.id.tv_housing)
    TextView tv_housing;

    @BindView(R.id.tv_distance_love)
    TextView tv_distance_love;

    @BindView(R.id.tv_like_style)
    TextView tv_like_style;

    @BindView(R.id.tv_accect_closed)
    TextView tv_accect_closed;

    @BindView(R.id.tv_with_parent)
    TextView tv_with_parent;

    /**
     * Id tv_want_kids is bound to wantKidTv, so a search by id will not find the field by name.
     */
    @BindView(R.id.tv_want_kids)
    TextView wantKidTv;

    @BindView(R.id.tv_intent)
    TextView intentTv;

    @BindView(R.id.tv_idea)
    TextView ideaTv;

    @BindView(R.id.tv_first)
    TextView firstTv;

    @BindView(R.id.tv_place)
    TextView placeTv;

    @BindView(R.id.tv_ethnicity)
    TextView ethnicityTv;

    @BindView(R.id.tv_faith)
    TextView faithTv;

    @BindView(R.id.tv_drink)
    TextView drinkTv;

    @BindView(R.id.tv_have_kid)
    TextView haveKidTv;

    @BindView(R.id.tv_smoke)
    TextView smokeTv;

    /**
     * Bound between drinkTv and haveKidTv in the binding; declaration order does not matter to it.
     */
    @BindView(R.id.tv_languages)
    TextView languagesTv;


    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initViews() {
        throw new AbstractMethodError();
    }

}
