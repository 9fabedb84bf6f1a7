package app.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Holds a root id and an optional bundle of extras.
 */
public final class SessionState3 {
    public static final String EXTRA_RECENT =
            "android.service.media.extra.RECENT";

    public static final String EXTRA_SUGGESTED =
            "android.service.media.extra.SUGGESTED";

    @Deprecated
    public static final String EXTRA_SUGGESTION_KEYWORDS =
            "android.service.media.extra.SUGGESTION_KEYWORDS";

    public static final String EXTRA_OFFLINE =
            "android.service.media.extra.OFFLINE";

    /**
     * final fixes only the references. The bundle's contents can still be changed by whoever holds
     * it.
     */
    public final String rootId;
    public final Bundle extras;

    /**
     * Constructs a browser root.
     *
     * @param rootId The root id for browsing.
     * @param extras An optional bundle of arguments, or null if none.
     */
    public SessionState3(@NonNull String rootId, @Nullable Bundle extras) {
        // Null is rejected here because the non-null annotation is not enforced at run time.
        if (rootId == null) {
            throw new IllegalArgumentException("The root id in BrowserRoot cannot be null. " +
                    "Use null for BrowserRoot instead.");
        }
        this.rootId = rootId;
        this.extras = extras;
    }

    /**
     * Read-only access: case 1 yields the extras, which may be null, and case 2 yields the root
     * id, which never is.
     */
    private Object getValue(final int actionId, final Object... data){
        int i = actionId % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (i) {
            case 1:
                return this.extras;
            case 2:
                return this.rootId;
            default:
                return null;
        }
    }

    public Object dispatch(final int actionId, final Object... data) {
        return getValue(actionId, data);
    }
}
