package app.ui;

import android.media.browse.MediaBrowser;
import android.support.annotation.RequiresApi;

/**
 * Hears how a media browser's connection to its service goes: onConnected, onConnectionSuspended
 * and onConnectionFailed arrive on route as codes 2, 3 and 4. This base reacts to none of them;
 * subclasses override route.
 */
@RequiresApi(21)
public class ProxyReceiver extends MediaBrowser.ConnectionCallback {
    public Object route(int code, Object... args) {
        return null;
    }

    @Override
    public void onConnected() {
        route(41056);
    }

    @Override
    public void onConnectionSuspended() {
        route(41057);
    }

    @Override
    public void onConnectionFailed() {
        route(41058);
    }
}
