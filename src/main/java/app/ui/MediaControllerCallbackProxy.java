/*
 * Client-side binder proxy for the IMediaControllerCallback interface: the interface methods pass
 * an opcode and their arguments to one private dispatcher, which reduces the opcode against a
 * value from XorShiftRandom and runs the matching case. Each transacting case obtains a Parcel,
 * writes the interface descriptor as its token, marshals its arguments and sends one one-way
 * transaction through remote, using codes 1 to 13 once each, then recycles the parcel. Parcelable
 * and CharSequence arguments are preceded by an int presence marker. Two cases do no I/O: one
 * returns the descriptor, the other the remote binder.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.List;

public class MediaControllerCallbackProxy implements IMediaControllerCallback {

    /**
     * Binder of the receiving side; every transacting case sends through it, and case 945 hands it
     * back as is. Being public and non-final, it can be replaced after construction.
     */
    public IBinder remote;

    public MediaControllerCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Returns null for every transacting case and for any unmatched remainder; only cases 1 and
     * 945 return a value. The try wraps the whole switch so a RemoteException from transact leaves
     * through sneakyThrow unchanged rather than wrapped.
     */
    private Object dispatchCallback(int opcode, Object... args) {
        try {
            switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1:
                    // The same descriptor is written as the interface token in every transaction,
                    // letting the receiver check the caller's interface before it reads any
                    // arguments.
                    return "android.support.v4.media.session.IMediaControllerCallback";
                case 614:
                    // The parcel comes from a pool; the finally block recycles it even when
                    // transact throws, so no parcel leaks on a failed call.
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                        // The null reply and flag 1, IBinder.FLAG_ONEWAY, make this an
                        // asynchronous call: transact returns without waiting for the other side
                        // and nothing is read back.
                        this.remote.transact(2, _data, null, 1);
                    } finally {
                        _data.recycle();
                    }
                    return null;
                case 2484:
                    PlaybackState2 state = (PlaybackState2) args[0];
                    Parcel _data2 = Parcel.obtain();
                    try {
                        _data2.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                        // The presence marker tells the reader whether to unmarshal an object: a
                        // null state yields the token then int 0, a non-null one the token, int 1
                        // and then the state's own fields.
                        if (state != null) {
                            _data2.writeInt(1);
                            state.writeToParcel(_data2, 0);
                        } else {
                            _data2.writeInt(0);
                        }
                        this.remote.transact(3, _data2, null, 1);
                    } finally {
                        _data2.recycle();
                    }
                    return null;
                case 3112: {
                    MediaSessionToken session = (MediaSessionToken) args[0];
                    Parcel _data3 = Parcel.obtain();
                    try {
                        _data3.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                        if (session != null) {
                            _data3.writeInt(1);
                            session.writeToParcel(_data3, 0);
                        } else {
                            _data3.writeInt(0);
                        }
                        this.remote.transact(4, _data3, null, 1);
                    } finally {
                        _data3.recycle();
                    }
                    return null;
                }
                case 1737: {
                    // The list is cast unchecked from args[0]; writeTypedList writes the element
                    // count then each item, and a null list as count -1, so no separate marker is
                    // needed.
                    List<QueueItem> queue = (List) args[0];
                    Parcel _data4 = Parcel.obtain();
                    try {
                        _data4.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                        _data4.writeTypedList(queue);
                        this.remote.transact(5, _data4, null, 1);
                    } finally {
                        _data4.recycle();
                    }
                    return null;
                }
                case 590: {
                    CharSequence title = (CharSequence) args[0];
                    Parcel _data5 = Parcel.obtain();
                    try {
                        _data5.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                        if (title != null) {
                            _data5.writeInt(1);
                            // TextUtils.writeToParcel keeps the text together with its parcelable
                            // spans, so styled text survives the trip rather than becoming a plain
                            // String.
                            TextUtils.writeToParcel(title, _data5, 0);
                        } else {
                            _data5.writeInt(0);
                        }
                        this.remote.transact(6, _data5, null, 1);
                    } finally {
                        _data5.recycle();
                    }
                    return null;
                }
                case 1927: {
                    Bundle extras = (Bundle) args[0];
                    Parcel _data6 = Parcel.obtain();
                    try {
                        _data6.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                        if (extras != null) {
                            _data6.writeInt(1);
                            extras.writeToParcel(_data6, 0);
                        } else {
                            _data6.writeInt(0);
                        }
                        this.remote.transact(7, _data6, null, 1);
                    } finally {
                        _data6.recycle();
                    }
                    return null;
                }
                case 1946: {
                    ParcelableItem mediaItem = (ParcelableItem) args[0];
                    Parcel _data7 = Parcel.obtain();
                    try {
                        _data7.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                        if (mediaItem != null) {
                            _data7.writeInt(1);
                            mediaItem.writeToParcel(_data7, 0);
                        } else {
                            _data7.writeInt(0);
                        }
                        this.remote.transact(8, _data7, null, 1);
                    } finally {
                        _data7.recycle();
                    }
                    return null;
                }
                case 2023: {
                    // Unboxing args[0] throws NullPointerException if it is null, before any
                    // parcel is obtained.
                    int repeatMode = (Integer) args[0];
                    Parcel _data8 = Parcel.obtain();
                    try {
                        _data8.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                        _data8.writeInt(repeatMode);
                        this.remote.transact(9, _data8, null, 1);
                    } finally {
                        _data8.recycle();
                    }
                    return null;
                }
                case 519: {
                    boolean shuffleMode = (Boolean) args[0];
                    Parcel _data9 = Parcel.obtain();
                    try {
                        _data9.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                        // Booleans are sent as int 1 for true and 0 for false.
                        _data9.writeInt(shuffleMode ? 1 : 0);
                        this.remote.transact(10, _data9, null, 1);
                    } finally {
                        _data9.recycle();
                    }
                    return null;
                }
                case 1316: {
                    boolean active = (Boolean) args[0];
                    Parcel _data10 = Parcel.obtain();
                    try {
                        _data10.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                        _data10.writeInt(active ? 1 : 0);
                        this.remote.transact(11, _data10, null, 1);
                    } finally {
                        _data10.recycle();
                    }
                    return null;
                }
                case 845: {
                    int shuffleMode2 = (Integer) args[0];
                    Parcel _data11 = Parcel.obtain();
                    try {
                        _data11.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                        _data11.writeInt(shuffleMode2);
                        this.remote.transact(12, _data11, null, 1);
                    } finally {
                        _data11.recycle();
                    }
                    return null;
                }
                case 260: {
                    Parcel _data12 = Parcel.obtain();
                    try {
                        _data12.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                        this.remote.transact(13, _data12, null, 1);
                    } finally {
                        _data12.recycle();
                    }
                    return null;
                }
                case 945:
                    // No parcel or transaction here: the stored binder is returned unchanged.
                    return this.remote;
                case 1135: {
                    String event = (String) args[0];
                    Bundle eventExtras = (Bundle) args[1];
                    Parcel _data13 = Parcel.obtain();
                    try {
                        _data13.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                        // The string goes in before the extras marker, so the receiver must read
                        // them in that order; writeString also accepts null.
                        _data13.writeString(event);
                        if (eventExtras != null) {
                            _data13.writeInt(1);
                            eventExtras.writeToParcel(_data13, 0);
                        } else {
                            _data13.writeInt(0);
                        }
                        this.remote.transact(1, _data13, null, 1);
                    } finally {
                        _data13.recycle();
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public IBinder asBinder() {
        // The dispatcher's result is cast to IBinder; a null from an unmatched remainder passes
        // through the cast as null.
        return (IBinder) dispatchCallback(136739);
    }

    @Override
    public void ADn() throws RemoteException {
        // Sends no arguments; the dispatcher decides from the reduced opcode which transaction, if
        // any, goes out.
        dispatchCallback(186582);
    }

    @Override
    public void mDn(int repeatMode) throws RemoteException {
        // The int is autoboxed into the argument array and unboxed again in the dispatcher.
        dispatchCallback(80973, repeatMode);
    }

    @Override
    public void LDn(boolean shuffleMode) throws RemoteException {
        dispatchCallback(167893, shuffleMode);
    }

    @Override
    public void fwn(boolean active) throws RemoteException {
        dispatchCallback(111846, active);
    }

    @Override
    public void PDn() throws RemoteException {
        dispatchCallback(196410);
    }

    @Override
    public void ZDn(int shuffleMode) throws RemoteException {
        dispatchCallback(98743, shuffleMode);
    }

    @Override
    public void dGn(String event, Bundle extras) throws RemoteException {
        // Passes two arguments, which the dispatcher reads by position as args[0] and args[1].
        dispatchCallback(54821, event, extras);
    }

    @Override
    public void jGn(Bundle bundle) throws RemoteException {
        dispatchCallback(298779, bundle);
    }

    @Override
    public void qDn(PlaybackState2 state) throws RemoteException {
        dispatchCallback(261440, state);
    }

    @Override
    public void ODn(CharSequence title) throws RemoteException {
        dispatchCallback(240598, title);
    }

    @Override
    public void yGn(MediaSessionToken token) throws RemoteException {
        dispatchCallback(157854, token);
    }

    @Override
    public void hDn(List<QueueItem> queue) throws RemoteException {
        dispatchCallback(292273, queue);
    }

    @Override
    public void jpn(ParcelableItem mediaItem) throws RemoteException {
        dispatchCallback(241954, mediaItem);
    }

    @Override
    public Object Qqj(int opcode, Object... args) {
        // Exposes the dispatcher to any caller with an arbitrary opcode and arguments; a case
        // whose cast does not match its argument throws ClassCastException.
        return dispatchCallback(opcode, args);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable propagates as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
