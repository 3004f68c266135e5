/*
 * Backs a ViewPager with one zoomable PhotoView per image, each loaded at screen size through the
 * picker's image loader. Pages are built on demand in instantiateItem and removed in destroyItem,
 * and each one forwards taps to whichever OnPhotoTapListener is set when the tap happens.
 */
package com.lzy.imagepicker.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.util.DisplayUtils;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * ================================================
 * 图片浏览适配器，基于ViewPager，支持左右滑动
 * ================================================
 */
public class PhotoPagerAdapter extends PagerAdapter {

    private ArrayList<ImageItem> images = new ArrayList<>();
    private Activity activity;
    private ImagePicker imagePicker;
    private int screenWidth;
    private int screenHeight;
    public OnPhotoTapListener tapListener;

    public PhotoPagerAdapter(Activity activity, ArrayList<ImageItem> images) {
        this.activity = activity;
        // Kept as given; getCount and instantiateItem read it, so it must not be null.
        this.images = images;
        DisplayMetrics dm = DisplayUtils.getDisplayMetrics(activity);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        imagePicker = ImagePicker.getInstance();
    }

    /**
     * Does not notify the pager; the caller must call notifyDataSetChanged for the new list to
     * show.
     */
    public void setImages(ArrayList<ImageItem> images) {
        this.images = images;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener){
        this.tapListener = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page after a data change instead of reusing
        // old views.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        ImageItem imageItem = images.get(position);
        imagePicker.getImageLoader().display(activity,imageItem.path, photoView, screenWidth, screenHeight);
        // The listener holds this adapter, not tapListener itself, so a later
        // setOnPhotoTapListener reaches existing pages.
        photoView.setOnPhotoTapListener(new PhotoTapListener(this));
        container.addView(photoView);
        return photoView;
    }

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }
}
