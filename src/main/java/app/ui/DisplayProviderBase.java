package app.ui;

import android.view.Display;

/** Source of the device's displays; each subclass gives one way of reading them. */
public abstract class DisplayProviderBase {

    public abstract Display getDisplay(int displayId);

    public abstract Display[] getDisplays();

    /** Displays of one category; subclasses override this or {@link #getDisplaysByCategory}. */
    public Display[] getDisplays(String category) {
        return getDisplaysByCategory(category);
    }

    public Display[] getDisplaysByCategory(String category) {
        return getDisplays(category);
    }

    public abstract Object dispatch(int code, Object... args);
}
