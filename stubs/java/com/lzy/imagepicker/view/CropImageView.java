package com.lzy.imagepicker.view;

/**
 * Stand-in for CropImageView of ImagePicker (com.lzy.widget:imagepicker), written from its
 * callers in this app, which only name the crop shape. This stand-in does not crop.
 */
public class CropImageView {

    /**
     * Only RECTANGLE is defined in this stub; the library's Style also has CIRCLE.
     */
    public enum Style {
        RECTANGLE
    }
}
