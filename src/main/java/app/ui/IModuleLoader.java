/*
 * Declares a Binder interface, through IInterface, for querying module versions and loading
 * modules by name as IObjectWrapper handles; each remote method can throw RemoteException, and
 * invoke offers the same code-based dispatch as the other types.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IModuleLoader extends IInterface {

    int queryModuleVersion(IObjectWrapper p0, String p1, boolean p2) throws RemoteException;

    int getLocalVersion() throws RemoteException;

    int queryLocalModuleVersion(IObjectWrapper p0, String p1, boolean p2) throws RemoteException;

    Object invoke(int p0, Object... p1);

    IObjectWrapper loadModule(IObjectWrapper p0, String p1, int p2) throws RemoteException;

    IObjectWrapper loadLocalModule(IObjectWrapper p0, String p1, int p2) throws RemoteException;
}
