/*
 * Receives media-controller callbacks over Binder. Incoming transactions reach onTransact, which
 * goes through handleCall to unmarshal each call's arguments and invoke the matching callback
 * method. asBinder and the lookup in dispatchStatic cover the other direction. The constructor
 * registers this object under the descriptor, so a binder from the same process resolves to the
 * object itself instead of a proxy. Each instance entry point goes through one coded switch, and
 * exceptions leave it unwrapped.
 */
package app.ui;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

public abstract class MediaControllerCallbackStub extends Binder implements IMediaControllerCallback {
    /**
     * Token that enforceInterface checks in every transaction case, and the string returned for
     * the descriptor query.
     */
    public static final String DESCRIPTOR = "android.support.v4.media.session.IMediaControllerCallback";
    /**
     * Transaction codes; each value matches the case in handleCall's inner switch that reads that
     * call's arguments, so changing one without the sending side breaks the wire protocol.
     */
    public static final int TRANSACTION_ON_CAPTIONING_ENABLED_CHANGED = 11;
    public static final int TRANSACTION_ON_EVENT = 1;
    public static final int TRANSACTION_ON_EXTRAS_CHANGED = 7;
    public static final int TRANSACTION_ON_METADATA_CHANGED = 4;
    public static final int TRANSACTION_ON_PLAYBACK_STATE_CHANGED = 3;
    public static final int TRANSACTION_ON_QUEUE_CHANGED = 5;
    public static final int TRANSACTION_ON_QUEUE_TITLE_CHANGED = 6;
    public static final int TRANSACTION_ON_RATING_CHANGED = 12;
    public static final int TRANSACTION_ON_REPEAT_MODE_CHANGED = 9;
    public static final int TRANSACTION_ON_SESSION_DESTROYED = 2;
    public static final int TRANSACTION_ON_SESSION_READY = 13;
    public static final int TRANSACTION_ON_SHUFFLE_MODE_CHANGED = 10;
    public static final int TRANSACTION_ON_VOLUME_INFO_CHANGED = 8;

    public MediaControllerCallbackStub() {
        // Registering under the descriptor lets queryLocalInterface in dispatchStatic return this
        // object to same-process callers.
        attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
    }

    /**
     * Case 5 performs the onTransact work and case 945 supplies the binder for asBinder; any other
     * remainder returns null.
     */
    private Object handleCall(int i, Object... objArray) {
        try {
            Object result;
            // The operation is selected by the call code modulo a runtime key.
            switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 5: {
                    int code = (Integer) objArray[0];
                    Parcel data = (Parcel) objArray[1];
                    Parcel reply = (Parcel) objArray[2];
                    int flags = (Integer) objArray[3];
                    boolean handled = true;
                    // 1598968902 is the interface descriptor query.
                    if (code != 1598968902) {
                        // Each case checks the interface token before reading, then reads
                        // arguments in the sender's order; a nullable Parcelable is preceded by an
                        // int, where 0 means null and any other value means the object follows.
                        switch (code) {
                            case 1:
                                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                                dGn(data.readString(),
                                        data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                                break;
                            case 2:
                                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                                PDn();
                                break;
                            case 3:
                                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                                qDn(data.readInt() != 0 ? PlaybackState2.CREATOR.createFromParcel(data) : null);
                                break;
                            case 4:
                                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                                yGn(data.readInt() != 0 ? MediaSessionToken.CREATOR.createFromParcel(data) : null);
                                break;
                            case 5:
                                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                                // createTypedArrayList carries its own length, and a negative
                                // length yields null instead of a list.
                                hDn(data.createTypedArrayList(QueueItem.CREATOR));
                                break;
                            case 6:
                                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                                ODn(data.readInt() != 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data)
                                        : null);
                                break;
                            case 7:
                                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                                jGn(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                                break;
                            case 8:
                                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                                jpn(data.readInt() != 0 ? (ParcelableItem) ParcelableItem.CREATOR.createFromParcel(data) : null);
                                break;
                            case 9:
                                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                                mDn(data.readInt());
                                break;
                            case 10:
                                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                                // Booleans travel as ints; any nonzero value reads as true.
                                LDn(data.readInt() != 0);
                                break;
                            case 11:
                                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                                fwn(data.readInt() != 0);
                                break;
                            case 12:
                                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                                ZDn(data.readInt());
                                break;
                            case 13:
                                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                                ADn();
                                break;
                            default:
                                // Codes outside 1 to 13 fall back to Binder's own handling, whose
                                // result becomes the return value.
                                handled = super.onTransact(code, data, reply, flags);
                                break;
                        }
                    } else {
                        // Only the descriptor query writes a reply; the thirteen callback cases
                        // leave reply untouched.
                        reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
                    }
                    result = handled;
                    break;
                }
                case 945:
                    result = this;
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original Throwable, checked ones such as RemoteException
            // included, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Case 4 turns an IBinder into the callback interface: null stays null, a same-process binder
     * registered by the constructor comes back as the local object, and any other binder is
     * wrapped in a MediaControllerCallbackProxy.
     */
    public static Object dispatchStatic(int i, Object... objArray) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: {
                IBinder binder = (IBinder) objArray[0];
                IMediaControllerCallback iMediaControllerCallback;
                if (binder == null) {
                    iMediaControllerCallback = null;
                } else {
                    IInterface iq = binder.queryLocalInterface("android.support.v4.media.session.IMediaControllerCallback");
                    // The instanceof test also covers a local interface of some other type
                    // registered under the same descriptor, which then gets a proxy.
                    iMediaControllerCallback = iq != null && iq instanceof IMediaControllerCallback
                            ? (IMediaControllerCallback) iq
                            : new MediaControllerCallbackProxy(binder);
                }
                return iMediaControllerCallback;
            }
            default:
                return null;
        }
    }

    @Override
    public Object Qqj(int i, Object... objArray) {
        return handleCall(i, objArray);
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) handleCall(184109);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The four transaction arguments are boxed into the varargs array in the order case 5
        // unpacks them, and the Boolean result is unboxed on return.
        return (Boolean) handleCall(208433, code, data, reply, flags);
    }

    /**
     * The cast to T is erased at runtime, so the throw compiles as unchecked while the Throwable
     * itself propagates unchanged; the declared return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
