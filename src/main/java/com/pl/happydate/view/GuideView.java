/*
 * Dimming overlay created only through GuideViewBuilder, which writes straight into one
 * GuideView's fields and returns it from build. show attaches it over the activity's content view
 * and, for BOTTOM, places the custom guide view under the target once layout has run. dispatchDraw
 * recomputes the target's position on every frame: it fills the dim colour, clears the hole with a
 * CLEAR xfermode, and then draws the children on top. Every tap, on the overlay or on the confirm
 * view, goes through onClick, which runs the click listener, then the dismiss listener, then
 * removes the overlay if autoDismiss is set.
 */
package com.pl.happydate.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Full-screen overlay over an activity that dims the screen, leaves a hole (circle or rounded
 * rectangle) over the target view and shows custom guide views; a tap on it or on its confirm
 * view dismisses it.
 */
public class GuideView extends RelativeLayout implements View.OnClickListener {

    public enum GuideShape {
        CIRCULAR, RECTANGULAR
    }

    /**
     * BOTTOM is the only value. With no direction set, show leaves the custom guide view wherever
     * the layout puts it.
     */
    public enum Direction {
        BOTTOM
    }

    public interface GuideDismissListener {
        void onGuideDismissed();
    }

    /**
     * One paint is reused for every hole. Its xfermode is set to CLEAR only while the hole is
     * being drawn.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View targetView;
    private View customGuideView;
    private GuideShape shape = GuideShape.CIRCULAR;
    private Direction direction;
    /**
     * Pixel offsets added to the guide view's margins, measured from the target's left edge and
     * bottom edge.
     */
    private int offsetX;
    private int offsetY;
    /**
     * For the circle, 0 means the radius is derived from the target. For the rectangle, these are
     * the corner radii.
     */
    private int radiusX;
    private int radiusY;
    private boolean clip = true;
    /**
     * Alpha of the black dim layer. 0xCC is 204 out of 255, about 80% opaque.
     */
    private int alpha = 0xCC;
    /**
     * When false, a tap only runs the listeners, and the overlay stays until hide is called.
     */
    private boolean autoDismiss = true;
    private GuideDismissListener dismissListener;
    private View.OnClickListener clickListener;

    /**
     * Private, so instances come only from the builder.
     */
    private GuideView(Context context) {
        super(context);
        // Clears the will-not-draw flag that ViewGroups set by default.
        setWillNotDraw(false);
        // The hole is cleared out of the dim layer, which needs an offscreen layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // The overlay is its own click listener, so a tap anywhere on it counts as a dismiss tap.
        // Being clickable, it also consumes touches meant for the views underneath.
        setOnClickListener(this);
    }

    /**
     * getContext must be an Activity, or the cast fails. Calling show again while attached fails
     * in addView, because the view already has a parent.
     */
    public void show() {
        ViewGroup content = (ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content);
        // Match-parent inside the content FrameLayout, so the dim layer covers the whole content
        // area.
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (direction == Direction.BOTTOM && targetView != null && customGuideView != null) {
            // Posted so it runs after layout, when both the target and the overlay have screen
            // positions to compare.
            post(new Runnable() {
                @Override
                public void run() {
                    RectF target = targetRect();
                    // The cast holds when the view was added without params of another type,
                    // because addView then gives it this RelativeLayout's default params.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) customGuideView.getLayoutParams();
                    // For example, a target at (40, 300)-(140, 360) in overlay coordinates with
                    // offset (0, 16) puts the guide view's top-left corner at (40, 376).
                    params.leftMargin = (int) target.left + offsetX;
                    params.topMargin = (int) target.bottom + offsetY;
                    customGuideView.setLayoutParams(params);
                }
            });
        }
    }

    /**
     * Does nothing when the overlay is not attached, so it may be called more than once.
     */
    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * view is either the overlay or the confirm view, and it is passed to the click listener
     * unchanged.
     */
    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        if (dismissListener != null) {
            dismissListener.onGuideDismissed();
        }
        // Removal comes last, so both listeners run while the overlay is still attached.
        if (autoDismiss) {
            hide();
        }
    }

    /**
     * The target's bounds in this view's coordinates.
     */
    private RectF targetRect() {
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationOnScreen(target);
        getLocationOnScreen(self);
        // Both locations are screen positions, so their difference is the target's offset inside
        // the overlay. For example, a target at screen y 500 and an overlay at screen y 75 give a
        // top of 425.
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        return new RectF(left, top, left + targetView.getWidth(), top + targetView.getHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // alpha << 24 places the alpha in the top byte with zero RGB, giving translucent black.
        // The default produces 0xCC000000.
        canvas.drawColor(alpha << 24);
        // With no target, or with clip off, the dim layer covers everything.
        if (clip && targetView != null) {
            RectF rect = targetRect();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (shape == GuideShape.CIRCULAR) {
                // With no radius set, the circle reaches the longer half-side. For example, a
                // 120×80 target gets radius 60 around its centre, which leaves its corners (about
                // 72 away) dimmed.
                float r = radiusX > 0 ? radiusX : Math.max(rect.width(), rect.height()) / 2;
                canvas.drawCircle(rect.centerX(), rect.centerY(), r, paint);
            } else {
                // A corner radius of 0 gives a hole with square corners.
                canvas.drawRoundRect(rect, radiusX, radiusY, paint);
            }
            // Reset so that later uses of the paint draw normally.
            paint.setXfermode(null);
        }
        // Children are drawn after the hole, so the guide views are not cut by it.
        super.dispatchDraw(canvas);
    }

    /**
     * Builds a guide; newInstance and from start the same builder.
     */
    public static class GuideViewBuilder {
        /**
         * The builder owns one overlay from the moment it is constructed. Every setter writes into
         * that overlay and build returns the same object, so each builder yields one guide.
         */
        private final GuideView guideView;

        private GuideViewBuilder(Context context) {
            guideView = new GuideView(context);
        }

        /**
         * Both factory methods do the same thing: each builds a fresh builder and overlay.
         */
        public static GuideViewBuilder newInstance(Context context) {
            return new GuideViewBuilder(context);
        }

        public static GuideViewBuilder from(Context context) {
            return new GuideViewBuilder(context);
        }

        public GuideViewBuilder target(View view) {
            guideView.targetView = view;
            return this;
        }

        public GuideViewBuilder setTargetView(View view) {
            return target(view);
        }

        /**
         * The view becomes a child immediately. With direction BOTTOM, show later moves it beneath
         * the target.
         */
        public GuideViewBuilder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            guideView.addView(view);
            return this;
        }

        /**
         * Added as a plain child. Unlike the custom guide view, it is never repositioned.
         */
        public GuideViewBuilder setCustomTextView(View view) {
            guideView.addView(view);
            return this;
        }

        /**
         * A tap on the confirm view dismisses the guide like a tap on the guide.
         */
        public GuideViewBuilder setConfirmView(View view) {
            // Routing the click to the overlay's onClick means the same listeners and auto-dismiss
            // apply.
            guideView.addView(view);
            view.setOnClickListener(guideView);
            return this;
        }

        public GuideViewBuilder setOffset(int x, int y) {
            guideView.offsetX = x;
            guideView.offsetY = y;
            return this;
        }

        public GuideViewBuilder setDirection(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public GuideViewBuilder setShape(GuideShape shape) {
            guideView.shape = shape;
            return this;
        }

        /**
         * The circle's radius, or the rectangle's corner radius.
         */
        public GuideViewBuilder setRadius(int radius) {
            return setRadius(radius, radius);
        }

        /**
         * For CIRCULAR only radiusX is used. radiusY matters only for the rounded rectangle.
         */
        public GuideViewBuilder setRadius(int radiusX, int radiusY) {
            guideView.radiusX = radiusX;
            guideView.radiusY = radiusY;
            return this;
        }

        /**
         * Whether the target is cut out of the dim layer.
         */
        public GuideViewBuilder setClip(boolean clip) {
            guideView.clip = clip;
            return this;
        }

        /**
         * The dim layer's alpha, 0 to 255.
         */
        public GuideViewBuilder setAlpha(int alpha) {
            guideView.alpha = alpha;
            return this;
        }

        public GuideViewBuilder setAutoDismiss(boolean autoDismiss) {
            guideView.autoDismiss = autoDismiss;
            return this;
        }

        public GuideViewBuilder setListener(GuideDismissListener listener) {
            guideView.dismissListener = listener;
            return this;
        }

        public GuideViewBuilder setOnClickListener(View.OnClickListener listener) {
            guideView.clickListener = listener;
            return this;
        }

        /**
         * Returns the overlay without showing it, so call show on the result.
         */
        public GuideView build() {
            return guideView;
        }
    }
}
