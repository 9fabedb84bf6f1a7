/*
 * A client-side binder proxy for the named remote interface. Each public method hands its
 * arguments, together with an operation code, to dispatchInternal. That method picks a case, gets
 * a Parcel through another dispatch call, writes the arguments in a fixed order, and sends a
 * numbered transaction. Cases without a result use transactVoidSync. Cases with a result use
 * transactForReply, read a typed list, string or byte array from the reply, and then recycle it.
 * Any throwable is rethrown unwrapped, and codes that match no case go to BinderProxy.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

@SuppressWarnings({"unused", "unchecked"})
public final class MeasurementServiceProxy extends BinderProxy implements RemoteCacheService {

    public MeasurementServiceProxy(final IBinder remote) {
        // Hands the remote binder and the interface descriptor string to the base class.
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void saveRecord(final long timestamp, final String event, final String params, final String origin)
            throws RemoteException {
        // The timestamp is boxed to Long in the varargs array. The matching case reads args[0]
        // back as Long, so the argument order here must match that case's reads.
        dispatchInternal(117458, timestamp, event, params, origin);
    }

    @Override
    public final void registerItem(final ConditionalUserProperty object) throws RemoteException {
        dispatchInternal(158308, object);
    }

    @Override
    public final List<ChunkInfo> queryItems(final String key, final String value,
                                                  final String aux, final boolean flag) throws RemoteException {
        // This is an unchecked cast. The handling case returns the ArrayList that
        // createTypedArrayList builds from the reply, and the boolean travels boxed.
        return (List<ChunkInfo>) dispatchInternal(73198, key, value, aux, flag);
    }

    @Override
    public final void unregisterCallback(final AppMetadata metadata) throws RemoteException {
        dispatchInternal(47707, metadata);
    }

    @Override
    public final List<ConditionalUserProperty> listItems(final String query, final String filter,
                                                   final String scope) throws RemoteException {
        return (List<ConditionalUserProperty>) dispatchInternal(48246, query, filter, scope);
    }

    @Override
    public final List<ConditionalUserProperty> listByKey(final String name, final String value,
                                                   final AppMetadata metadata) throws RemoteException {
        return (List<ConditionalUserProperty>) dispatchInternal(297440, name, value, metadata);
    }

    @Override
    public final void writeBlob(final BlobRef blob, final String a, final String b)
            throws RemoteException {
        dispatchInternal(152544, blob, a, b);
    }

    @Override
    public final byte[] readBytes(final BlobRef blob, final String key) throws RemoteException {
        // createByteArray returns null when the reply holds a null array, so callers may receive
        // null.
        return (byte[]) dispatchInternal(136660, blob, key);
    }

    @Override
    public final void storeItem(final ConditionalUserProperty object, final AppMetadata metadata)
            throws RemoteException {
        dispatchInternal(218630, object, metadata);
    }

    @Override
    public final void insertEntry(final ChunkInfo object,
                                         final AppMetadata metadata) throws RemoteException {
        dispatchInternal(141886, object, metadata);
    }

    @Override
    public final void flush(final AppMetadata metadata) throws RemoteException {
        dispatchInternal(143328, metadata);
    }

    @Override
    public final void attachListener(final BlobRef blob, final AppMetadata metadata) throws RemoteException {
        dispatchInternal(171352, blob, metadata);
    }

    @Override
    public final String getServiceName(final AppMetadata metadata) throws RemoteException {
        return (String) dispatchInternal(969, metadata);
    }

    @Override
    public final void closeSession(final AppMetadata metadata) throws RemoteException {
        dispatchInternal(277855, metadata);
    }

    @Override
    public final List<ChunkInfo> fetchEntries(final AppMetadata metadata, final boolean b)
            throws RemoteException {
        return (List<ChunkInfo>) dispatchInternal(52263, metadata, b);
    }

    @Override
    public final List<ChunkInfo> findEntries(final String a, final String b,
                                                    final boolean c, final AppMetadata metadata) throws RemoteException {
        return (List<ChunkInfo>) dispatchInternal(251503, a, b, c, metadata);
    }

    @Override
    public Object dispatch(final int operation, final Object... args) {
        // A public entry point that lets other code call the same switch with a raw operation
        // code.
        return dispatchInternal(operation, args);
    }

    private Object dispatchInternal(final int operation, final Object... args) {
        // The try block covers casts, parcel writes and transactions alike, so every failure
        // leaves through sneakyThrow.
        try {
            Object res = null;
            // Operation codes are reduced by a key that is computed at run time.
            final int reduced = operation % (0xb0918c43 ^ DispatchKey.seed());
            switch (reduced) {
                case 337: {
                    final AppMetadata app = (AppMetadata) args[0];

                    // The request Parcel comes from another dispatch call rather than being
                    // created directly in this case.
                    final Parcel parcel = (Parcel) dispatch(277905);
                    // ParcelHelper2.route writes the argument into the parcel. Every object
                    // argument uses code 3164 and every boolean uses code 180009.
                    ParcelHelper2.route(3164, parcel, app);
                    // Sends transaction 6 and waits without reading a reply.
                    transactVoidSync(6, parcel);
                    break;
                }

                case 408: {
                    final ConditionalUserProperty p = (ConditionalUserProperty) args[0];

                    final Parcel parcel = (Parcel) dispatch(230535);
                    ParcelHelper2.route(3164, parcel, p);
                    transactVoidSync(13, parcel);
                    break;
                }

                case 564: {
                    final String a = (String) args[0];
                    final String b = (String) args[1];
                    final String c = (String) args[2];
                    final boolean d = (Boolean) args[3];

                    final Parcel parcel = (Parcel) dispatch(138953);
                    // The remote side reads fields in the order they are written: three strings
                    // first, then the boolean.
                    parcel.writeString(a);
                    parcel.writeString(b);
                    parcel.writeString(c);
                    ParcelHelper2.route(180009, parcel, d);
                    // The reply Parcel is read in full before being recycled, and it must not be
                    // touched after recycle.
                    final Parcel out = transactForReply(15, parcel);
                    // Builds a list of ChunkInfo using its CREATOR for each element.
                    res = out.createTypedArrayList(ChunkInfo.CREATOR);
                    out.recycle();
                    break;
                }

                case 588: {
                    final String name = (String) args[0];
                    final String value = (String) args[1];
                    final AppMetadata m = (AppMetadata) args[2];

                    final Parcel parcel = (Parcel) dispatch(195797);
                    parcel.writeString(name);
                    parcel.writeString(value);
                    ParcelHelper2.route(3164, parcel, m);
                    final Parcel out = transactForReply(16, parcel);
                    res = out.createTypedArrayList(ConditionalUserProperty.CREATOR);
                    out.recycle();
                    break;
                }

                case 612: {
                    final long ts = (Long) args[0];
                    final String pkg = (String) args[1];
                    final String name = (String) args[2];
                    final String params = (String) args[3];

                    final Parcel parcel = (Parcel) dispatch(195797);
                    // The long is written first, followed by three strings; this mirrors the
                    // argument order of saveRecord.
                    parcel.writeLong(ts);
                    parcel.writeString(pkg);
                    parcel.writeString(name);
                    parcel.writeString(params);
                    transactVoidSync(10, parcel);
                    break;
                }

                case 728: {
                    final ConditionalUserProperty property = (ConditionalUserProperty) args[0];
                    final AppMetadata metadata = (AppMetadata) args[1];

                    final Parcel parcel = (Parcel) dispatch(44213);
                    // The property is written before the metadata, and the other two-object cases
                    // follow the same first-argument-first rule.
                    ParcelHelper2.route(3164, parcel, property);
                    ParcelHelper2.route(3164, parcel, metadata);
                    transactVoidSync(12, parcel);
                    break;
                }

                case 820: {
                    final BlobRef blob = (BlobRef) args[0];
                    final AppMetadata meta = (AppMetadata) args[1];

                    final Parcel parcel = (Parcel) dispatch(142111);
                    ParcelHelper2.route(3164, parcel, blob);
                    ParcelHelper2.route(3164, parcel, meta);
                    transactVoidSync(1, parcel);
                    break;
                }

                case 866: {
                    final BlobRef in = (BlobRef) args[0];
                    final String key = (String) args[1];

                    final Parcel parcel = (Parcel) dispatch(120005);
                    ParcelHelper2.route(3164, parcel, in);
                    parcel.writeString(key);
                    final Parcel out = transactForReply(9, parcel);
                    // Reads a length-prefixed byte array from the reply.
                    res = out.createByteArray();
                    out.recycle();
                    break;
                }

                case 876: {
                    final String appId = (String) args[0];
                    final String origin = (String) args[1];
                    final String name = (String) args[2];

                    final Parcel parcel = (Parcel) dispatch(306327);
                    parcel.writeString(appId);
                    parcel.writeString(origin);
                    parcel.writeString(name);
                    final Parcel out = transactForReply(17, parcel);
                    res = out.createTypedArrayList(ConditionalUserProperty.CREATOR);
                    out.recycle();
                    break;
                }

                case 960: {
                    final BlobRef in = (BlobRef) args[0];
                    final String a = (String) args[1];
                    final String b = (String) args[2];

                    final Parcel parcel = (Parcel) dispatch(284221);
                    ParcelHelper2.route(3164, parcel, in);
                    parcel.writeString(a);
                    parcel.writeString(b);
                    transactVoidSync(5, parcel);
                    break;
                }

                case 969: {
                    final AppMetadata m = (AppMetadata) args[0];

                    final Parcel parcel = (Parcel) dispatch(104215);
                    ParcelHelper2.route(3164, parcel, m);
                    final Parcel out = transactForReply(11, parcel);
                    // The reply carries a single string, which becomes the method's return value.
                    res = out.readString();
                    out.recycle();
                    break;
                }

                case 1218: {
                    final AppMetadata meta = (AppMetadata) args[0];

                    final Parcel parcel = (Parcel) dispatch(148427);
                    ParcelHelper2.route(3164, parcel, meta);
                    transactVoidSync(18, parcel);
                    break;
                }

                case 1735: {
                    final AppMetadata app = (AppMetadata) args[0];
                    final boolean enabled = (Boolean) args[1];

                    final Parcel parcel = (Parcel) dispatch(208429);
                    ParcelHelper2.route(3164, parcel, app);
                    // The boolean follows the metadata here, the reverse of the order in case
                    // 2021.
                    ParcelHelper2.route(180009, parcel, enabled);
                    final Parcel out = transactForReply(7, parcel);
                    res = out.createTypedArrayList(ChunkInfo.CREATOR);
                    out.recycle();
                    break;
                }

                case 2021: {
                    final String appId = (String) args[0];
                    final String eventName = (String) args[1];
                    final boolean filter = (Boolean) args[2];
                    final AppMetadata meta = (AppMetadata) args[3];

                    final Parcel parcel = (Parcel) dispatch(154743);
                    parcel.writeString(appId);
                    parcel.writeString(eventName);
                    // Here the boolean is written between the two strings and the metadata.
                    ParcelHelper2.route(180009, parcel, filter);
                    ParcelHelper2.route(3164, parcel, meta);
                    final Parcel out = transactForReply(14, parcel);
                    res = out.createTypedArrayList(ChunkInfo.CREATOR);
                    out.recycle();
                    break;
                }

                case 2934: {
                    final ChunkInfo entry = (ChunkInfo) args[0];
                    final AppMetadata m = (AppMetadata) args[1];

                    final Parcel parcel = (Parcel) dispatch(44213);
                    ParcelHelper2.route(3164, parcel, entry);
                    ParcelHelper2.route(3164, parcel, m);
                    transactVoidSync(2, parcel);
                    break;
                }

                case 3109: {
                    final AppMetadata meta = (AppMetadata) args[0];

                    final Parcel parcel = (Parcel) dispatch(53687);
                    ParcelHelper2.route(3164, parcel, meta);
                    transactVoidSync(4, parcel);
                    break;
                }

                default:
                    // Returns directly, bypassing res and the shared return below.
                    return super.dispatch(reduced, args);
            }
            // Stays null for every case that only performs a one-way transaction.
            return res;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; it is declared to return RuntimeException only so that
            // this throw statement compiles.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged,
        // even when it is a checked exception such as RemoteException.
        throw (T) thrown;
    }
}
