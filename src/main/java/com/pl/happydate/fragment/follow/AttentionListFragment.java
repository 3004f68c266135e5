/*
 * Gives the base follow list the relative endpoint path its page requests are posted to.
 */
package com.pl.happydate.fragment.follow;

public class AttentionListFragment extends BaseFollowModuleFragment {

    @Override
    protected String getRequestUrl() {
        return "deprecated/WebApi/Mine/getMeAttentionList.html";
    }

}
