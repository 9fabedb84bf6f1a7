package app.ui;

import android.graphics.drawable.Drawable;

/** Shared state of a cross-fade drawable: the configurations that change it and its children. */
public final class CrossFadeState extends Drawable.ConstantState {

    public int changingConfigurations;
    public int childChangingConfigurations;

    public CrossFadeState(CrossFadeState source) {
        if (source != null) {
            this.changingConfigurations = source.changingConfigurations;
            this.childChangingConfigurations = source.childChangingConfigurations;
        }
    }

    @Override
    public Drawable newDrawable() {
        return new CrossFadeDrawable(this);
    }

    @Override
    public int getChangingConfigurations() {
        return this.changingConfigurations;
    }
}
