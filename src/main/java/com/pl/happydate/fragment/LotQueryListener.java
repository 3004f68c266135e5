/*
 * Keeps LotFragment.keyword equal to the search box text and runs the search on submit.
 */
package com.pl.happydate.fragment;

import android.support.v7.widget.SearchView;

import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.hichatting.R;

class LotQueryListener implements SearchView.OnQueryTextListener {
  final LotFragment fragment;

  LotQueryListener(LotFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // The check uses fragment.keyword, not the query argument; onQueryTextChange keeps the two in
    // step.
    if (fragment.keyword.isEmpty()) {
      ToastHelper.showMessage(fragment.activity,fragment.getString(R.string.empty_uid));
    } else {
      ActiveBean.getInstance().sendCustomEvent("content_search",new ActiveBean.CustomArgument("keyword",fragment.keyword));
      fragment.showSearchPopup();
    }
    fragment.mSearchview.clearFocus();
    // Returning true tells SearchView the submit was handled, so it takes no default search
    // action.
    return true;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    fragment.keyword = newText;
    // Only a cleared box touches the stored search id: the empty text goes into Global, and
    // Global.searchId is then saved under "searchID".
    if((newText == null) || ("".equals(newText))){
      Global.setSearchId(newText);
      SharedPrefsUtils.putValue(BaseApplication.getInstance(),"searchID", Global.searchId);
    }
    return true;
  }
}
