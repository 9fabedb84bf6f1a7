package app.ui;

import android.graphics.drawable.Drawable;
import android.view.ViewOverlay;

/** A view's overlay, to which drawables are added and from which they are removed. */
public class DrawableOverlay {

    public final ViewOverlay overlay;

    public DrawableOverlay(ViewOverlay overlay) {
        this.overlay = overlay;
    }

    public void addDrawable(Drawable drawable) {
        this.overlay.add(drawable);
    }

    public void removeDrawable(Drawable drawable) {
        this.overlay.remove(drawable);
    }
}
