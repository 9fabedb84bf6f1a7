package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote interface that takes integer commands.
 */
public interface IRemoteService extends IInterface {
    /**
     * Sends a command to the remote side.
     */
    void sendCommand(int cmdId) throws RemoteException;

    /**
     * Generic entry taking an operation code and arguments, beside sendCommand.
     */
    Object invoke(int op, Object... args);
}
