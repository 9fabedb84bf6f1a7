package app.ui;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaUriSetter extends MediaBase {

    // Numeric entry point: the code, reduced by the dispatch key, selects the operation.
    public static Object dispatch(int code, Object... args) {
        // Only case 12 does work; every other result returns null.
        switch (code % (0xb0918c43 ^ DispatchKey.value())) {
            case 12:
                applyMediaUri((MediaDescription.Builder) args[0], (Uri) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Changes the builder in place and returns nothing.
     */
    public static void applyMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
