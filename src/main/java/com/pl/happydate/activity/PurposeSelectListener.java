package com.pl.happydate.activity;

import com.pl.happydate.fragment.SingleSelectFragment;

/**
 * Writes the chosen purpose back as option + 1, so userData.purpose stays 1-based (option 0 is
 * stored as 1). It then redraws the user info screen.
 */
class PurposeSelectListener implements SingleSelectFragment.SelectListener {

        final PurposePickerClickListener purPurposePickerClickListener;

        PurposeSelectListener(PurposePickerClickListener purposePickerClickListener) {
            this.purPurposePickerClickListener =  purposePickerClickListener;
        }

        @Override
        public void onSelect(int option, String which) {
            purPurposePickerClickListener.activity.userData.purpose = option + 1;
            purPurposePickerClickListener.activity.refreshView();
        }
    }
