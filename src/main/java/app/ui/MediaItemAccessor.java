/*
 * Reads the description (case 2) or the flags (case 3, boxed) of the MediaBrowser.MediaItem passed
 * as the first argument. Any other remainder gives null.
 */
package app.ui;

import android.media.browse.MediaBrowser;

public class MediaItemAccessor {
    /**
     * Returns the description or the flags of a {@link MediaBrowser.MediaItem}.
     */
    public static Object getItemDetail(int item, Object... ua) {
        switch (item % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return ((MediaBrowser.MediaItem) ((Object) ua[0])).getDescription();
            case 3:
                return ((MediaBrowser.MediaItem) ((Object) ua[0])).getFlags();
        }
        return null;
    }

}
