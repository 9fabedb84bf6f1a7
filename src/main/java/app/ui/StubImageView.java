package app.ui;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image view that image requests fill. What it shows is kept as class state: whether the
 * default cover stands in for missing data, and the placeholder resource last shown.
 */
public class StubImageView extends ImageView {

    public static Object defaultCover;
    public static int loadedPlaceholderId;

    public StubImageView(Context context) {
        super(context);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: // the no-data marker, or null
                defaultCover = args[0];
                return null;
            case 2: // placeholder shown
                return loadedPlaceholderId;
            case 3: // set the placeholder shown
                loadedPlaceholderId = ((Integer) args[0]).intValue();
                return null;
            default:
                return null;
        }
    }
}
