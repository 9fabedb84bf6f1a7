package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder side of the sign-in service's callbacks: each transaction is read back into its
 * call (3 account authenticated, 4 account saved, 6 consent recorded, 7 current account,
 * 8 sign-in response).
 */
public abstract class CallbackStub extends BinderStub3 {
    public CallbackStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    public abstract void onConnectionOutcome(ConnectionResult connectionResult, ConnectionData data) throws RemoteException;

    public abstract void onStatusReceived(Status status) throws RemoteException;

    public abstract void onStatusReported(Status status) throws RemoteException;

    public abstract void onStatusWithAccount(Status status, GoogleSignInAccount account) throws RemoteException;

    public abstract void onResponse(oa signInResponse) throws RemoteException;

    /** The sign-in response, under the name the connecting client listens on. */
    public void onSignInResponse(oa signInResponse) throws RemoteException {
        onResponse(signInResponse);
    }

    @Override
    public boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 3:
                onConnectionOutcome(ParcelHelper.readParcelable(data, ConnectionResult.CREATOR),
                        ParcelHelper.readParcelable(data, ConnectionData.CREATOR));
                break;
            case 4:
                onStatusReceived(ParcelHelper.readParcelable(data, Status.CREATOR));
                break;
            case 6:
                onStatusReported(ParcelHelper.readParcelable(data, Status.CREATOR));
                break;
            case 7:
                onStatusWithAccount(ParcelHelper.readParcelable(data, Status.CREATOR),
                        ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR));
                break;
            case 8:
                onSignInResponse((oa) ParcelHelper.readParcelable(data, oa.CREATOR));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
