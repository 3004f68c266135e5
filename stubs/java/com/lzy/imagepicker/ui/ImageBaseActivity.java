/*
 * Extends plain Activity, where the real ImageBaseActivity extends AppCompatActivity.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Stand-in for ImageBaseActivity of ImagePicker (com.lzy.widget:imagepicker), written from its
 * callers in this app.
 */
public class ImageBaseActivity extends Activity {

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
