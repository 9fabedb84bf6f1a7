package app.ui;

import android.media.browse.MediaBrowser;
import android.support.annotation.RequiresApi;

/**
 * A media browser as the media button receiver uses it: dispatch() gives the session token of the
 * connected service, and route code 2 disconnects.
 */
@RequiresApi(21)
public class ReceiverCallback {
    public final MediaBrowser browser;

    public ReceiverCallback(MediaBrowser browser) {
        this.browser = browser;
    }

    public Object dispatch() {
        return browser.getSessionToken();
    }

    public Object route(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                browser.disconnect();
                return null;
            default:
                return null;
        }
    }
}
