/*
 * Routes a list item click on RegisterRequestActivity to the handler for the activity's current
 * step, passing the clicked position. It then logs all five collected answers.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.utils.LocalLog;

class RegisterRequestItemClickListener implements OnItemClickListener {
    final RegisterRequestActivity activity;

    RegisterRequestItemClickListener(RegisterRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object itemData, int position) {
        // Steps 1 to 5 map to marriage, education, interests, job and sports; any other step value
        // skips the handlers and only logs.
        switch (activity.step) {
            case 1:
                activity.onMarriageSelected(position);
                break;
            case 2:
                activity.onEducationSelected(position);
                break;
            case 3:
                activity.onInterestsSelected(position);
                break;
            case 4:
                activity.onJobSelected(position);
                break;
            case 5:
                activity.onSportsSelected(position);
                break;
            default:
                break;
        }
        // Logging runs after every click, so each log line shows the state after this selection.
        LocalLog.debug("marriage:" + activity.marriage);
        LocalLog.debug("education:" + activity.education);
        LocalLog.debug("interests:" + activity.interests);
        LocalLog.debug("job:" + activity.job);
        LocalLog.debug("sports:" + activity.sports);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object itemData, int position) {
        return false;
    }
}
