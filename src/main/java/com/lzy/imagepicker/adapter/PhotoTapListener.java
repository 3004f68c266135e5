/*
 * Bridges PhotoView's tap callback to the pager adapter's own tap listener, looking that listener
 * up on each tap and ignoring taps while it is null.
 */
package com.lzy.imagepicker.adapter;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener{

    final PhotoPagerAdapter adapter;

    PhotoTapListener(PhotoPagerAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        if(adapter.tapListener != null)
            adapter.tapListener.onPhotoTap(view, x, y);
    }

    public void onOutsidePhotoTap() {

    }

}
