/*
 * Fragment holding fourteen text views; its companion binding class fills these package-private
 * fields from the layout and nulls them on unbind.
 */
package com.pl.happydate.fragment.userinfo;

import android.widget.TextView;

import butterknife.BindView;

import com.pl.happydate.base.BaseFragment;
import com.pl.hichatting.R;

public class BaseInfoFragment extends BaseFragment {

    /**
     * Fields stay package-private so the binding class in this package can assign them; each is
     * null before binding and after unbind.
     */
    @BindView(R.id.tv_nickname)
    TextView nameTv;

    @BindView(R.id.tv_age)
    TextView ageTv;

    @BindView(R.id.tv_address)
    TextView addressTv;

    @BindView(R.id.tv_height)
    TextView heightTv;

    @BindView(R.id.tv_weight)
    TextView weightTv;

    @BindView(R.id.tv_blood)
    TextView bloodTv;

    @BindView(R.id.tv_weChat)
    TextView weChatTv;

    @BindView(R.id.tv_qq)
    TextView qqTv;

    @BindView(R.id.tv_mobile)
    TextView mobileTv;

    @BindView(R.id.tv_sign)
    TextView signTv;

    @BindView(R.id.tv_body)
    TextView bodyTv;

    @BindView(R.id.tv_eyes)
    TextView eyesTv;

    @BindView(R.id.tv_hair)
    TextView hairTv;

    @BindView(R.id.tv_gender)
    TextView genderTv;

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initViews() {
        throw new AbstractMethodError();
    }
}
