package app.ui;

import android.graphics.drawable.Drawable;

/** An overlay that drawables are added to and removed from. */
public interface DispatchableCallback {

    void addDrawable(Drawable drawable);

    void clear();

    void removeDrawable(Drawable drawable);

    Object dispatch(int code, Object... args);
}
