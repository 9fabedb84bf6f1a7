package app.ui;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

/** Builds a platform media description through its builder, from API 21. */
public class MediaBase {

    public static Object invokeStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: // build
                return ((MediaDescription.Builder) args[0]).build();
            case 3: // newInstance
                return new MediaDescription.Builder();
            case 4:
                ((MediaDescription.Builder) args[0]).setDescription((CharSequence) args[1]);
                return null;
            case 5:
                ((MediaDescription.Builder) args[0]).setExtras((Bundle) args[1]);
                return null;
            case 6:
                ((MediaDescription.Builder) args[0]).setIconBitmap((Bitmap) args[1]);
                return null;
            case 7:
                ((MediaDescription.Builder) args[0]).setIconUri((Uri) args[1]);
                return null;
            case 8:
                ((MediaDescription.Builder) args[0]).setMediaId((String) args[1]);
                return null;
            case 9:
                ((MediaDescription.Builder) args[0]).setSubtitle((CharSequence) args[1]);
                return null;
            case 10:
                ((MediaDescription.Builder) args[0]).setTitle((CharSequence) args[1]);
                return null;
            default:
                return null;
        }
    }
}
