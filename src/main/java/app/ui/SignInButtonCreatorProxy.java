/*
 * Client-side Binder proxy for the ISignInButtonCreator interface. Each public method hands its
 * arguments to handleOp, which writes them into a Parcel, sends a transaction and turns the
 * returned binder into an IObjectWrapper. The op code is reduced by a runtime key, and unmatched
 * codes go to RemoteProxy's dispatch. Any Throwable, including RemoteException, is rethrown
 * unchanged through sneakyThrow.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SignInButtonCreatorProxy extends RemoteProxy implements ISignInButtonCreator {
    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    @Override
    public final IObjectWrapper newSignInButton(IObjectWrapper wrapper, int firstInt, int secondInt) throws RemoteException {
        return (IObjectWrapper)handleOp(133607,wrapper, Integer.valueOf(firstInt), Integer.valueOf(secondInt));
    }

    @Override
    public final IObjectWrapper newSignInButtonFromConfig(IObjectWrapper wrapper, ArgBundle argBundle)
            throws RemoteException
    {
        return (IObjectWrapper)handleOp(306113,wrapper, argBundle);
    }

    @Override
    public Object dispatch(int op, Object... args)
    {
        return handleOp(op, args);
    }

    private Object handleOp(int op, Object... args)
    {
        try {
            Parcel data;
            Parcel reply;
            IObjectWrapper wrapper;
            int firstInt;
            int secondInt;
            ArgBundle argBundle;
            // Operation codes are reduced by a runtime key before dispatch.
            int reducedOp = op % (0xb0918c43 ^ DispatchKey.seed());
            switch (reducedOp)
            {

                case 2945 :
                    wrapper = (IObjectWrapper) args[0];
                    argBundle = (ArgBundle) args[1];
                    data = (Parcel) dispatch(262115);
                    ParcelHelper.call(211591,data, wrapper);
                    ParcelHelper.call(296858,data, argBundle);
                    // Transaction code 2 marks the config variant and code 1 below marks the int
                    // variant; the order of writes into data must match what the receiving side
                    // reads.
                    reply = transactForReply(2, data);
                    // asInterface turns the raw binder from the reply into an IObjectWrapper.
                    IObjectWrapper configResult = (IObjectWrapper) ObjectWrapperStub.asInterface(97901,reply.readStrongBinder());
                    // The reply is recycled once its binder has been read, since the result no
                    // longer depends on it.
                    reply.recycle();
                    return configResult;

                case 971:
                    wrapper = (IObjectWrapper) args[0];
                    firstInt = (int) args[1];
                    secondInt = (int) args[2];

                    data = (Parcel) dispatch(60003);
                    ParcelHelper.call(211591,data, wrapper);
                    // The two ints follow the wrapper in argument order, firstInt then secondInt.
                    data.writeInt(firstInt);
                    data.writeInt(secondInt);

                    reply = transactForReply(1, data);
                    IObjectWrapper buttonResult = (IObjectWrapper) ObjectWrapperStub.asInterface(97901,reply.readStrongBinder());
                    reply.recycle();
                    return buttonResult;

                default:
                    // The superclass receives the reduced code.
                    return super.dispatch(reducedOp,args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the dispatcher without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
