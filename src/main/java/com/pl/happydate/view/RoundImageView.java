/*
 * Renders the drawable into an offscreen bitmap of view size, scaled to cover the view. It then
 * paints a black shape mask over that bitmap with DST_IN, so only the shape's pixels remain, and
 * draws the result. The rendered bitmap is held weakly and the mask strongly. The invalidate
 * override drops both, so a change in size or content is rebuilt on the next draw. Circle mode
 * also makes the view square in onMeasure, which getBitmap relies on.
 */
package com.pl.happydate.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;

import com.pl.hichatting.R;

import java.lang.ref.WeakReference;

/**
 * Image view that clips its drawable to a circle (shape 0) or a rounded rectangle (shape 1) by
 * compositing a black mask with DST_IN.
 */
public class RoundImageView extends ImageView {


    /**
     * DST_IN keeps the destination pixels only where the mask is opaque, so the drawable survives
     * inside the shape and is cleared outside it.
     */
    private Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    /**
     * Mask at the view's current size; invalidate recycles and clears it, and onDraw recreates it
     * when needed.
     */
    private Bitmap maskBitmap;
    /**
     * Weak so the rendered bitmap can be reclaimed under memory pressure; onDraw rebuilds it when
     * the reference is cleared or recycled.
     */
    private WeakReference<Bitmap> drawnBitmapRef;
    /**
     * Corner radius in pixels, used only by the rounded-rectangle mask.
     */
    private int cornerRadius;
    /**
     * Reused for compositing and for the final draw; it is reset before each mask pass so earlier
     * state does not carry over.
     */
    private Paint paint;
    /**
     * Read once in the constructor from attribute index 1.
     */
    private int shape;



    public RoundImageView(Context context) {
        this(context, null);
        // The delegated constructor already creates the paint, so this replaces it with an
        // identical one.
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);

        // Attributes are read by index: 0 is the corner radius and 1 is the shape.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageViewByXfermode);
        // Default radius is 10dp in pixels, for example 30px at density 3.0.
        cornerRadius = typedArray.getDimensionPixelSize(0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        Log.e("TAG", cornerRadius + "");
        // 0 means circle and any other value draws a rounded rectangle; 0 is the default.
        shape = typedArray.getInt(1, 0);
        // Returns the TypedArray for reuse, so it must not be read after this.
        typedArray.recycle();
    }


    /**
     * getBitmap
     *
     * @return the mask bitmap used to clip the drawable
     */
    public Bitmap getBitmap() {
        // Needs a measured, non-zero size, since createBitmap throws for a zero width or height.
        Bitmap bm = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.BLACK);
        // Both shapes are opaque black; DST_IN uses only the mask's alpha, not its colour.
        if (shape == 1) {
            // The same radius is used for both axes; for example, 30px corners on a 300x200 view.
            canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius,
                    cornerRadius, p);
        } else {
            // Centre and radius both use the width, which matches the view only because onMeasure
            // makes circle views square.
            canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2, p);
        }
        return bm;
    }

    /**
     * Any redraw request drops both caches so the next onDraw rebuilds the image and mask at the
     * current size and content.
     */
    @Override
    public void invalidate() {
        // The drawn bitmap is only unreferenced, not recycled; onDraw treats a null reference like
        // a cleared one.
        drawnBitmapRef = null;
        if (maskBitmap != null) {
            // The mask's pixels are freed at once, and onDraw builds a new mask because it checks
            // for null.
            maskBitmap.recycle();
            maskBitmap = null;
        }
        super.invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {

        // A missing reference and a cleared one both lead to a rebuild.
        Bitmap drawnBitmap = drawnBitmapRef == null ? null : drawnBitmapRef.get();
        // check weak reference of bitmap
        if (drawnBitmap == null || drawnBitmap.isRecycled()) {
            Drawable drawable = getDrawable();
            // With no drawable nothing is drawn, and the cache stays empty, so a later draw tries
            // again.
            if (drawable != null) {
                // Intrinsic sizes can be -1 for drawables without one, and that would give a
                // negative or infinite scale.
                int drawableWidth = drawable.getIntrinsicWidth();
                int drawableHeight = drawable.getIntrinsicHeight();
                // step1. redraw drawable
                drawnBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas drawableCanvas = new Canvas(drawnBitmap);
                // Multiplies the intrinsic size; for example, a 200px circle view over an 80x100
                // image gives 200/80 = 2.5, so a 200x250 image covers the square.
                float scale;
                if (shape == 1) {
                    // when length-width ratios of drawable and imageview are not identical，make sure the width and height of the drawable will not less than that of the imageview
                    float widthRatio = getWidth() * 1.0f / drawableWidth;
                    float heightRatio = getHeight() * 1.0f / drawableHeight;
                    // The larger ratio makes the image cover the view; for example a 100x200 view
                    // over a 50x50 image gives max(2,4)=4, so 200x200 fills it and crops the
                    // width.
                    scale = Math.max(widthRatio, heightRatio);
                } else {
                    // Scaling the shorter side to the view width makes the square circle area
                    // fully covered.
                    scale = getWidth() * 1.0f / Math.min(drawableWidth, drawableHeight);
                }
                // Bounds start at 0,0, so any overflow is cropped off the right and bottom and the
                // image is not centred.
                drawable.setBounds(0, 0, (int) (scale * drawableWidth),
                        (int) (scale * drawableHeight));
                // Drawn into the offscreen canvas; super.onDraw is never called, so ImageView's
                // scale type and image matrix play no part.
                drawable.draw(drawableCanvas);

                // step2. redraw mask bitmap
                if (maskBitmap == null || maskBitmap.isRecycled()) {
                    // The mask survives until invalidate recycles it, so it is reused across
                    // rebuilds of the drawn bitmap.
                    maskBitmap = getBitmap();
                }

                // step3. Using PorterDuff.Mode.DST_IN mode to processing the crop
                paint.reset();
                // The mask is drawn at its own size, so there is no scaling for filtering to
                // smooth.
                paint.setFilterBitmap(false);
                paint.setXfermode(xfermode);
                // draw the mask over the drawable
                drawableCanvas.drawBitmap(maskBitmap, 0, 0, paint);
                // Cleared so that no DST_IN carries into later draws with this paint.
                paint.setXfermode(null);

                // step4. drawn to canvas
                canvas.drawBitmap(drawnBitmap, 0, 0, null);
                // Stored only after a full rebuild; later draws reuse it until invalidate drops it
                // or the collector clears it.
                drawnBitmapRef = new WeakReference<Bitmap>(drawnBitmap);

            }
        }
        // When the cached bitmap is still alive, it is drawn as it is, with no further
        // compositing.
        if (drawnBitmap != null) {
            // draw the cached bitmap
            paint.setXfermode(null);
            canvas.drawBitmap(drawnBitmap, 0, 0, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures first, so the square uses the sizes the parent allowed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Circle mode forces a square of the smaller measured side; for example 300x200 becomes
        // 200x200.
        if (shape == 0) {
            int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(size, size);
        }

    }
}
