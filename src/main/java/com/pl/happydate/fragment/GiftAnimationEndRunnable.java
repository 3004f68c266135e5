/*
 * Ends a gift animation when run: logs, stops the GIF drawable it was given, then dismisses the
 * dialog fragment held by the load callback that created it.
 */
package com.pl.happydate.fragment;

import android.util.Log;

import pl.droidsonroids.gif.GifDrawable;

class GiftAnimationEndRunnable implements Runnable
{

    final GiftAnimationLoadCallback parent;
    final GifDrawable gifDrawable;

    GiftAnimationEndRunnable(GiftAnimationLoadCallback parent, GifDrawable gifDrawable)
    {
        this.parent = parent;
        this.gifDrawable = gifDrawable;
    }

    public void run()
    {
        Log.d("GiftGivingAnimationDialogFragment", "run: ---->");
        gifDrawable.stop();
        parent.fragment.dismiss();
    }
}
