package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * A drawable made from a wrapped drawable state for the given resources: it draws a new drawable
 * of the state's delegate, tinted with the state's tint, and hands the same state on.
 */
public class ResourceDrawable extends android.support.v7.graphics.drawable.DrawableWrapper {
    public final TintedDrawableState state;

    public ResourceDrawable(TintedDrawableState state, Resources res) {
        super(state.delegate != null ? state.delegate.newDrawable(res) : null);
        this.state = state;
        Drawable wrapped = getWrappedDrawable();
        if (wrapped != null) {
            if (state.tint != null) {
                wrapped.setTintList(state.tint);
            }
            if (state.tintMode != null) {
                wrapped.setTintMode(state.tintMode);
            }
        }
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
