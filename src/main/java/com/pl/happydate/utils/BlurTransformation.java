package com.pl.happydate.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that blurs with RenderScript at the maximum radius of 25; it recycles the
 * input bitmap.
 */
public class BlurTransformation implements Transformation {
    RenderScript renderScript;
    private Context context;

    // Create renderscript
    public BlurTransformation(Context context) {
        renderScript = RenderScript.create(context);
        this.context = context;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        // Only the alpha branch downscales to 40%, e.g. 1000x500 becomes 400x200; opaque bitmaps
        // are blurred at full size.
        float BITMAP_SCALE = 0.4F;
        int width = Math.round(bitmap.getWidth() * BITMAP_SCALE);
        int height = Math.round(bitmap.getHeight() * BITMAP_SCALE);
        // Opaque bitmaps are copied to a mutable ARGB_8888 bitmap and blurred in place using the
        // shared RenderScript.
        if (!bitmap.hasAlpha()) {
            Bitmap blurredBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // Allocate memory for Renderscript to work with
            Allocation input = Allocation.createFromBitmap(renderScript, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL, 128);
            Allocation output = Allocation.createTyped(renderScript, input.getType());

            // Load up an instance of the specific script that we want to use.
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            scriptIntrinsicBlur.setInput(input);

            // Set the blur radius, 25 is max
            scriptIntrinsicBlur.setRadius(25.0F);

            // Start the ScriptIntrinisicBlur
            scriptIntrinsicBlur.forEach(output);

            // Copy the output to the blurred bitmap
            output.copyTo(blurredBitmap);
            // Picasso requires the source to be recycled when a different bitmap is returned.
            bitmap.recycle();
            return blurredBitmap;
        }

        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        // Create a renderscript context
        RenderScript rs = RenderScript.create(context);

        // Create a blurring script
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // Create allocations for input/output
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        // Set blur radius (maximum is 25.0)
        theIntrinsic.setRadius(25.f);

        // Set input for script
        theIntrinsic.setInput(tmpIn);

        // Call script for output allocation
        theIntrinsic.forEach(tmpOut);

        // Copy script result into bitmap
        tmpOut.copyTo(outputBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        inputBitmap.recycle();
        bitmap.recycle();
        return outputBitmap;
    }

    /**
     * Constant key, so Picasso caches every blurred result under the same transformation key.
     */
    @Override
    public String key() {
        return "blur";
    }
}
