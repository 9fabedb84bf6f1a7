/*
 * Adapts a remote IMediaSession to the MediaControllerImpl interface. Each public method passes a
 * fixed code to dispatchSessionCall, and dispatch passes any code through. dispatchSessionCall
 * reduces the code by a key-derived modulus and routes the remainder to one session call. The
 * session is bound once in the constructor. The transport-controls wrapper is built on first
 * request and kept. Callback registration pairs a binder death link with the session's register
 * and unregister calls.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.support.v4.media.session.IMediaSession;
import android.view.KeyEvent;

import java.util.List;

public class MediaSessionControllerImpl implements
        MediaControllerImpl {
    /**
     * Assigned once from the token's binder in the constructor; every remote call in the switch
     * goes through it.
     */
    public IMediaSession session;
    /**
     * Stays null until first requested, then the same wrapper is returned on each later request.
     */
    public SessionControlBase transportControls;

    public MediaSessionControllerImpl(BrowseResult token) {
        session = (IMediaSession) MediaSessionStub.dispatchStatic(66320,
                (IBinder) token.dispatch(161060));
    }

    /**
     * The remainder of code modulo the key-derived value selects the case. A remainder with no
     * case returns null. args is read by position, and each case casts it to the types it expects.
     */
    private Object dispatchSessionCall(int code, Object... args) {

        Object retval = null;
        int opcode = code % (0xb0918c43 ^ OpcodeKey.mask());
        // A dead remote session leaves the default result in place.
        switch(opcode) {
        // A failed remote call yields -1 here instead of null.
        case 280:
            try {
                retval = session.Azn();
            } catch (RemoteException e) {
                retval = -1 ;
            }

            break;

        case 341: {
            MediaDescription2 description = (MediaDescription2)args[0];
            int index = (Integer)args[1];
            try {
                // Bit 4 of the session flags must be set for queue edits. That flag read is itself
                // a remote call. The UnsupportedOperationException is not caught, because the
                // catch only handles RemoteException.
                if ((session.vNn() & 4) == 0) {
                    throw new UnsupportedOperationException("This session doesn't "
                             + "support queue management operations");
                }
                session.pdn(description, index);
            } catch (RemoteException e) {
            }

            break;
        }

        case 392:
            if (args[0] == null) {
                throw new IllegalArgumentException(
                        "event may not be null.");
            }

            try {
                session.
                        tIn((KeyEvent)args[0]);
            } catch (RemoteException e) {
            }
            // The result is false whether or not the key event reached the session.
            retval = false;

            break;

        case 396:
            try {
                // The caller's ResultReceiver is wrapped in a ParcelableReceiver before the
                // session receives it.
                session.lrn(
                        (String)args[0],
                        (Bundle)args[1],
                        new ParcelableReceiver(
                                (ResultReceiver)args[2]));
            } catch (RemoteException e) {
            }

            break;

        case 400:
            try {
                retval = session.GBn();
            } catch (RemoteException e) {
                retval = false;
            }

            break;

        case 412: {
            MediaDescription2 descriptionToRemove = (MediaDescription2)args[0];
            try {
                // The same flag check as for inserting at an index guards removal.
                if ((session.vNn() & 4) == 0) {
                    throw new UnsupportedOperationException("This session doesn't "
                             + "support queue management operations");
                }
                session.Gdn(descriptionToRemove);
            } catch (RemoteException e) {
            }
            break;
        }

        case 516:
            try {
                retval = session.Kzn();
            } catch (RemoteException e) {
            }

            break;

        case 611:
            try {
                retval = session.Ozn();
            } catch (RemoteException e) {
                retval = -1;
            }

            break;

        case 634:
            try {
                retval = session.ANn();
            } catch (RemoteException e) {
            }

            break;

        case 741:
            try {
                session.Ydn(
                        (Integer) args[0],
                        (Integer) args[1],
                        null);
            } catch (RemoteException e) {
            }

            break;

        case 861:
            try {
                retval = session.Zmn();
            } catch (RemoteException e) {
            }

            break;

        case 923:
            try {
                retval = session.amn();
            } catch (RemoteException e) {
            }

            break;

        case 1131:
            try {
                retval = session.czn();
            } catch (RemoteException e) {
            }

            break;

        case 1485:
            try {
                retval = session.getExtras();
            } catch (RemoteException e) {
            }
            break;

        // This answer and the one below are constants that never contact the session.
        case 1806:
            retval = true;
            break;

        case 1816:
            retval = null;
            break;

        case 1923:
            try {
                retval = session.izn();
            } catch (RemoteException e) {
                retval = 0;
            }

            break;

        case 1939:
            // The wrapper is created lazily around the current session and cached in the field.
            if (transportControls == null) {
                transportControls = new MediaSessionWrapper(session);
            }

            retval = transportControls;
            break;

        case 1943:
            try {
                retval = session.jmn();
            } catch (RemoteException e) {
            }
            break;

        case 1957: {
            ServiceCallbacks2 callback = (ServiceCallbacks2) args[0];
            if (callback == null) {
                throw new IllegalArgumentException(
                        "callback may not be null.");
            }
            try {
                // The session unregisters the callback first, and only then is the death link
                // removed. If unregistering throws RemoteException, the unlink is skipped.
                session.PPn(
                        (IMediaControllerCallback)
                                ServiceCallbacks2.dispatchBinder(66334, callback));
                session.asBinder().unlinkToDeath(callback, 0);
            } catch (RemoteException e) {
            }
            break;
        }

        case 2503: {
            ServiceCallbacks2 callback = (ServiceCallbacks2) args[0];
            Handler handler = (Handler) args[1];
            if (callback == null) {
                throw new IllegalArgumentException(
                        "callback may not be null.");
            }
            // Session events reach the callback on the looper of the given handler.
            callback.dispatch(63174, handler);
            try {
                // The death link is set before registering with the session. A RemoteException
                // from either step is reported to the callback through its dispatch.
                session.asBinder().linkToDeath(
                        callback, 0);
                session.Hrn(
                        (IMediaControllerCallback)
                                ServiceCallbacks2.dispatchBinder(66334, callback));
            } catch (RemoteException e) {
                callback.dispatch(309493);
            }
            break;
        }

        case 2989:
            try {
                retval = session.vNn();
            } catch (RemoteException e) {
                // The fallback is boxed as a Long. The cast to long in getFlags needs a Long, so a
                // boxed Integer would fail.
                retval = (long) 0;
            }

            break;

        case 3103:
            try {
                session.akn(
                        (Integer)args[0],
                        (Integer)args[1],
                        null);
            } catch (RemoteException e) {
            }

            break;

        case 3104:
            try {
                ParcelableItem pair = session.Wfn();
                // The five fields of the returned item are copied into a new VolumeInfo in this
                // order.
                retval = new VolumeInfo(pair.volumeType, pair.audioStream,
                        pair.controlType, pair.currentVolume,
                        pair.maxVolume);
            } catch (RemoteException e) {
            }

            break;

        case 3154: {
            MediaDescription2 descriptionToAdd = (MediaDescription2)args[0];
            try {
                // Adding an item at the end of the queue needs the same queue-management flag bit.
                if ((session.vNn() & 4) == 0) {
                    throw new UnsupportedOperationException("This session doesn't "
                            + "support queue management operations");
                }
                session.zrn(descriptionToAdd);
            } catch (RemoteException e) {
            }
            break;
        }
        }

        return retval;
    }

    /**
     * Each accessor below passes a fixed code and casts the Object result to its declared return
     * type.
     */
    @Override
    public boolean isCaptioningEnabled() {
        return (boolean) dispatchSessionCall(95140);
    }

    @Override
    public CharSequence getQueueTitle() {
        return (CharSequence) dispatchSessionCall(79466);
    }

    @Override
    public void removeQueueItem(MediaDescription2 description) {
        dispatchSessionCall(186734, description);
    }

    @Override
    public Bundle getExtras() {
        return (Bundle) dispatchSessionCall(112015);
    }

    @Override
    public PlaybackState2 getPlaybackInfo() {
        return (PlaybackState2) dispatchSessionCall(89347);
    }

    @Override
    public long getFlags() {
        return (long) dispatchSessionCall(28253);
    }

    @Override
    public int getRepeatMode() {
        return (int) dispatchSessionCall(3438);
    }

    @Override
    public String getPackageName() {
        return (String) dispatchSessionCall(152445);
    }

    @Override
    public int getRatingStyle() {
        return (int) dispatchSessionCall(292459);
    }

    @Override
    public void addQueueItem(MediaDescription2 description) {
        dispatchSessionCall(31576, description);
    }

    @Override
    public List<QueueItem> getQueue() {
        return (List<QueueItem>) dispatchSessionCall(313773);
    }

    @Override
    public MediaSessionToken getTransportInfo() {
        return (MediaSessionToken) dispatchSessionCall(77735);
    }

    @Override
    public int getRatingType() {
        return (int) dispatchSessionCall(44823);
    }

    /**
     * Lets callers holding a raw code reach the same routing as the typed methods.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchSessionCall(code, args);
    }
}
