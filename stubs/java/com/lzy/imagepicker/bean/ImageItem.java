package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Stand-in for ImageItem of ImagePicker (com.lzy.widget:imagepicker), written from its callers in
 * this app. One image; a photo just taken has only its path (no name, width 0). Two items are
 * equal when their paths are.
 */
public class ImageItem implements Serializable {

    public String name;
    public String path;
    public long size;
    public int width;
    public int height;

    @Override
    public boolean equals(Object o) {
        // Paths are compared case-sensitively here; the real equals ignores case and also requires
        // the same addTime.
        return o instanceof ImageItem && path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
