/*
 * Implements the receiving side of the IMediaSession Binder interface. Incoming transactions are
 * unpacked from a Parcel, routed to methods of this abstract object, and their results are written
 * back. onTransact, asBinder and dispatch all go through dispatchInternal, which reduces an
 * operation code modulo a divisor built from Hasher.customRandomIt() to pick a branch; the
 * transaction branch then switches again on the Binder transaction code. dispatchStatic turns an
 * IBinder into an IMediaSession, using the local object when the binder lives in this process and
 * a SessionProxy otherwise. The constructor registers the descriptor that lookups and interface
 * checks depend on.
 */
package app.ui;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.session.IMediaSession;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.List;

public abstract class MediaSessionStub extends Binder implements IMediaSession {
    /**
     * Interface token: the sender writes it at the start of each transaction Parcel,
     * enforceInterface checks it, and queryLocalInterface uses it to find the in-process object,
     * so it must match on both sides.
     */
    public static final String DESCRIPTOR = "android.support.v4.media.session.IMediaSession";

    /**
     * Transaction codes for the interface's calls. onTransact picks a handler only by this number,
     * so a sender must use the same value for each call; the case labels below use either these
     * names or the equal bare numbers.
     */
    public static final int TRANSACTION_adjustVolumeByKey = 11;
    public static final int TRANSACTION_addQueueItemAt = 43;
    public static final int TRANSACTION_addQueueItemAtIndex = 42;
    public static final int TRANSACTION_getExtras = 31;
    public static final int TRANSACTION_getFlags = 9;
    public static final int TRANSACTION_getLaunchPendingIntent = 8;
    public static final int TRANSACTION_getMetadata = 27;
    public static final int TRANSACTION_getPackageName = 6;
    public static final int TRANSACTION_getPlaybackInfo = 28;
    public static final int TRANSACTION_getPlaybackState = 10;
    public static final int TRANSACTION_getQueue = 29;
    public static final int TRANSACTION_getQueueTitle = 30;
    public static final int TRANSACTION_getRatingType = 32;
    public static final int TRANSACTION_getRepeatMode = 47;
    public static final int TRANSACTION_getShuffleMode = 33;
    public static final int TRANSACTION_getTag = 7;
    public static final int TRANSACTION_getVolumeType = 37;
    public static final int TRANSACTION_isCaptioningEnabled = 45;
    public static final int TRANSACTION_isShuffleEnabled = 38;
    public static final int TRANSACTION_isTransportControlsEnabled = 5;
    public static final int TRANSACTION_pause = 18;
    public static final int TRANSACTION_play = 20;
    public static final int TRANSACTION_playFromMediaId = 15;
    public static final int TRANSACTION_playFromUri = 16;
    public static final int TRANSACTION_prepareFromSearch = 51;
    public static final int TRANSACTION_registerCallback = 3;
    public static final int TRANSACTION_removeQueueItem = 41;
    public static final int TRANSACTION_removeQueueItemAt = 39;
    public static final int TRANSACTION_reset = 13;
    public static final int TRANSACTION_sendCommand = 1;
    public static final int TRANSACTION_sendCustomAction = 34;
    public static final int TRANSACTION_sendCustomActionExtra = 35;
    public static final int TRANSACTION_sendCustomActionToPlayer = 26;
    public static final int TRANSACTION_sendMediaButton = 2;
    public static final int TRANSACTION_sendMediaButtonExtra = 14;
    public static final int TRANSACTION_seekTo = 17;
    public static final int TRANSACTION_seekToPosition = 24;
    public static final int TRANSACTION_setCaptioningEnabled = 40;
    public static final int TRANSACTION_setCaptioningMode = 46;
    public static final int TRANSACTION_setCurrentIndex = 44;
    public static final int TRANSACTION_setRating = 22;
    public static final int TRANSACTION_setRepeatModeByValue = 48;
    public static final int TRANSACTION_setShuffleMode = 25;
    public static final int TRANSACTION_setVolumeByKey = 12;
    public static final int TRANSACTION_setVolumeTo = 36;
    public static final int TRANSACTION_skipToNext = 21;
    public static final int TRANSACTION_skipToPrevious = 23;
    public static final int TRANSACTION_stop = 19;
    public static final int TRANSACTION_unregisterCallback = 4;

    /**
     * Registering this object under DESCRIPTOR lets queryLocalInterface hand it directly to
     * callers in the same process, so they skip Parcel marshalling.
     */
    public MediaSessionStub() {
        attachInterface(this, DESCRIPTOR);
    }

    // Resolves a binder to the in-process session, or wraps a remote one in a proxy.
    public static Object dispatchStatic(int operation, Object... args) {
        // The remainder of operation by a divisor made from a constant XOR Hasher.customRandomIt()
        // chooses the branch; any other remainder yields null rather than an exception.
        switch (operation % (0xb0918c43 ^ Hasher.customRandomIt())) {
            case 2: {
                IBinder binder = (IBinder) args[0];
                IMediaSession session;
                // A null binder maps to a null session instead of failing.
                if (binder == null) {
                    session = null;
                } else {
                    IInterface local = binder.queryLocalInterface(DESCRIPTOR);
                    // Checking instanceof as well as non-null means that a local object registered
                    // under this descriptor but of another type still gets a SessionProxy wrapped
                    // around the binder.
                    session = local != null && local instanceof IMediaSession ? (IMediaSession) local : new SessionProxy(binder);
                }
                return session;
            }
            default:
                return null;
        }
    }

    /**
     * Shared entry point for onTransact, asBinder and dispatch. The transaction branch expects
     * args as code, data Parcel, reply Parcel and flags, in exactly the order onTransact passes
     * them.
     */
    private Object dispatchInternal(int operation, Object... args) {
        try {
            switch (operation % (0xb0918c43 ^ Hasher.customRandomIt())) {
                case 3: {
                    // These casts assume four arguments of the listed types; fewer arguments throw
                    // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
                    int code = (Integer) args[0];
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = (Integer) args[3];
                    String descriptor = DESCRIPTOR;
                    // Each handled code first calls enforceInterface, which throws
                    // SecurityException when the Parcel's leading token is not DESCRIPTOR. It then
                    // reads the arguments in the exact order the sender wrote them, calls one
                    // method on this object, writes the exception header and finally any result.
                    // Returning true tells Binder the code was handled.
                    switch (code) {
                        case 1: {
                            data.enforceInterface(descriptor);
                            String command = data.readString();
                            // Nullable Parcelables travel as an int marker followed by the object.
                            // Nonzero means an object follows and is rebuilt with its CREATOR;
                            // zero means null and nothing follows. For example, a sender passing
                            // null extras writes 0, so the next read is already the receiver's
                            // marker.
                            Bundle extras = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                            ResultReceiverWrapper receiver = data.readInt() != 0 ? (ResultReceiverWrapper) ResultReceiverWrapper.CREATOR.createFromParcel(data) : null;
                            sendCommand(command, extras, receiver);
                            // The exception header must come before any result, because the
                            // reading side checks it first; calls with no result write nothing
                            // after it.
                            reply.writeNoException();
                            return true;
                        }
                        case 2: {
                            data.enforceInterface(descriptor);
                            // The key event is optional and uses the same marker;
                            // sendMediaButton's boolean answer is sent back as an int.
                            KeyEvent event = data.readInt() != 0 ? (KeyEvent) KeyEvent.CREATOR.createFromParcel(data) : null;
                            boolean handled = sendMediaButton(event);
                            reply.writeNoException();
                            // Booleans go over the wire as ints, 1 for true and 0 for false.
                            reply.writeInt(handled ? 1 : 0);
                            return true;
                        }
                        case 3: {
                            data.enforceInterface(descriptor);
                            // The strong binder is turned into a callback by
                            // MediaControllerCallbackStub.dispatchStatic before Hrn receives it;
                            // the next branch does the same for PPn.
                            Hrn((IMediaControllerCallback) MediaControllerCallbackStub.dispatchStatic(135798, data.readStrongBinder()));
                            reply.writeNoException();
                            return true;
                        }
                        case 4: {
                            data.enforceInterface(descriptor);
                            PPn((IMediaControllerCallback) MediaControllerCallbackStub.dispatchStatic(135798, data.readStrongBinder()));
                            reply.writeNoException();
                            return true;
                        }
                        case 5: {
                            data.enforceInterface(descriptor);
                            // NXn's answer is written as 1 or 0 after the exception header.
                            boolean enabled = NXn();
                            reply.writeNoException();
                            reply.writeInt(enabled ? 1 : 0);
                            return true;
                        }
                        case 6: {
                            data.enforceInterface(descriptor);
                            // Zmn's string is written as is; writeString also accepts null, so no
                            // marker is needed. The next branch has the same reply shape, filled
                            // by ofn.
                            String text = Zmn();
                            reply.writeNoException();
                            reply.writeString(text);
                            return true;
                        }
                        case 7: {
                            data.enforceInterface(descriptor);
                            String text = ofn();
                            reply.writeNoException();
                            reply.writeString(text);
                            return true;
                        }
                        case 8: {
                            data.enforceInterface(descriptor);
                            PendingIntent intent = getLaunchPendingIntent();
                            reply.writeNoException();
                            // A non-null result is written as marker 1, then the object with flag
                            // 1, the value of Parcelable.PARCELABLE_WRITE_RETURN_VALUE; null is
                            // written as a bare 0. The state, metadata, volume info, queue title
                            // and extras replies follow the same pattern.
                            if (intent != null) {
                                reply.writeInt(1);
                                intent.writeToParcel(reply, 1);
                            } else {
                                reply.writeInt(0);
                            }
                            return true;
                        }
                        case 9: {
                            data.enforceInterface(descriptor);
                            // The flags are sent as a long, so the reader must use readLong and
                            // not readInt.
                            long sessionFlags = getFlags();
                            reply.writeNoException();
                            reply.writeLong(sessionFlags);
                            return true;
                        }
                        case 10: {
                            data.enforceInterface(descriptor);
                            PlaybackStateCompat state = Wfn();
                            reply.writeNoException();
                            if (state != null) {
                                reply.writeInt(1);
                                state.writeToParcel(reply, 1);
                            } else {
                                reply.writeInt(0);
                            }
                            return true;
                        }
                        case 11: {
                            data.enforceInterface(descriptor);
                            // Reads two ints, then a string, in that order; the next branch reads
                            // the same shape for akn.
                            Ydn(data.readInt(), data.readInt(), data.readString());
                            reply.writeNoException();
                            return true;
                        }
                        case 12: {
                            data.enforceInterface(descriptor);
                            akn(data.readInt(), data.readInt(), data.readString());
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_reset: {
                            data.enforceInterface(descriptor);
                            // No arguments and no result: only the token is checked and only the
                            // exception header is written.
                            Gpn();
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_sendMediaButtonExtra: {
                            data.enforceInterface(descriptor);
                            String name = data.readString();
                            Bundle extras = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                            // Reads a name followed by optional extras; the same
                            // string-then-Bundle shape is read for ppn, oIn, Wpn and Apn.
                            Dpn(name, extras);
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_playFromMediaId: {
                            data.enforceInterface(descriptor);
                            String name = data.readString();
                            Bundle extras = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                            ppn(name, extras);
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_playFromUri: {
                            data.enforceInterface(descriptor);
                            // The Uri and the extras each have their own marker, so a null Uri
                            // still leaves the extras marker to be read next.
                            Uri uri = data.readInt() != 0 ? (Uri) Uri.CREATOR.createFromParcel(data) : null;
                            Bundle extras = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                            rpn(uri, extras);
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_seekTo: {
                            data.enforceInterface(descriptor);
                            // Reads a single long and passes it to HPn.
                            HPn(data.readLong());
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_pause: {
                            data.enforceInterface(descriptor);
                            // pause, stop and the no-argument branches that follow each call one
                            // method and write only the exception header.
                            pause();
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_stop: {
                            data.enforceInterface(descriptor);
                            stop();
                            reply.writeNoException();
                            return true;
                        }
                        case 20: {
                            data.enforceInterface(descriptor);
                            TXn();
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_skipToNext: {
                            data.enforceInterface(descriptor);
                            Ypn();
                            reply.writeNoException();
                            return true;
                        }
                        case 22: {
                            data.enforceInterface(descriptor);
                            zhn();
                            reply.writeNoException();
                            return true;
                        }
                        case 23: {
                            data.enforceInterface(descriptor);
                            Yrn();
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_seekToPosition: {
                            data.enforceInterface(descriptor);
                            // Reads one long for Trn, the same shape as the seekTo branch.
                            Trn(data.readLong());
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_setShuffleMode: {
                            data.enforceInterface(descriptor);
                            // Reads a single optional ShuffleModeHolder using the marker
                            // convention.
                            gpn(data.readInt() != 0 ? (ShuffleModeHolder) ShuffleModeHolder.CREATOR.createFromParcel(data) : null);
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_sendCustomActionToPlayer: {
                            data.enforceInterface(descriptor);
                            String name = data.readString();
                            Bundle extras = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                            oIn(name, extras);
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_getMetadata: {
                            data.enforceInterface(descriptor);
                            MediaMetadataCompat metadata = jmn();
                            reply.writeNoException();
                            if (metadata != null) {
                                reply.writeInt(1);
                                metadata.writeToParcel(reply, 1);
                            } else {
                                reply.writeInt(0);
                            }
                            return true;
                        }
                        case TRANSACTION_getPlaybackInfo: {
                            data.enforceInterface(descriptor);
                            ParcelableVolumeInfo volumeInfo = amn();
                            reply.writeNoException();
                            if (volumeInfo != null) {
                                reply.writeInt(1);
                                volumeInfo.writeToParcel(reply, 1);
                            } else {
                                reply.writeInt(0);
                            }
                            return true;
                        }
                        case TRANSACTION_getQueue: {
                            data.enforceInterface(descriptor);
                            List queue = getQueue();
                            reply.writeNoException();
                            // writeTypedList writes the list size, or -1 for a null list, followed
                            // by each element, so the reader must use the matching typed-list
                            // read.
                            reply.writeTypedList(queue);
                            return true;
                        }
                        case TRANSACTION_getQueueTitle: {
                            data.enforceInterface(descriptor);
                            CharSequence title = getQueueTitle();
                            reply.writeNoException();
                            if (title != null) {
                                reply.writeInt(1);
                                // TextUtils.writeToParcel keeps the styling spans of the
                                // CharSequence, not just its characters.
                                TextUtils.writeToParcel(title, reply, 1);
                            } else {
                                reply.writeInt(0);
                            }
                            return true;
                        }
                        case TRANSACTION_getExtras: {
                            data.enforceInterface(descriptor);
                            Bundle extras = getExtras();
                            reply.writeNoException();
                            if (extras != null) {
                                reply.writeInt(1);
                                extras.writeToParcel(reply, 1);
                            } else {
                                reply.writeInt(0);
                            }
                            return true;
                        }
                        case TRANSACTION_getRatingType: {
                            data.enforceInterface(descriptor);
                            // An int result is written directly with no marker; the getVolumeType
                            // and getRepeatMode branches do the same.
                            int value = izn();
                            reply.writeNoException();
                            reply.writeInt(value);
                            return true;
                        }
                        case TRANSACTION_getShuffleMode: {
                            data.enforceInterface(descriptor);
                            // kpn is called, but the reply carries only the exception header and
                            // no value after it.
                            kpn();
                            reply.writeNoException();
                            return true;
                        }
                        case 34: {
                            data.enforceInterface(descriptor);
                            String name = data.readString();
                            Bundle extras = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                            Wpn(name, extras);
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_sendCustomActionExtra: {
                            data.enforceInterface(descriptor);
                            String name = data.readString();
                            Bundle extras = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                            Apn(name, extras);
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_setVolumeTo: {
                            data.enforceInterface(descriptor);
                            // Reads the same Uri-then-Bundle shape as the playFromUri branch and
                            // hands both values to Upn.
                            Uri uri = data.readInt() != 0 ? (Uri) Uri.CREATOR.createFromParcel(data) : null;
                            Bundle extras = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                            Upn(uri, extras);
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_getVolumeType: {
                            data.enforceInterface(descriptor);
                            int value = Ozn();
                            reply.writeNoException();
                            reply.writeInt(value);
                            return true;
                        }
                        case TRANSACTION_isShuffleEnabled: {
                            data.enforceInterface(descriptor);
                            boolean enabled = RXn();
                            reply.writeNoException();
                            reply.writeInt(enabled ? 1 : 0);
                            return true;
                        }
                        case TRANSACTION_removeQueueItemAt: {
                            data.enforceInterface(descriptor);
                            // Reads one int and passes it to Ekn.
                            Ekn(data.readInt());
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_setCaptioningEnabled: {
                            data.enforceInterface(descriptor);
                            // A boolean argument arrives as an int, and any nonzero value counts
                            // as true; the setCaptioningMode branch reads its argument the same
                            // way.
                            zkn(data.readInt() != 0);
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_removeQueueItem: {
                            data.enforceInterface(descriptor);
                            // An optional ParcelableWrapper is rebuilt with its CREATOR; the next
                            // two branches read the same type, and the first of them also reads an
                            // int after it.
                            Gdn(data.readInt() != 0 ? (ParcelableWrapper) ParcelableWrapper.CREATOR.createFromParcel(data) : null);
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_addQueueItemAtIndex: {
                            data.enforceInterface(descriptor);
                            // On the wire the optional item comes first and the int second; Java
                            // evaluates call arguments left to right, which keeps these two reads
                            // in that order.
                            pdn(data.readInt() != 0 ? (ParcelableWrapper) ParcelableWrapper.CREATOR.createFromParcel(data) : null, data.readInt());
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_addQueueItemAt: {
                            data.enforceInterface(descriptor);
                            zrn(data.readInt() != 0 ? (ParcelableWrapper) ParcelableWrapper.CREATOR.createFromParcel(data) : null);
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_setCurrentIndex: {
                            data.enforceInterface(descriptor);
                            // Reads one int for frn; the setRepeatModeByValue branch reads one int
                            // for mkn in the same way.
                            frn(data.readInt());
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_isCaptioningEnabled: {
                            data.enforceInterface(descriptor);
                            boolean enabled = GBn();
                            reply.writeNoException();
                            reply.writeInt(enabled ? 1 : 0);
                            return true;
                        }
                        case TRANSACTION_setCaptioningMode: {
                            data.enforceInterface(descriptor);
                            IIn(data.readInt() != 0);
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_getRepeatMode: {
                            data.enforceInterface(descriptor);
                            int value = Azn();
                            reply.writeNoException();
                            reply.writeInt(value);
                            return true;
                        }
                        case TRANSACTION_setRepeatModeByValue: {
                            data.enforceInterface(descriptor);
                            mkn(data.readInt());
                            reply.writeNoException();
                            return true;
                        }
                        case TRANSACTION_prepareFromSearch: {
                            data.enforceInterface(descriptor);
                            // The holder is read before the extras; reversing these two reads
                            // would misread both markers.
                            ShuffleModeHolder holder = data.readInt() != 0 ? (ShuffleModeHolder) ShuffleModeHolder.CREATOR.createFromParcel(data) : null;
                            Bundle extras = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                            Fpn(holder, extras);
                            reply.writeNoException();
                            return true;
                        }
                        // 1598968902 equals IBinder.INTERFACE_TRANSACTION, the request for the
                        // interface name. The reply is the descriptor alone, with no token check,
                        // because the sender writes no token for it.
                        case 1598968902: {
                            reply.writeString(descriptor);
                            return true;
                        }
                        default: {
                            // Unknown codes go to Binder.onTransact, which handles the framework's
                            // own codes and returns false for the rest.
                            return super.onTransact(code, data, reply, flags);
                        }
                    }
                }
                case 945:
                    // Returns this Binder itself; any other remainder returns null.
                    return this;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchInternal(operation, args);
    }

    @Override
    public IBinder asBinder() {
        // The result is cast to IBinder, so a null result comes back as null instead of failing
        // the cast.
        return (IBinder) dispatchInternal(288323);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Boxes the four transaction values into args and unboxes the Boolean reply; a null result
        // would make the unboxing throw NullPointerException.
        return (Boolean) dispatchInternal(22109, code, data, reply, flags);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts the throw;
        // at run time the cast is erased and the original Throwable leaves unchanged. The
        // RuntimeException return type is never produced but lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
