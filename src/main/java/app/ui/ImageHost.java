package app.ui;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** Told when the image for a uri has been loaded, or its default drawable shown instead. */
public interface ImageHost {

    void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
}
