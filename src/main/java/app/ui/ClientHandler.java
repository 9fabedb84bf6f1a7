package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The timers of an API client that resumes after its service went away: message 1 (the
 * connection timeout) stops resuming and reconnects, message 2 (the retry delay) reconnects if
 * it is still resuming.
 */
public final class ClientHandler extends Handler {
    private final ApiClientImpl2 owner;

    public ClientHandler(ApiClientImpl2 owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                ApiClientImpl2.dispatchStatic2(47, owner);
                break;
            case 2:
                ApiClientImpl2.dispatchStatic2(43, owner);
                break;
            default:
                break;
        }
    }
}
