/*
 * Click listener that resets the voice recorder activity's layout on any click of the view it is
 * attached to.
 */
package com.pl.happydate.activity;

import android.view.View;

class VoiceRecorderClickListener implements View.OnClickListener {
    final VoiceRecorderActivity activity;

    VoiceRecorderClickListener(VoiceRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.resetLayout();
    }
}
