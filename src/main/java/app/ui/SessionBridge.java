package app.ui;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.RemoteException;
import android.support.annotation.RequiresApi;

/**
 * Media controller over the framework's controller, built from a session or its token. The
 * framework controller is the delegate; case 18 returns its transport controls.
 */
@RequiresApi(21)
public class SessionBridge {

    public final Object delegate;

    public SessionBridge(Context context, ReflectionHelper session) {
        this.delegate = MediaControllerHelper.dispatch(3163, context,
                (MediaSession.Token) session.getSessionToken().token);
    }

    public SessionBridge(Context context, BrowseResult sessionToken) throws RemoteException {
        this.delegate = MediaControllerHelper.dispatch(3163, context, (MediaSession.Token) sessionToken.token);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 18:
                return MediaControllerHelper.dispatch(104232, this.delegate);
            default:
                return null;
        }
    }
}
