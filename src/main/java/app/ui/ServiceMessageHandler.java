/*
 * Delivers messages handled on a Looper to a ServiceCallbacks2 listener, but only while the public
 * active flag is true. Messages that arrive while it is false are dropped, not queued.
 * handleMessage passes the Message to dispatch, which reduces its id and then switches on
 * msg.what. Each what code casts msg.obj to the type it carries before calling the listener.
 * Senders must pair every code with an obj of the matching type, or the cast fails on the looper
 * thread.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

/**
 * Forwards messages to the listener while active.
 */
public class ServiceMessageHandler extends Handler {

    public static final int MSG_STRING_BUNDLE = 1;
    public static final int MSG_PARCEL_A = 2;
    public static final int MSG_PARCEL_B = 3;
    public static final int MSG_PARCEL_C = 4;
    public static final int MSG_LIST = 5;
    public static final int MSG_CHARSEQUENCE = 6;
    public static final int MSG_BUNDLE = 7;
    public static final int MSG_VOID_ONE = 8;
    /**
     * Despite the name, this code carries an Integer in msg.obj, which is unboxed before the call.
     */
    public static final int MSG_BUNDLE_ONE = 9;
    /**
     * There is no code 10. Like any unknown code, such a message reaches the default branch and is
     * ignored.
     */
    public static final int MSG_BOOL = 11;
    public static final int MSG_INT = 12;
    public static final int MSG_VOID_B = 13;
    /**
     * The flag starts false, so nothing reaches the listener until a caller sets it to true.
     */
    public boolean active = false;
    public final ServiceCallbacks2 listener;

    /**
     * The Handler runs handleMessage on this looper's thread, so every listener call happens on
     * that thread.
     */
    public ServiceMessageHandler(ServiceCallbacks2 listener, Looper looper) {
        super(looper);
        this.listener = listener;
    }

    public Object dispatch(int method, Object... args) {
        switch (method % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                Message msg = (Message) args[0];
                if (active) {
                    switch (msg.what) {
                        case MSG_STRING_BUNDLE:
                            // The string comes from obj and the bundle from getData, which returns
                            // an empty Bundle when none was set.
                            listener.dispatch(60012,(String) msg.obj, msg.getData());
                            break;
                        case MSG_PARCEL_A:
                            listener.dispatch(15795,(PlaybackState2) msg.obj);
                            break;
                        case MSG_PARCEL_B:
                            listener.dispatch(72638,(MediaSessionToken) msg.obj);
                            break;
                        case MSG_PARCEL_C:
                            listener.dispatch(236851,(IndexedInts) msg.obj);
                            break;
                        case MSG_LIST:
                            listener.onItemsLoaded((List) msg.obj);
                            break;
                        case MSG_CHARSEQUENCE:
                            listener.dispatch(208435,(CharSequence) msg.obj);
                            break;
                        case MSG_BUNDLE:
                            listener.dispatch(56847,(Bundle) msg.obj);
                            break;
                        case MSG_VOID_ONE:
                            listener.dispatch(15799);
                            break;
                        case MSG_BUNDLE_ONE:
                            // A null obj throws NullPointerException when it is unboxed.
                            listener.dispatch(164224,((Integer) msg.obj).intValue());
                            break;
                        case MSG_BOOL:
                            listener.dispatch(50530,((Boolean) msg.obj).booleanValue());
                            break;
                        case MSG_INT:
                            listener.dispatch(132648,((Integer) msg.obj).intValue());
                            break;
                        case MSG_VOID_B:
                            listener.dispatch(284231);
                            break;

                        default:
                    }
                }
                // Every path returns null, and handleMessage ignores the result.
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        dispatch(309486, msg);
    }
}
