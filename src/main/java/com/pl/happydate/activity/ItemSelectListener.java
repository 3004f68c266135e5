/*
 * Records the option picked in a single-choice dialog into the RegisterBoyRequestActivity field
 * chosen by that activity's current step, then refreshes its question list.
 */
package com.pl.happydate.activity;

import android.util.Log;

import com.pl.happydate.view.SingleDialog;

class ItemSelectListener implements SingleDialog.OnItemSelectedListener {
    final RegisterBoyRequestActivity activity;

    ItemSelectListener(RegisterBoyRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String item, int position) {
        Log.d("RegisterBoyRequestActiv", "onItemSelect: --->" + item + "----" + position);

        switch (activity.step) {
            case 0:
                // Stored indexes are one-based: picking the first item (position 0) stores 1. A
                // step outside 0 to 3 stores nothing but still refreshes the list.
                activity.satisfiedPartsIndex = position + 1;
                break;
            case 1:
                activity.purposeIndex = position + 1;
                break;
            case 2:
                activity.bodyTypeIndex = position + 1;
                break;
            case 3:
                activity.charactersIndex = position + 1;
                break;
        }

        activity.questionAdapter.notifyDataSetChanged();
    }
}
