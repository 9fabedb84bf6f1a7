package app.ui;

import android.content.Context;

/**
 * Tells which versions of a loadable module are at hand: code 3090 gives the version bundled
 * with the app (0 when none), getVersion the version that can be loaded from elsewhere.
 */
public interface VersionProvider {

    Object dispatch(int code, Object... args);

    int getVersion(Context context, String module, boolean forceStaging) throws ApiException2;
}
