/*
 * Overrides five CallbackStub callbacks so each passes its arguments to handle, whose matching
 * cases only cast those arguments and return null. Remainders without a case go to CallbackStub's
 * dispatch, so only those reach the stub's own handling.
 */
package app.ui;

import android.os.RemoteException;

import app.ui.ConnectionResult;
import app.ui.GoogleSignInAccount;
import app.ui.oa;

// Callback stub whose handlers ignore the values they receive.
public class ServiceCallbacks extends CallbackStub {
    @Override
    public final void onStatusReceived(Status status) throws RemoteException {
        handle(38436, status);
    }

    @Override
    public final void onStatusWithAccount(Status status, GoogleSignInAccount account) throws RemoteException {
        handle(57559, status, account);
    }

    @Override
    public final void onConnectionOutcome(ConnectionResult connectionResult, ConnectionData data) throws RemoteException {
        handle(168344, connectionResult, data);
    }

    /**
     * Unlike the other four callbacks this one is not final, so a subclass may override it and
     * bypass handle.
     */
    @Override
    public void onResponse(oa signInResponse) throws RemoteException {
        handle(291755, signInResponse);
    }

    @Override
    public final void onStatusReported(Status status) throws RemoteException {
        handle(21585, status);
    }

    private Object handle(int messageType, Object... args) {
        int type = messageType % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (type) {
            case 540: {
                Status status = (Status) args[0];
                // The casts still run, so an argument of the wrong type fails with
                // ClassCastException even though nothing reads it.
                break;
            }
            case 715: {
                Status status = (Status) args[0];
                GoogleSignInAccount account = (GoogleSignInAccount) args[1];
                break;
            }
            case 970: {
                ConnectionResult connectionResult = (ConnectionResult) args[0];
                ConnectionData data = (ConnectionData) args[1];
                break;
            }
            case 1219: {
                oa signInResponse = (oa) args[0];
                break;
            }
            case 2637: {
                Status status = (Status) args[0];
                break;
            }
            default:
                // A matched case breaks out and returns null without calling super, so a remainder
                // never gets both behaviours.
                return super.dispatch(type, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int messageType, Object... args) {
        return handle(messageType, args);
    }
}
