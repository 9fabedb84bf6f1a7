package app.ui;

import android.os.IBinder;

/**
 * Token of a media session: the framework's token object and the binder of the session's extra
 * interface, which may be null. Case 2 returns that binder.
 */
public final class BrowseResult {

    public final Object token;
    public final IBinder extraBinder;

    public BrowseResult(Object token, IBinder extraBinder) {
        this.token = token;
        this.extraBinder = extraBinder;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return extraBinder;
            default:
                return null;
        }
    }
}
