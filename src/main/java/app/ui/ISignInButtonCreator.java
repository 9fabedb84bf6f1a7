package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface that creates a sign-in button in a remote package, by size and colour scheme
 * or from a configuration bundle.
 */
public interface ISignInButtonCreator extends IInterface {
    IObjectWrapper newSignInButton(IObjectWrapper context, int size, int colorScheme) throws RemoteException;

    IObjectWrapper newSignInButtonFromConfig(IObjectWrapper context, ArgBundle config) throws RemoteException;
}
