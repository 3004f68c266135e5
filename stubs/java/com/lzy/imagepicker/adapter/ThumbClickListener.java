package com.lzy.imagepicker.adapter;

import android.view.View;

import com.lzy.imagepicker.bean.ImageItem;

/**
 * Part of the ImagePicker stand-in (com.lzy.widget:imagepicker), written from its caller
 * ImageGridAdapter: a tap on a thumbnail goes to the adapter's OnItemClickListener.
 */
class ThumbClickListener implements View.OnClickListener {

    final ImageGridAdapter.ImageViewHolder holder;
    final ImageItem item;
    final int position;

    ThumbClickListener(ImageGridAdapter.ImageViewHolder holder, ImageItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.itemClickListener != null) {
            holder.adapter.itemClickListener.onItemClick(holder.root, item, position);
        }
    }
}
