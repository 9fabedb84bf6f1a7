package app.ui;

import android.os.Bundle;

/**
 * The root that a media browser client is given: the root id and its extras.
 */
public final class RootInfo {
    public final String rootId;
    public final Bundle extras;

    public RootInfo(String rootId, Bundle extras) {
        this.rootId = rootId;
        this.extras = extras;
    }
}
