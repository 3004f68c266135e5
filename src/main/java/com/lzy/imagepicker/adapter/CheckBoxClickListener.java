/*
 * Toggles an image's selection when its check area in the grid is tapped, enforcing the picker's
 * selection limit and keeping the cell's mask in step with the check box.
 */
package com.lzy.imagepicker.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;

class CheckBoxClickListener implements View.OnClickListener{

    final ImageGridAdapter.ImageViewHolder holder;
    final int position;
    final ImageItem item;

    CheckBoxClickListener(ImageGridAdapter.ImageViewHolder holder, int position, ImageItem item){
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The box is flipped first, so the checks below read the new state.
        holder.checkBox.setChecked(!holder.checkBox.isChecked());
        int selectLimit = holder.adapter.imagePicker.getSelectLimit();
        // Only a new check is refused at the limit: with a limit of 9 and 9 already selected,
        // checking a tenth shows the toast and reverts the box.
        if (holder.checkBox.isChecked() && holder.adapter.selectedImages.size() >= selectLimit) {
            Toast.makeText(holder.adapter.activity.getApplicationContext(), holder.adapter.activity.getString(R.string.ip_select_limit, selectLimit), Toast.LENGTH_SHORT).show();
            holder.checkBox.setChecked(false);
            holder.maskView.setVisibility(View.GONE);
        } else {
            holder.adapter.imagePicker.selectImage(position, item, holder.checkBox.isChecked());
            holder.maskView.setVisibility(View.VISIBLE);
        }
    }

}
