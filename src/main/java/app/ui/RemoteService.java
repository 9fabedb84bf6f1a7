package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Remote interface exposing a wrapped object and an identifier.
 */
public interface RemoteService extends IInterface {

	/**
	 * Returns the wrapped object.
	 */
	IObjectWrapper getWrapper() throws RemoteException;

	/**
	 * Returns the hash of the data.
	 */
	int getHash() throws RemoteException;

	/**
	 * Dispatches the numbered request with its arguments.
	 */
	Object route(int _request, Object... _data);

}
