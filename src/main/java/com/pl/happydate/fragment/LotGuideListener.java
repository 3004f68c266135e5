/*
 * When the guide reports it has been dismissed, this hides LotFragment's guideView and then calls
 * CommonUtils.showPopUp(). guideView must be set before that happens.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.view.GuideView;

class LotGuideListener implements GuideView.GuideDismissListener{
    final LotFragment lotFragment;

    LotGuideListener(LotFragment lotFragment) {
        this.lotFragment = lotFragment;
    }

    @Override
    public void onGuideDismissed() {
        lotFragment.guideView.hide();
        CommonUtils.showPopUp();
    }
}
