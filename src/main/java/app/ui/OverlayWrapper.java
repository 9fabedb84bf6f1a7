/*
 * Adapts a view group's overlay to a callback interface. The overlay is fetched once in the
 * constructor, and each operation adds, removes or clears drawables or views on it through a
 * key-selected handler. The cases for views can be reached through dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

/**
 * Wraps the overlay of a view group.
 */
@RequiresApi(18)
public class OverlayWrapper implements DispatchableCallback {
    public final ViewGroupOverlay overlay;

    public OverlayWrapper(@NonNull ViewGroup container) {
        // Captures the overlay once, and getOverlay requires API 18, which matches the class
        // annotation.
        this.overlay = container.getOverlay();
    }

    private Object handle(int _fn, Object... _fp) {
        switch (_fn % (0xb0918c43 ^ DispatchKey.get())) {
            case 325: {
                this.overlay.remove((Drawable) _fp[0]);
                return null;
            }
            case 365: {
                this.overlay.add((View) _fp[0]);
                return null;
            }
            case 1051: {
                this.overlay.clear();
                return null;
            }
            case 1809: {
                this.overlay.add((Drawable) _fp[0]);
                return null;
            }
            case 3017: {
                this.overlay.remove((View) _fp[0]);
                return null;
            }
        }
        // Keys with no matching case do nothing and return null.
        return null;
    }

    @Override
    public void addDrawable(@NonNull Drawable drawable) {
        handle(6641, drawable);
    }

    @Override
    public void clear() {
        handle(222111);
    }

    @Override
    public void removeDrawable(@NonNull Drawable drawable) {
        handle(222869, drawable);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
