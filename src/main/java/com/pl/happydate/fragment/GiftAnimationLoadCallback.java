/*
 * Receives bytes from DataLoader, decodes them into a GifDrawable in the gift dialog's image view,
 * and starts playback. It then posts a GiftAnimationEndRunnable on a new Handler, which uses the
 * calling thread's Looper. A null result, a missing image view or any exception during decoding
 * dismisses the dialog at once.
 */
package com.pl.happydate.fragment;

import android.os.Handler;
import android.util.Log;

import com.pl.happydate.utils.DataLoader;

import pl.droidsonroids.gif.GifDrawable;

class GiftAnimationLoadCallback
        implements DataLoader.LoadCallback
{

    final GiftGivingAnimationDialogFragment fragment;

    GiftAnimationLoadCallback(GiftGivingAnimationDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onLoaded(byte[] bytes)
    {
        if ((bytes != null) && (this.fragment.gifImageView != null))
        {
            try
            {
                this.fragment.gifImageView.setImageDrawable(new GifDrawable(bytes));
                // The drawable is read back from the view, so the one that is started and timed is
                // the one actually shown.
                GifDrawable drawable = (GifDrawable)this.fragment.gifImageView.getDrawable();
                drawable.start();
                // giftType becomes the loop count and so scales the dismiss delay: a 2000 ms
                // duration and a loop count of 3 give 6000 ms.
                drawable.setLoopCount(this.fragment.giftType);
                Log.d("GiftGivingAnimationDialogFragment", "initGifImageView: ----->>>" + drawable.getDuration() + "------->" + drawable.getLoopCount());
                // Dismiss once the animation has played through
                new Handler().postDelayed(new GiftAnimationEndRunnable(this, drawable), drawable.getDuration() * drawable.getLoopCount());
            }
            catch (Exception e)
            {
                // On failure no end task is posted, so the dismiss below is what closes the
                // dialog.
                e.printStackTrace();
                this.fragment.dismiss();
            }
            return;
        }
        Log.d("GiftGivingAnimationDialogFragment", "onComplete: ------> resBytes 为空");
        this.fragment.dismiss();
    }
}
