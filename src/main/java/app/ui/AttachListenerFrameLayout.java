/*
 * A FrameLayout that reports its window attach, detach and layout events to two optional listeners
 * held in public fields. On attach it runs the framework step first, then listener, then
 * Cleaner.dispatch. On detach it runs only the framework step and listener. After each layout pass
 * it forwards its bounds to layoutListener. dispatch can replace either listener and replays the
 * same three callbacks by selector.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.RestrictTo;
import android.util.AttributeSet;
import android.widget.FrameLayout;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AttachListenerFrameLayout extends FrameLayout {
//<editor-fold desc="Public Fields">
    public WindowAttachListener listener;
    /**
     * While non-null, receives dispatch(5541, this, left, top, right, bottom) after every layout
     * pass; null means layouts are not reported.
     */
    public Dispatchable16 layoutListener;
//</editor-fold>

//<editor-fold desc="Public Constructors">
    public AttachListenerFrameLayout(Context providedContext) {
        this(providedContext, null);
    }

    public AttachListenerFrameLayout(Context providedContext, AttributeSet attributes) {
        super(providedContext, attributes);
        // Reads the attributes listed in ResourceIds11.frameLayoutAttrs; attributes is null when
        // the one-argument constructor is used.
        TypedArray xs = providedContext.obtainStyledAttributes(attributes, ResourceIds11.frameLayoutAttrs);
        if (xs.hasValue(ResourceIds11.frameLayoutDimension)) {
            // Runs only when the dimension attribute is set, so the 0 fallback of
            // getDimensionPixelSize never reaches Cleaner; the pixel size is widened to float.
            Cleaner.dispatch(129581, this, (float) xs.getDimensionPixelSize(ResourceIds11.frameLayoutDimension, 0));
        }
        // A TypedArray must be recycled once its values are read, and no reads follow this call.
        xs.recycle();
        // A clickable view consumes touch events inside its bounds, so those touches do not fall
        // through to views behind this layout.
        setClickable(true);
    }
//</editor-fold>

//<editor-fold desc="Public Methods">
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super runs first, so the view is already attached when the listener hears of it.
        if (listener != null) listener.onViewAttachedToWindow(this);
        Cleaner.dispatch(25354, this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) listener.onViewDetachedFromWindow(this);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds are reported only after super has laid out the children.
        if (layoutListener != null) layoutListener.dispatch(5541, this, left, top, right, bottom);
    }
//</editor-fold>

//<editor-fold desc="Dispatch">
    public Object dispatch(int procedure, Object... arguments) {
        // The case depends on procedure modulo 0xb0918c43 XORed with XorShiftRandom.nextInt().
        // Java's % keeps the sign of procedure, and a zero divisor throws ArithmeticException.
        switch (procedure % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                listener = (WindowAttachListener) arguments[0];
                return null;
            case 2:
                layoutListener = (Dispatchable16) arguments[0];
                return null;
            case 5:
                // Cases 5 to 7 repeat the attach, detach and layout overrides step for step, in
                // the same order.
                super.onAttachedToWindow();
                if (listener != null) listener.onViewAttachedToWindow(this);
                Cleaner.dispatch(25354, this);
                return null;
            case 6:
                super.onDetachedFromWindow();
                if (listener != null) listener.onViewDetachedFromWindow(this);
                return null;
            case 7:
                boolean changed = (boolean) arguments[0];
                int left = (int) arguments[1];
                int top = (int) arguments[2];
                int right = (int) arguments[3];
                int bottom = (int) arguments[4];
                super.onLayout(changed, left, top, right, bottom);
                if (layoutListener != null) layoutListener.dispatch(5541, this, left, top, right, bottom);
                return null;
            default:
                return null;
        }
    }
//</editor-fold>
	
}
