/*
 * Runnable that sets the mail fragment's notiftLl view to GONE when run, which also removes it
 * from the layout.
 */
package com.pl.happydate.fragment;

import android.view.View;

class HideNotifyRunnable2  implements Runnable {
    HideNotifyRunnable2(MailFragment mMailFragment) {
        this.fragment = mMailFragment;
    }

    final MailFragment fragment;

    @Override
    public void run() {
        fragment.notiftLl.setVisibility(View.GONE);
    }
}
