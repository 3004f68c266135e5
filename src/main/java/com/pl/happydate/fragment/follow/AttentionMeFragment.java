/*
 * Gives the base follow list the relative endpoint path its page requests are posted to.
 */
package com.pl.happydate.fragment.follow;

public class AttentionMeFragment extends BaseFollowModuleFragment {
    @Override
    protected String getRequestUrl() {
        return "deprecated/WebApi/PayAttentionMe/index.html";
    }
}
