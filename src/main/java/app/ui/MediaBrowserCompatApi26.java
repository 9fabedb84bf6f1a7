/*
 * Static helpers for MediaBrowserService on API 26: a reflection handle on Result's private mFlags
 * field, a ChildrenLoader factory, reading root hints, and notifying children changes with an
 * options Bundle. The field is resolved once at class load. Callers reach each helper through a
 * coded static dispatch that returns null for unmatched codes and for the notify branch.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;
import android.support.annotation.RequiresApi;

import java.lang.reflect.Field;

@RequiresApi(26)
public class MediaBrowserCompatApi26 {
    public static final String TAG = "MBSCompatApi26";

    public static Field flagsField;

    static {
        try {
            // Looked up reflectively because mFlags is not public, and setAccessible lets callers
            // read and write it. If the lookup fails, the field stays null.
            flagsField = MediaBrowserService.Result.class.getDeclaredField("mFlags");
            flagsField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            // flagsField stays null when the field is missing
        }
    }

    public static Object dispatchStatic(int plumbum4, Object... plumbum1) {
        Object result = null;
        // Same remainder-based case selection as elsewhere. Case 3 hands back the field, which may
        // be null.
        switch ((plumbum4) % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                result = flagsField;
                break;
            case 4: {
                Context context = (Context) plumbum1[0];
                ExtendedDispatchable tx = (ExtendedDispatchable) plumbum1[1];
                result = new ChildrenLoader(context, tx);
                break;
            }
            case 5:
                result = ((MediaBrowserService) plumbum1[0]).getBrowserRootHints();
                break;
            // The result stays null here, so callers get null after the notification call.
            case 6: {
                Object serviceObj = plumbum1[0];
                String parentId = (String) plumbum1[1];
                Bundle rootHints = (Bundle) plumbum1[2];
                ((MediaBrowserService) serviceObj)
                        .notifyChildrenChanged(parentId, rootHints);
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
