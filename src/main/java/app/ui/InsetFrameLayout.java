/*
 * A FrameLayout that paints a styled inset drawable into the four padding bands around its
 * content, after the normal drawing. The draw, attach and detach overrides each go through one
 * private dispatcher with a fixed code. The constructor reads the drawable from styled attributes
 * and registers a ViewCallback through Cleaner. Painting is skipped while padding or the drawable
 * is null.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.util.AttributeSet;
import android.widget.FrameLayout;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class InsetFrameLayout extends FrameLayout {
    public Drawable insetDrawable;
    // Band widths per edge; tempBounds is reused for each band so drawing allocates no new Rect.
    public Rect padding;
    public Rect tempBounds = new Rect();

    public InsetFrameLayout(Context context) {
        this(context, null);
    }

    public InsetFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsetFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.STYLEABLE_ATTRS, defStyleAttr, ResourceIds.DEFAULT_STYLE_RES);
        this.insetDrawable = a.getDrawable(StyleableIds.INSET_FOREGROUND);
        // The TypedArray is recycled right after the drawable is read, as the platform requires.
        a.recycle();
        setWillNotDraw(true);
        Cleaner.attach(278020, this, new ViewCallback(this));
    }

    private Object dispatchView(int code, Object... params) {
        Canvas canvas;
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                InsetsCompat insetsCompat = (InsetsCompat) params[0];
                break;
            case 22:
                canvas = (Canvas) params[0];
                super.draw(canvas);
                int width = getWidth();
                int height = getHeight();
                if (this.padding != null && this.insetDrawable != null) {
                    // Saving and translating by the scroll offsets keeps the bands fixed to the
                    // visible area while content scrolls; restoreToCount later undoes the
                    // translation.
                    int sc = canvas.save();
                    canvas.translate((float) getScrollX(), (float) getScrollY());
                    // The top and bottom bands span the full width, and the side bands fill only
                    // between them, so corners are painted once. For a 100x200 view with padding
                    // 10 all round: top (0,0,100,10), bottom (0,190,100,200), left (0,10,10,190),
                    // right (90,10,100,190).
                    this.tempBounds.set(0, 0, width, this.padding.top);
                    this.insetDrawable.setBounds(this.tempBounds);
                    this.insetDrawable.draw(canvas);
                    this.tempBounds.set(0, height - this.padding.bottom, width, height);
                    this.insetDrawable.setBounds(this.tempBounds);
                    this.insetDrawable.draw(canvas);
                    this.tempBounds.set(0, this.padding.top, this.padding.left, height - this.padding.bottom);
                    this.insetDrawable.setBounds(this.tempBounds);
                    this.insetDrawable.draw(canvas);
                    this.tempBounds.set(width - this.padding.right, this.padding.top, width, height - this.padding.bottom);
                    this.insetDrawable.setBounds(this.tempBounds);
                    this.insetDrawable.draw(canvas);
                    canvas.restoreToCount(sc);
                }
                break;
            case 23:
                super.onAttachedToWindow();
                if (this.insetDrawable != null) {
                    // Registering the view as callback lets the drawable request redraws;
                    // detaching clears it so the drawable keeps no reference to a detached view.
                    this.insetDrawable.setCallback(this);
                }
                break;
            case 24:
                super.onDetachedFromWindow();
                if (this.insetDrawable != null) {
                    this.insetDrawable.setCallback(null);
                }
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... objects) {
        return dispatchView(i, objects);
    }

    public void setInsetsListener(InsetsCompat insetsListener) {
        dispatchView(233693, insetsListener);
    }

    @Override
    public void onAttachedToWindow() {
        dispatchView(192661);
    }

    @Override
    public void onDetachedFromWindow() {
        dispatchView(164240);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        dispatchView(47392, canvas);
    }
}
