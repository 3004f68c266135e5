/*
 * Shows the province picked in ProvinceDialog on addressTv and keeps the same string in
 * SearchActivity's area field.
 */
package com.pl.happydate.activity;

import com.pl.happydate.view.ProvinceDialog;

class SearchProvinceSelectedListener implements ProvinceDialog.OnProvinceSelectedListener {
    final SearchActivity activity;

    SearchProvinceSelectedListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProvinceSelected(String s) {
        activity.addressTv.setText(s);
        activity.area = s;
    }
}
