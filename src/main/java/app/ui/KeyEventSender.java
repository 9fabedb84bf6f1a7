package app.ui;

import android.content.Context;
import android.os.RemoteException;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;

/**
 * A controller of the media session that a token names, used to hand it media button events:
 * route code 4 sends one and gives whether the session handled it.
 */
@RequiresApi(21)
public class KeyEventSender {
    public final Object controller;

    /**
     * The platform controller used here does not throw RemoteException; the declaration keeps
     * callers ready for a session reached over its binder.
     */
    public KeyEventSender(Context context, Object sessionToken) throws RemoteException {
        if (sessionToken == null) {
            throw new IllegalArgumentException("sessionToken must not be null");
        }
        controller = MediaControllerHelper.dispatch(3163, context, sessionToken);
    }

    public Object route(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: {
                KeyEvent keyEvent = (KeyEvent) args[0];
                if (keyEvent == null) {
                    throw new IllegalArgumentException("KeyEvent may not be null");
                }
                return MediaControllerHelper.dispatch(3162, controller, keyEvent);
            }
            default:
                return null;
        }
    }
}
