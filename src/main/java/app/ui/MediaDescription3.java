/*
 * Collects the fields of a media description. Each setter case stores one argument and returns
 * this so calls can be chained. A build case passes all eight fields to the MediaDescription2
 * constructor. The fields are public, so values assigned directly are also picked up by build.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public final class MediaDescription3 {
/**
 * Any field never set stays null and reaches MediaDescription2 as null.
 */
public Uri mediaUri;
    public CharSequence subtitle;
    public String mediaId;
    public CharSequence title;
    public Bitmap iconBitmap;
    public Uri iconUri;
    public Bundle extras;
    public CharSequence description;

    private Object dispatchBuild(int code, Object... args) {
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 1: {
                // Argument order differs from the field order: mediaId goes first and mediaUri
                // last, even though mediaUri is declared first.
                return new MediaDescription2(this.mediaId, this.title, this.subtitle, this.description,this.iconBitmap,this.iconUri,this.extras,this.mediaUri);
            }
            case 2: {
                CharSequence description = (CharSequence) args[0];
                this.description = description;
                // Returning this lets the caller cast the result back and make the next setter
                // call on it.
                return this;
            }
            case 3: {
                Bundle extras = (Bundle) args[0];
                this.extras = extras;
                return this;
            }
            case 4: {
                Bitmap iconBitmap = (Bitmap) args[0];
                this.iconBitmap = iconBitmap;
                return this;
            }
            case 5: {
                Uri iconUri = (Uri) args[0];
                this.iconUri = iconUri;
                return this;
            }
            case 6: {
                String mediaId = (String) args[0];
                this.mediaId = mediaId;
                return this;
            }
            case 7: {
                Uri mediaUri = (Uri) args[0];
                this.mediaUri = mediaUri;
                return this;
            }
            case 8: {
                CharSequence cs = (CharSequence) args[0];
                this.subtitle = cs;
                return this;
            }
            case 9: {
                CharSequence cs = (CharSequence) args[0];
                this.title = cs;
                return this;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchBuild(code, args);
    }
}
