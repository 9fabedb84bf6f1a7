/*
 * Wraps a remote IBinder and a descriptor so callers can build request parcels, send transactions
 * and read replies. Every public method ends in transactDispatch, either with a caller-given
 * opcode or through chains of delegating wrappers. That method picks a branch from the opcode's
 * remainder against a value mixing a constant with XorShiftRandom.nextInt(). The send branches
 * recycle the data parcel they are given.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    /**
     * Target of every transaction, and the value the binder-returning branch hands back.
     */
    public final IBinder remote;
    /**
     * Interface token written first into each data parcel that the parcel-starting branch creates.
     */
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    // Opcodes are reduced by the shared key to the case index below.
    private Object transactDispatch(int opcode, Object... args) {
        try {
            Object result = null;
            // The divisor calls XorShiftRandom.nextInt() on every dispatch, so the branch an
            // opcode reaches depends on what that call returns at the time.
            switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                // Returns a fresh parcel already headed by the descriptor; the caller appends
                // arguments and passes it to a send branch.
                case 1: {
                    Parcel data = Parcel.obtain();
                    result = data;
                    data.writeInterfaceToken(this.descriptor);
                    break;
                }
                // readException rethrows any exception the remote side wrote. The reply is
                // recycled only on that failure, so on success the caller owns the returned parcel
                // and must recycle it. Data is recycled in every outcome.
                case 2: {
                    int code2 = ((Integer) args[0]).intValue();
                    Parcel data2 = (Parcel) args[1];
                    Parcel reply = Parcel.obtain();
                    result = reply;
                    try {
                        this.remote.transact(code2, data2, reply, 0);
                        reply.readException();
                        break;
                    } catch (RuntimeException e) {
                        reply.recycle();
                        throw e;
                    } finally {
                        data2.recycle();
                    }
                }
                // Like the previous branch, but the reply is always recycled, so only exceptions
                // carry information back and the result stays null.
                case 3: {
                    int code3 = ((Integer) args[0]).intValue();
                    Parcel data3 = (Parcel) args[1];
                    Parcel reply2 = Parcel.obtain();
                    try {
                        this.remote.transact(code3, data3, reply2, 0);
                        reply2.readException();
                        break;
                    } finally {
                        data3.recycle();
                        reply2.recycle();
                    }
                }
                // Flag 1 is IBinder.FLAG_ONEWAY: transact does not wait and no reply parcel is
                // allocated.
                case 4: {
                    int code4 = ((Integer) args[0]).intValue();
                    Parcel data4 = (Parcel) args[1];
                    try {
                        // One-way call; the caller's transaction code is sent.
                        this.remote.transact(code4, data4, null, 1);
                        break;
                    } finally {
                        data4.recycle();
                    }
                }
                // asBinder casts this result to IBinder.
                case 945: {
                    result = this.remote;
                    break;
                }
                // Other remainders yield null, which every wrapper's cast accepts.
                default: {
                    result = null;
                    break;
                }
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void transactOneway(int i, Parcel parcel) throws RemoteException {
        transactDispatch(233696, Integer.valueOf(i), parcel);
    }

    public final void transactAndReadExceptionReturnVoid(int i, Parcel parcel) throws RemoteException {
        transactDispatch(78953, Integer.valueOf(i), parcel);
    }

    public final Parcel transactAndReadException(int i, Parcel parcel) throws RemoteException {
        return (Parcel) transactDispatch(186324, Integer.valueOf(i), parcel);
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) transactDispatch(64105, new Object[0]);
    }

    /**
     * invoke, dispatch and transact pass any opcode through, so callers must supply what the
     * reached branch reads: an Integer code, then a Parcel.
     */
    public Object invoke(int opcode, Object... args) {
        return transactDispatch(opcode, args);
    }

    public Object dispatch(int opcode, Object... args) {
        return transactDispatch(opcode, args);
    }

    public Object transact(int opcode, Object... args) {
        return transactDispatch(opcode, args);
    }

    /**
     * This alias and the next two all return transactAndReadException's result.
     */
    public final Parcel transactAndRead(int i, Parcel parcel) throws RemoteException {
        return transactAndReadException(i, parcel);
    }

    public final Parcel transactAndReadReply(int i, Parcel parcel) throws RemoteException {
        return transactAndReadException(i, parcel);
    }

    public final Parcel transactForReply(int i, Parcel parcel) throws RemoteException {
        return transactAndReadException(i, parcel);
    }

    public final void transactVoid(int i, Parcel parcel) throws RemoteException {
        transactAndReadExceptionReturnVoid(i, parcel);
    }

    public final void transactVoidSync(int i, Parcel parcel) throws RemoteException {
        transactAndReadExceptionReturnVoid(i, parcel);
    }

    public final void sendTransaction(int i, Parcel parcel) throws RemoteException {
        transactAndReadExceptionReturnVoid(i, parcel);
    }

    /**
     * The cast to T is erased at runtime, so th is thrown as its real type while the compiler
     * treats it as unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
