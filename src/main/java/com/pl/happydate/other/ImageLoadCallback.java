/*
 * Picasso callback that does nothing on success or on error.
 */
package com.pl.happydate.other;

import com.squareup.picasso.Callback;

final class ImageLoadCallback implements Callback {

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {

    }
}
