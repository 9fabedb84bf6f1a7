package app.ui;

import android.net.Uri;

/** Uri argument checks. */
public final class UriUtil {

    private UriUtil() {
    }

    public static Uri checkNotNull(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("uri must not be null");
        }
        return uri;
    }
}
