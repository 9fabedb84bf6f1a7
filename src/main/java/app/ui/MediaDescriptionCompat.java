/*
 * Exposes android.media.MediaDescription operations through one static integer-coded entry point.
 * The reduced opcode selects a getter (title, subtitle, description, media id, icon bitmap, icon
 * URI, extras), creation from a Parcel through CREATOR, or writing to a Parcel. args[0] is the
 * description, or the source Parcel when creating.
 */
package app.ui;

import android.media.MediaDescription;
import android.os.Parcel;
import android.support.annotation.RequiresApi;

@RequiresApi(21)
public class MediaDescriptionCompat {
    public static Object invokeMediaDescription(int opcode, Object... args) {
        // The opcode is reduced modulo a constant XORed with XorShiftRandom.nextInt(). If the
        // arguments do not match the chosen case, the casts throw ClassCastException.
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5:
                MediaDescription mediaDescription = (MediaDescription) args[0];
                return mediaDescription.getDescription();
            case 4:
                Parcel parcel = (Parcel) args[0];
                // Reads a MediaDescription from the parcel's current read position using the
                // platform CREATOR.
                return MediaDescription.CREATOR.createFromParcel(parcel);
            case 8:
                MediaDescription mediaDescription1 = (MediaDescription) args[0];
                return mediaDescription1.getIconUri();
            case 12:
                MediaDescription mediaDescription2 = (MediaDescription) args[0];
                MediaDescription mediaDescription3 = mediaDescription2;
                // args[1] is the target Parcel and args[2] holds the boxed write flags; a null
                // args[2] throws NullPointerException when unboxed.
                mediaDescription3.writeToParcel((Parcel) args[1], ((Integer) args[2]).intValue());
                return null;
            case 9:
                MediaDescription mediaDescription4 = (MediaDescription) args[0];
                return mediaDescription4.getMediaId();
            case 7:
                MediaDescription mediaDescription5 = (MediaDescription) args[0];
                return mediaDescription5.getIconBitmap();
            case 6:
                MediaDescription mediaDescription6 = (MediaDescription) args[0];
                return mediaDescription6.getExtras();
            case 10:
                MediaDescription mediaDescription7 = (MediaDescription) args[0];
                return mediaDescription7.getSubtitle();
            case 11:
                MediaDescription mediaDescription8 = (MediaDescription) args[0];
                return mediaDescription8.getTitle();
            // Unmatched opcodes return null without reading args.
            default:
                return null;
        }
    }
}
