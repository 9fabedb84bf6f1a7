package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;
import android.text.TextUtils;

/**
 * Describes a media item (id, title, subtitle, description text, icon bitmap and URI, extras
 * bundle, media URI), can be parcelled, and converts to and from a framework description object.
 * Below API 21, writeToParcel writes the fields directly in the order the Parcel constructor reads
 * them. From API 21 on, it writes a framework object that is built lazily and cached in
 * frameworkObject. Before API 23 the media URI travels inside extras under MEDIA_URI_KEY, and
 * NULL_BUNDLE_FLAG marks a bundle created only for that purpose; invokeStatic reverses this when
 * reading a framework object back. invoke and invokeStatic pick their behaviour from the key
 * modulo a value derived from DispatchKey.
 */
public final class MediaDescription2 implements Parcelable {
    /**
     * Parcelable factory, assigned in the static initializer, that the platform uses to rebuild
     * instances from a Parcel.
     */
    public static final Creator<MediaDescription2> CREATOR;
    public static final long FLAG_BROWSABLE_ALT = 1;
    public static final long FLAG_NONE = 0;
    public static final long FLAG_NULL = 0;
    public static final long FLAG_PENDING_ALT = 2;
    public static final long FLAG_PLAYABLE_ALT = 1;
    public static final long STATUS_DOWNLOADED_ALT = 2;
    public static final long TYPE_ALBUM_ALT = 3;
    public static final long TYPE_ARTIST_ALT = 4;
    public static final long TYPE_MIXED_ALT = 6;
    public static final long TYPE_PLAYLIST_ALT = 5;
    public static final String EXTRA_DOWNLOAD_STATUS = "android.media.extra.DOWNLOAD_STATUS";
    public static final String EXTRA_BT_FOLDER_TYPE = "android.media.extra.BT_FOLDER_TYPE";
    /**
     * Extras key that holds the media URI below API 23, because invoke only sets the URI on the
     * builder directly from API 23.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static final String MEDIA_URI_KEY = "android.support.v4.media.description.MEDIA_URI";
    /**
     * Extras key set to true when the bundle was created only to carry the media URI, so reading
     * it back can restore null extras.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static final String NULL_BUNDLE_FLAG = "android.support.v4.media.description.NULL_BUNDLE_FLAG";
    public final CharSequence description;
    public final Bundle extras;
    /**
     * Not final: it is filled lazily by invoke's case 5 or directly by invokeStatic, then reused.
     * A description read from a Parcel starts with it null.
     */
    public Object frameworkObject;
    public final Bitmap icon;
    public final Uri iconUri;
    public final String mediaId;
    public final Uri mediaUri;
    public final CharSequence subtitle;
    public final CharSequence title;

    static {
        CREATOR = new MediaDescription2Creator();
    }

    /**
     * Reads fields in exactly the order used by the below-21 branch of writeToParcel; reordering
     * either side would misalign every later field.
     */
    public MediaDescription2(Parcel p) {
        this.mediaId = p.readString();
        this.title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(p);
        this.subtitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(p);
        this.description = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(p);
        this.icon = (Bitmap) p.readParcelable(null);
        this.iconUri = (Uri) p.readParcelable(null);
        this.extras = p.readBundle();
        this.mediaUri = (Uri) p.readParcelable(null);
    }

    /**
     * Stores the given references without copying them; any argument may be null.
     */
    public MediaDescription2(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description, Bitmap icon, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.icon = icon;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }

    /**
     * Static counterpart of invoke. Only case 13 does work, converting a framework description
     * object; it returns null for a null object, below API 21, or for any other key.
     */
    public static Object invokeStatic(int key, Object... objects) {
        switch (key % (0xb0918c43 ^ DispatchKey.value())) {
            case 13: {
                // Builds a description from a framework description object.
                Object descriptionObj = objects[0];
                if (descriptionObj == null || Build.VERSION.SDK_INT < 21) {
                    return null;
                }
                Uri mediaUri = null;
                MediaDescription3 bob = new MediaDescription3();
                // Each framework field is read through MediaDescriptionCompat and handed to the
                // MediaDescription3 collector; the casts fix each value's expected type.
                bob.dispatch(116852, (String) MediaDescriptionCompat.invokeMediaDescription(50537, descriptionObj));
                bob.dispatch(233701, (CharSequence) MediaDescriptionCompat.invokeMediaDescription(44223, descriptionObj));
                bob.dispatch(101064, (CharSequence) MediaDescriptionCompat.invokeMediaDescription(277914, descriptionObj));
                bob.dispatch(116848, (CharSequence) MediaDescriptionCompat.invokeMediaDescription(50533, descriptionObj));
                bob.dispatch(170536, (Bitmap) MediaDescriptionCompat.invokeMediaDescription(233699, descriptionObj));
                bob.dispatch(97903, (Uri) MediaDescriptionCompat.invokeMediaDescription(138960, descriptionObj));
                Bundle extras = (Bundle) MediaDescriptionCompat.invokeMediaDescription(284226, descriptionObj);
                if (extras != null) {
                    mediaUri = (Uri) extras.getParcelable(MEDIA_URI_KEY);
                }
                // A bundle holding only the media URI entries stands for no extras.
                if (mediaUri != null) {
                    // Example: extras holding only MEDIA_URI_KEY and NULL_BUNDLE_FLAG (size 2)
                    // become null. Extras holding those two plus one caller key lose both internal
                    // keys and keep the caller key. Extras without MEDIA_URI_KEY pass through
                    // untouched.
                    if (!(extras.containsKey(NULL_BUNDLE_FLAG) && extras.size() == 2)) {
                        extras.remove(MEDIA_URI_KEY);
                        extras.remove(NULL_BUNDLE_FLAG);
                    } else {
                        extras = null;
                    }
                }
                bob.dispatch(290539, extras);
                // A URI found in extras wins. Otherwise, from API 23, the URI is read directly
                // from the framework object; below 23, mediaUri stays unset.
                if (mediaUri != null) {
                    bob.dispatch(110537, mediaUri);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    bob.dispatch(224225, (Uri) MediaUriHelper.dispatchMediaUri(246326, descriptionObj));
                }
                // The final dispatch yields the built description. Attaching the source object
                // lets invoke's case 5 return it instead of building a new one.
                MediaDescription2 description = (MediaDescription2) bob.dispatch(281063);
                description.frameworkObject = descriptionObj;
                return description;
            }
            default:
                return null;
        }
    }

    @Nullable
    public String getMediaId() {
        return this.mediaId;
    }

    @Nullable
    public Bitmap getIconBitmap() {
        return this.icon;
    }

    @Nullable
    public Uri getIconUri() {
        return this.iconUri;
    }

    @Nullable
    public CharSequence getTitle() {
        return this.title;
    }

    @Nullable
    public CharSequence getSubtitle() {
        return this.subtitle;
    }

    @Nullable
    public CharSequence getDescription() {
        return this.description;
    }

    @Nullable
    public Bundle getExtras() {
        return this.extras;
    }

    @Nullable
    public Uri getMediaUri() {
        return this.mediaUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Below API 21, fields go straight into the Parcel in the order the Parcel constructor
        // reads them. Otherwise the framework object returned by invoke(126325) is written through
        // MediaDescriptionCompat.
        if (Build.VERSION.SDK_INT < 21) {
            dest.writeString(this.mediaId);
            TextUtils.writeToParcel(this.title, dest, flags);
            TextUtils.writeToParcel(this.subtitle, dest, flags);
            TextUtils.writeToParcel(this.description, dest, flags);
            dest.writeParcelable(this.icon, flags);
            dest.writeParcelable(this.iconUri, flags);
            dest.writeBundle(this.extras);
            dest.writeParcelable(this.mediaUri, flags);
            return;
        }
        MediaDescriptionCompat.invokeMediaDescription(211598, (Object) invoke(126325), dest, Integer.valueOf(flags));
    }

    @Override
    public String toString() {
        // Null parts print as the text null; for example, a missing subtitle gives "Title, null,
        // Text".
        return this.title + ", " + this.subtitle + ", " + this.description;
    }

    public Object invoke(int key, Object... objects) {
        // Cases 1 to 9 return single fields; the higher cases mirror describeContents, toString
        // and writeToParcel.
        switch (key % (0xb0918c43 ^ DispatchKey.value())) {
            case 1:
                return this.description;
            case 2:
                return this.extras;
            case 3:
                return this.icon;
            case 4:
                return this.iconUri;
            case 5:
                // Lazily builds and caches the framework description object.
                if (this.frameworkObject == null && Build.VERSION.SDK_INT >= 21) {
                    // Once the object is built, or below API 21, this case returns frameworkObject
                    // unchanged, and below 21 it stays null.
                    Object builderObj = MediaBase.invokeStatic(104217);
                    MediaBase.invokeStatic(120012, builderObj, this.mediaId);
                    MediaBase.invokeStatic(211596, builderObj, this.title);
                    MediaBase.invokeStatic(192647, builderObj, this.subtitle);
                    MediaBase.invokeStatic(208432, builderObj, this.description);
                    MediaBase.invokeStatic(230540, builderObj, this.icon);
                    MediaBase.invokeStatic(148433, builderObj, this.iconUri);
                    Bundle extras = this.extras;
                    // Below API 23 the URI rides in extras. A missing bundle is replaced by a new
                    // one flagged with NULL_BUNDLE_FLAG, so invokeStatic can restore null extras.
                    // When extras is non-null, the URI key is added to this object's own bundle.
                    if (Build.VERSION.SDK_INT < 23 && this.mediaUri != null) {
                        if (extras == null) {
                            extras = new Bundle();
                            extras.putBoolean(NULL_BUNDLE_FLAG, true);
                        }
                        extras.putParcelable(MEDIA_URI_KEY, this.mediaUri);
                    }
                    MediaBase.invokeStatic(18953, builderObj, extras);
                    // From API 23 the URI is set on the builder directly, and extras stay free of
                    // MEDIA_URI_KEY.
                    if (Build.VERSION.SDK_INT >= 23) {
                        MediaUriSetter.dispatch(277916, builderObj, this.mediaUri);
                    }
                    this.frameworkObject = MediaBase.invokeStatic(164218, builderObj);
                }
                return this.frameworkObject;
            case 6:
                return this.mediaId;
            case 7:
                return this.mediaUri;
            case 8:
                return this.subtitle;
            case 9:
                return this.title;
            // Returns 0, matching describeContents.
            case 1173:
                return 0;
            case 2909:
                return toString();
            case 3080: {
                // Does the same two-way parcel write as writeToParcel, with the Parcel and flags
                // taken from objects[0] and objects[1]; it returns null.
                Parcel dest = (Parcel) objects[0];
                int flags = (Integer) objects[1];
                if (Build.VERSION.SDK_INT >= 21) {
                    MediaDescriptionCompat.invokeMediaDescription(211598, (Object) invoke(126325), dest, Integer.valueOf(flags));
                    break;
                } else {
                    dest.writeString(this.mediaId);
                    TextUtils.writeToParcel(this.title, dest, flags);
                    TextUtils.writeToParcel(this.subtitle, dest, flags);
                    TextUtils.writeToParcel(this.description, dest, flags);
                    dest.writeParcelable(this.icon, flags);
                    dest.writeParcelable(this.iconUri, flags);
                    dest.writeBundle(this.extras);
                    dest.writeParcelable(this.mediaUri, flags);
                    break;
                }
            }
        }
        // Field cases return early; only the parcel-writing case and unmatched keys reach this
        // line.
        return null;
    }
}
