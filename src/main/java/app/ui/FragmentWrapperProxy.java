/*
 * Implements the calling side of a binder interface for a fragment wrapper: each typed method
 * hands a fixed int code and its arguments to the single dispatcher transact(int, Object...),
 * which reduces the code and picks a case. A case gets a request parcel by calling transact again
 * with another code, writes any arguments through ParcelHelper, and sends it either with
 * transactVoid (no reply, returns null) or with transactAndRead, whose reply parcel is unpacked
 * and then recycled. Codes matching no case go to BinderProxy.transact. The class keeps no fields;
 * all it uses is the binder and descriptor given to the base.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class FragmentWrapperProxy extends BinderProxy implements IFragmentWrapper {
    public FragmentWrapperProxy(IBinder binder) {
        // The descriptor string is passed unchanged to the base proxy along with the remote
        // binder.
        super(binder, "com.google.android.gms.dynamic.IFragmentWrapper");
    }

    // Maps a scrambled call code to its binder transaction; unknown codes go to the base proxy.
    @Override
    public Object transact(int code, Object... args) {
        try {
            Object result;
            Parcel parcel;
            // The divisor is a fixed constant XORed with KeyProvider.nextInt(), so which case a
            // code reaches depends on that value at call time. Java's % takes the sign of the
            // dividend, so the positive codes used below give a non-negative index. A zero divisor
            // throws ArithmeticException, which the catch below rethrows.
            int index = code % (0xb0918c43 ^ KeyProvider.nextInt());
            switch (index) {
                case 258: {
                    // A wrong argument type fails this cast with ClassCastException, and a missing
                    // argument throws ArrayIndexOutOfBoundsException; both leave through the catch
                    // below.
                    IObjectWrapper wrapper = (IObjectWrapper) args[0];
                    // The inner call re-enters this same method, so its code goes through the same
                    // reduction; if it matches no case it ends in the base proxy, whose result is
                    // taken as the request parcel.
                    parcel = (Parcel) transact(240009);
                    ParcelHelper.call(192643, parcel, wrapper);
                    // The int is the transaction number sent to the remote side, and it must match
                    // the slot the remote stub reads for this call; nothing is read back, hence
                    // the null return.
                    transactVoid(20, parcel);
                    return null;
                }
                case 282:
                    // Read cases send the request with transactAndRead and get a reply parcel
                    // back. The value must be unpacked before recycle(), since a recycled parcel
                    // may be reused.
                    parcel = transactAndRead(13, (Parcel) transact(94741));
                    // The helper call with 25271 yields the reply's value, which is cast to
                    // Boolean; a reply holding anything else fails this cast.
                    result = (Boolean) ParcelHelper.call(25271, parcel);
                    parcel.recycle();
                    return result;
                case 286:
                    parcel = transactAndRead(4, (Parcel) transact(176849));
                    // The int is boxed so it can leave through the Object return; the caller
                    // unboxes it again.
                    result = Integer.valueOf(parcel.readInt());
                    parcel.recycle();
                    return result;
                case 413:
                    parcel = transactAndRead(11, (Parcel) transact(293695));
                    result = (Boolean) ParcelHelper.call(25271, parcel);
                    parcel.recycle();
                    return result;
                case 501: {
                    // Unboxing throws NullPointerException if the caller passed null instead of a
                    // Boolean.
                    boolean value = (Boolean) args[0];
                    parcel = (Parcel) transact(296853);
                    ParcelHelper.call(249485, parcel, value);
                    transactVoid(21, parcel);
                    return null;
                }
                case 502:
                    // The inner code 189481 is also used by two other cases, so these calls start
                    // from a request parcel obtained the same way.
                    parcel = transactAndRead(12, (Parcel) transact(189481));
                    // The strong binder from the reply is turned into an IObjectWrapper by the
                    // stub's asInterface; a null binder reaches it unchanged.
                    result = (IObjectWrapper) ObjectWrapperStub.asInterface(97901, parcel.readStrongBinder());
                    parcel.recycle();
                    return result;
                case 504:
                    parcel = transactAndRead(18, (Parcel) transact(145269));
                    result = (Boolean) ParcelHelper.call(25271, parcel);
                    parcel.recycle();
                    return result;
                case 555:
                    parcel = transactAndRead(10, (Parcel) transact(3159));
                    result = Integer.valueOf(parcel.readInt());
                    parcel.recycle();
                    return result;
                case 620: {
                    boolean value = (Boolean) args[0];
                    parcel = (Parcel) transact(142111);
                    ParcelHelper.call(249485, parcel, value);
                    transactVoid(22, parcel);
                    return null;
                }
                case 699: {
                    boolean value = (Boolean) args[0];
                    parcel = (Parcel) transact(60003);
                    ParcelHelper.call(249485, parcel, value);
                    transactVoid(24, parcel);
                    return null;
                }
                case 775:
                    parcel = transactAndRead(14, (Parcel) transact(110531));
                    result = (Boolean) ParcelHelper.call(25271, parcel);
                    parcel.recycle();
                    return result;
                case 1002:
                    parcel = transactAndRead(9, (Parcel) transact(205271));
                    // The reply holds a binder for another fragment wrapper, so the result can be
                    // a further proxy of this same interface.
                    result = (IFragmentWrapper) FragmentWrapperStub.asInterface(296857, parcel.readStrongBinder());
                    parcel.recycle();
                    return result;
                case 1004:
                    parcel = transactAndRead(17, (Parcel) transact(132637));
                    result = (Boolean) ParcelHelper.call(25271, parcel);
                    parcel.recycle();
                    return result;
                case 1209:
                    parcel = transactAndRead(15, (Parcel) transact(41055));
                    result = (Boolean) ParcelHelper.call(25271, parcel);
                    parcel.recycle();
                    return result;
                case 1919:
                    parcel = transactAndRead(19, (Parcel) transact(236851));
                    result = (Boolean) ParcelHelper.call(25271, parcel);
                    parcel.recycle();
                    return result;
                case 1976:
                    parcel = transactAndRead(2, (Parcel) transact(148427));
                    result = (IObjectWrapper) ObjectWrapperStub.asInterface(97901, parcel.readStrongBinder());
                    parcel.recycle();
                    return result;
                case 2070:
                    parcel = transactAndRead(7, (Parcel) transact(268431));
                    result = (Boolean) ParcelHelper.call(25271, parcel);
                    parcel.recycle();
                    return result;
                case 2123:
                    parcel = transactAndRead(3, (Parcel) transact(189481));
                    // The Bundle is rebuilt from the reply through Bundle.CREATOR, by way of the
                    // helper.
                    result = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    parcel.recycle();
                    return result;
                case 2138:
                    parcel = transactAndRead(8, (Parcel) transact(56845));
                    // The reply's string is read before recycling, as in the other read cases.
                    result = parcel.readString();
                    parcel.recycle();
                    return (String) result;
                case 2646:
                    parcel = transactAndRead(6, (Parcel) transact(138953));
                    result = (IObjectWrapper) ObjectWrapperStub.asInterface(97901, parcel.readStrongBinder());
                    parcel.recycle();
                    return result;
                case 2799: {
                    Intent intent = (Intent) args[0];
                    int requestCode = (Integer) args[1];
                    parcel = (Parcel) transact(233693);
                    // The intent is written first and the request code after it, so the remote
                    // side must read them in that same order.
                    ParcelHelper.call(255804, parcel, intent);
                    parcel.writeInt(requestCode);
                    transactVoid(26, parcel);
                    return null;
                }
                case 2847:
                    parcel = transactAndRead(5, (Parcel) transact(211587));
                    result = (IFragmentWrapper) FragmentWrapperStub.asInterface(296857, parcel.readStrongBinder());
                    parcel.recycle();
                    return result;
                case 2991: {
                    Intent intent = (Intent) args[0];
                    parcel = (Parcel) transact(189481);
                    ParcelHelper.call(255804, parcel, intent);
                    transactVoid(25, parcel);
                    return null;
                }
                case 3014: {
                    boolean value = (Boolean) args[0];
                    parcel = (Parcel) transact(211587);
                    ParcelHelper.call(249485, parcel, value);
                    transactVoid(23, parcel);
                    return null;
                }
                case 3029: {
                    IObjectWrapper wrapper = (IObjectWrapper) args[0];
                    parcel = (Parcel) transact(217903);
                    ParcelHelper.call(192643, parcel, wrapper);
                    transactVoid(27, parcel);
                    return null;
                }
                case 3086:
                    parcel = transactAndRead(16, (Parcel) transact(132637));
                    result = (Boolean) ParcelHelper.call(25271, parcel);
                    parcel.recycle();
                    return result;
                default:
                    // The base proxy gets the reduced index, not the original code, together with
                    // the untouched arguments.
                    return super.transact(index, args);
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through here, so the RemoteException that the
            // typed methods declare reaches their callers even though this method declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void AAn(IObjectWrapper wrapper) throws RemoteException {
        // Each typed method is a single call of the dispatcher; the argument order given here must
        // match the args indices the target case reads.
        transact(117104, wrapper);
    }

    @Override
    public final boolean BBn() throws RemoteException {
        // Unboxing assumes the dispatcher returned a Boolean; a null result would throw
        // NullPointerException here.
        return ((Boolean) transact(104496)).booleanValue();
    }

    @Override
    public final int BNn() throws RemoteException {
        // The boxed Integer from the read case is unboxed back to int.
        return ((Integer) transact(28708)).intValue();
    }

    @Override
    public final boolean Gfn() throws RemoteException {
        return ((Boolean) transact(177261)).booleanValue();
    }

    @Override
    public final void KQn(boolean value) throws RemoteException {
        transact(212087, value);
    }

    @Override
    public final IObjectWrapper KUn() throws RemoteException {
        // The cast only narrows the dispatcher's Object return; the object is built by the case
        // that calls ObjectWrapperStub.asInterface.
        return (IObjectWrapper) transact(136296);
    }

    @Override
    public final boolean KXn() throws RemoteException {
        return ((Boolean) transact(155246)).booleanValue();
    }

    @Override
    public final int Mfn() throws RemoteException {
        return ((Integer) transact(186877)).intValue();
    }

    @Override
    public final void PQn(boolean value) throws RemoteException {
        transact(303788, value);
    }

    @Override
    public final void Skn(boolean value) throws RemoteException {
        transact(174389, value);
    }

    @Override
    public final boolean WBn() throws RemoteException {
        return ((Boolean) transact(190255)).booleanValue();
    }

    @Override
    public final IFragmentWrapper cUn() throws RemoteException {
        return (IFragmentWrapper) transact(162060);
    }

    @Override
    public final boolean cXn() throws RemoteException {
        return ((Boolean) transact(38900)).booleanValue();
    }

    @Override
    public final boolean eBn() throws RemoteException {
        return ((Boolean) transact(168583)).booleanValue();
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        return ((Boolean) transact(11393)).booleanValue();
    }

    @Override
    public final IObjectWrapper lAn() throws RemoteException {
        return (IObjectWrapper) transact(84084);
    }

    @Override
    public final boolean mzn() throws RemoteException {
        return ((Boolean) transact(144180)).booleanValue();
    }

    @Override
    public final Bundle oOn() throws RemoteException {
        // A null Bundle from the reply passes through this cast unchanged.
        return (Bundle) transact(204235);
    }

    @Override
    public final String ofn() throws RemoteException {
        return (String) transact(163196);
    }

    @Override
    public final IObjectWrapper sUn() throws RemoteException {
        return (IObjectWrapper) transact(242654);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) throws RemoteException {
        // The intent goes in args[0] and the boxed request code in args[1], the positions the
        // matching write case reads.
        transact(53327, intent, requestCode);
    }

    @Override
    public final IFragmentWrapper tUn() throws RemoteException {
        return (IFragmentWrapper) transact(296541);
    }

    @Override
    public final void vPn(Intent intent) throws RemoteException {
        transact(217735, intent);
    }

    @Override
    public final void vkn(boolean value) throws RemoteException {
        // The boolean is boxed into the varargs array and unboxed again by the write case.
        transact(59858, value);
    }

    @Override
    public final void wUn(IObjectWrapper wrapper) throws RemoteException {
        transact(63031, wrapper);
    }

    @Override
    public final boolean xBn() throws RemoteException {
        return ((Boolean) transact(277832)).booleanValue();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
