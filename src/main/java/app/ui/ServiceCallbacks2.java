/*
 * Receives media-controller callbacks and relays custom events to a Handler. The constructor picks
 * a binder object by platform level: on API 21 and later it comes from MediaControllerHelper
 * wrapping a ControllerCallbackBridge, and earlier it is a ControllerCallbackStub around this
 * object. dispatchMessage handles callbacks by code; most only read their arguments. The
 * handler-setup case creates or tears down a ServiceMessageHandler, and the event case posts a
 * message through it. dispatchBinder statically returns an instance's binder.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.List;

public abstract class ServiceCallbacks2 implements IBinder.DeathRecipient {
    /**
     * Set once in the constructor; its concrete type depends on the API level checked there.
     */
    public final Object binder;
    /**
     * Null until a Handler arrives through case 14, and set back to null when that case gets null.
     */
    public ServiceMessageHandler handler;
    public boolean enabled;

    public ServiceCallbacks2() {
        if (Build.VERSION.SDK_INT >= 21) {
            binder = MediaControllerHelper.dispatch(63163, new ControllerCallbackBridge(this));
        } else {
            binder = new ControllerCallbackStub(this);
        }
    }

    public static Object dispatchBinder(int action, Object... args) {
        switch (action % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 16: // HOST_GET_BINDER
                ServiceCallbacks2 host = (ServiceCallbacks2) args[0];
                return host.binder;

            default:
                break;
        }
        return null;
    }

    private Object dispatchMessage(int action, Object... args) {
        // Most callbacks are no-ops here; only event posting and handler setup do work.
        switch (action % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                IndexedInts token = (IndexedInts) args[0];
                break;

            case 2:
                ((Boolean) args[0]).booleanValue();
                break;

            case 3:
                Bundle extras = (Bundle) args[0];
                break;

            case 4:
                MediaSessionToken sessionToken = (MediaSessionToken) args[0];
                break;

            case 5:
                PlaybackState2 state = (PlaybackState2) args[0];
                break;

            case 6:
                List<QueueItem> queue = (List<QueueItem>) args[0];
                break;

            case 7:
                CharSequence title = (CharSequence) args[0];
                break;

            case 8:
                ((Integer) args[0]).intValue();
                break;

            // Re-enters through the public dispatch, so a subclass override of dispatch sees this
            // call.
            case 982:
                dispatch(167383);
                break;

            case 10:
                String action_custom = (String) args[0];
                Bundle extras_custom = (Bundle) args[1];
                break;

            case 12:
                ((Integer) args[0]).intValue();
                break;

            case 13: // HOST_ON_SEND_CUSTOM_EVENT
                int event = (Integer) args[0];
                Object object = (Object) args[1];
                Bundle extras_event = (Bundle) args[2];
                // Reads the field once so the null check and the send use the same handler.
                ServiceMessageHandler messageHandler = handler;
                if (messageHandler != null) {
                    // The message carries event as what and object as obj, and is handled on the
                    // looper the handler was built with.
                    Message msg = messageHandler.obtainMessage(event, object);
                    msg.setData(extras_event);
                    msg.sendToTarget();
                }
                break;

            case 14: // HOST_SET_HANDLER
                Handler arg = (Handler) args[0];
                ServiceMessageHandler handler;
                // A null Handler detaches. A second detach finds the field already null and does
                // nothing.
                if (arg == null) {
                    handler = this.handler;
                    if (handler != null) {
                        handler.active = false;
                        // Marking the handler inactive and removing callbacks and messages with a
                        // null token drops any events still queued.
                        handler.removeCallbacksAndMessages(null);
                        this.handler = null;
                    }
                } else {
                    // Each non-null Handler gets a new ServiceMessageHandler bound to that
                    // Handler's looper.
                    handler = new ServiceMessageHandler(this, arg.getLooper());
                    this.handler = handler;
                    handler.active = true;
                }
                break;

            case 9:
            case 11:
                break;

            default:
                break;
        }
        return null;
    }

    public Object dispatch(int action, Object... args) {
        return dispatchMessage(action, args);
    }

    @Override
    public void binderDied() {
        dispatchMessage(60984);
    }

    public void onItemsLoaded(List<QueueItem> items) {
        dispatchMessage(135800, items);
    }
}
