/*
 * Binder interface declaring two remote calls, each taking two IObjectWrapper values, a string and
 * an int and returning an IObjectWrapper, plus an integer-keyed dispatch.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface DynamicWrapper extends IInterface {

    Object dispatch(final int n, final Object... array);

    IObjectWrapper createWrapper(final IObjectWrapper o, final String s, final int n, final IObjectWrapper o2) throws RemoteException;

    IObjectWrapper createOverlay(final IObjectWrapper o, final String s, final int n, final IObjectWrapper o2) throws RemoteException;

}
