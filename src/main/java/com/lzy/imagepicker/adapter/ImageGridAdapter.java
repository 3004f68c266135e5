/*
 * Feeds a RecyclerView grid of image thumbnails, with an optional camera cell first, taking its
 * settings and the shared selection list from the ImagePicker singleton. When the camera is shown,
 * position 0 is the camera cell and position p shows image p - 1, so item count, view type and
 * getItem all shift by one. Each bind attaches new click listeners that reach back into this
 * adapter's package-visible fields.
 */
package com.lzy.imagepicker.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.util.DisplayUtils;
import com.lzy.imagepicker.view.SuperCheckBox;

import java.util.ArrayList;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The picker's selection list taken at construction; bind tests each item against it to set
     * the check box.
     */
    ArrayList<ImageItem> selectedImages;
    Activity activity;
    ImagePicker imagePicker;

    /**
     * Never null: a null or empty list passed in is replaced by a new one.
     */
    private ArrayList<ImageItem> images;
    private LayoutInflater inflater;
    private boolean showCamera;
    /**
     * Cell height in pixels from DisplayUtils, also used for both thumbnail dimensions.
     */
    private int columnWidth;

    OnItemClickListener itemClickListener;

    public ImageGridAdapter(Activity activity, ArrayList<ImageItem> images) {
        this.activity = activity;
        if (images == null || images.size() == 0) this.images = new ArrayList<ImageItem>();
        else this.images = images;

        columnWidth = DisplayUtils.getItemSize(activity);

        imagePicker = ImagePicker.getInstance();
        // Read once here, so a later change in the picker does not shift positions for this
        // adapter.
        showCamera = imagePicker.isShowCamera();
        selectedImages = imagePicker.getSelectedImages();
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // Example: with the camera shown and 5 images, the grid holds 6 cells.
        return showCamera ? images.size() + 1 : images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the camera cell and 1 an image cell; onCreateViewHolder switches on these same
        // values.
        if (showCamera && position == 0) return 0;
        else return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(position);
        }else if(holder instanceof CameraViewHolder){
            ((CameraViewHolder) holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0) {
            View root = inflater.inflate(R.layout.adapter_camera_item, parent, false);
            return new CameraViewHolder(root);
        }else{
            View root = inflater.inflate(R.layout.adapter_image_list_item, parent, false);
            return new ImageViewHolder(root);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    public void setImages(ArrayList<ImageItem> images) {
        if (images == null || images.size() == 0) this.images = new ArrayList<ImageItem>();
        else this.images = images;
        notifyDataSetChanged();
    }

    public ImageItem getItem(int i){
        if(showCamera){
            // Null for the camera cell; image positions are shifted back, so position 3 returns
            // images.get(2).
            if(i == 0) return null;
            else return images.get(i - 1);
        }else return images.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class CameraViewHolder extends RecyclerView.ViewHolder{

        final ImageGridAdapter adapter = ImageGridAdapter.this;

        View root;

        CameraViewHolder(View root){
            super(root);
            this.root = root;
        }

        void bind(){
            // Sized on every bind so the camera cell matches image cells, which are sized once at
            // creation.
            root.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, columnWidth));
            root.setTag(null);
            root.setOnClickListener(new CameraClickListener(this));
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder{
        final ImageGridAdapter adapter = ImageGridAdapter.this;

        ImageView thumbView;
        View maskView;
        View checkView;
        SuperCheckBox checkBox;

        View root;

        ImageViewHolder(View root){
            super(root);
            this.root = root;
            thumbView = (ImageView) root.findViewById(R.id.iv_thumb);
            maskView = root.findViewById(R.id.mask);
            checkView = root.findViewById(R.id.checkView);
            checkBox = (SuperCheckBox) root.findViewById(R.id.cb_check);
            root.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, columnWidth));
        }

        void bind(int position) {
            final ImageItem item = getItem(position);

            // New listeners are made on every bind with the current position and item, so a
            // recycled cell never acts on an earlier image.
            thumbView.setOnClickListener(new ThumbClickListener(this, item, position));
            checkView.setOnClickListener(new CheckBoxClickListener(this, position, item));

            // In single mode the box is hidden, and its checked state and the mask keep whatever
            // they last were.
            if (imagePicker.isMultiMode()) {
                checkBox.setVisibility(View.VISIBLE);
                if (selectedImages.contains(item)) {
                    maskView.setVisibility(View.VISIBLE);
                    checkBox.setChecked(true);
                } else {
                    maskView.setVisibility(View.GONE);
                    checkBox.setChecked(false);
                }
            } else {
                checkBox.setVisibility(View.GONE);
            }

            imagePicker.getImageLoader().displayThumbnail(activity, item.path, thumbView, columnWidth, columnWidth);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ImageItem item, int position);
    }
}
