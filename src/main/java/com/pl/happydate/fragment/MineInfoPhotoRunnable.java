/*
 * Deferred task that, when run, hands a picked-image result Intent to
 * MineInfoFragment.handlePickedImage with the "photo" tag.
 */
package com.pl.happydate.fragment;

import android.content.Intent;

class MineInfoPhotoRunnable implements Runnable
{
    final MineInfoFragment fragment;
    final Intent data;

    MineInfoPhotoRunnable(MineInfoFragment fragment, Intent data)
    {
        this.fragment = fragment;
        this.data = data;
    }

    public void run()
    {
        fragment.handlePickedImage(data, "photo");
    }
}
