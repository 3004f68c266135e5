/*
 * Stores the picked index plus one, which keeps userData.job 1-based (the first item is stored as
 * 1). It then redraws the user info screen.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.SingleSelectFragment;

class JobSelectListener implements SingleSelectFragment.SelectListener {
    final JobPickerClickListener listener;

      JobSelectListener(JobPickerClickListener jobpickerclicklistener)
    {
        super();
        this.listener = jobpickerclicklistener;
    }

    @Override
    public void onSelect(int index, String s)
    {
        listener.activity.userData.job = index + 1;
        listener.activity.refreshView();
    }
}
