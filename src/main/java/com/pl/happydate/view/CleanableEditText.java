/*
 * Text field that shows a clear icon at its right edge and empties itself when that icon is
 * tapped. init loads the icon and registers a text watcher and a focus listener. updateClearIcon
 * decides whether the icon is drawn. onTouchEvent checks for a release over the right compound
 * drawable, clears the text, and then still passes the event on to normal handling. The callback
 * is reset to null in init and set through setCallBack.
 */
package com.pl.happydate.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.pl.hichatting.R;

public class CleanableEditText extends EditText {
    ClearCallback callback;
    private Drawable clearDrawable;
    private Context context;

    public interface ClearCallback {
        void onClear();
    }

    @Override
    protected void finalize() throws Throwable {
        this.clearDrawable = null;
        super.finalize();
    }

    public CleanableEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        init();
    }

    public CleanableEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        init();
    }

    public CleanableEditText(Context context) {
        super(context);
        this.context = context;
        init();
    }

    @Override // android.widget.TextView, android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Index 2 of the compound drawables is the right-hand one, which is present only while
        // updateClearIcon has put the icon there.
        Drawable drawable = getCompoundDrawables()[2];
        // Action 1 is ACTION_UP, so the text is cleared on release, not on press.
        if (drawable != null && motionEvent.getAction() == 1) {
            float x = motionEvent.getX();
            // The X is relative to this view, as is getWidth, so the hit test holds wherever the
            // view sits on screen.
            if (x >= (getWidth() - getPaddingRight()) - drawable.getBounds().width()) {
                // With width 300, right padding 10 and a 40-pixel icon, a release at x 250 or more
                // clears the text.
                setText("");
            }
        }
        // The event is still handed on, so cursor placement and focus work as usual even after a
        // clear.
        return super.onTouchEvent(motionEvent);
    }

    public void setCallBack(ClearCallback clearCallback) {
        this.callback = clearCallback;
    }

    public void init() {
        this.clearDrawable = this.context.getResources().getDrawable(R.mipmap.ico_close);
        this.callback = null;
        addTextChangedListener(new ClearIconTextWatcher(this));
        setOnFocusChangeListener(new CleanableFocusListener(this));
    }

    public void updateClearIcon(int i, boolean z) {
        // The int argument is not read; the icon shows only when there is at least one character
        // and z is true.
        if (length() <= 0 || !z) {
            setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        } else {
            // Intrinsic bounds give the drawable its own size, which the hit test in onTouchEvent
            // reads through getBounds.
            setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, this.clearDrawable, (Drawable) null);
        }
    }
}
