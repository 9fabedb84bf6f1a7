/*
 * Describes a bindable service: its descriptor and start action, conversion of a raw IBinder into
 * the typed interface T, its Context, and a callback taking a state with the bound interface.
 */
package app.ui;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

public interface ServiceBinder3<T extends IInterface> extends KeepMarker {
    String getServiceDescriptor();

    String getStartServiceAction();

    T createServiceInterface(IBinder rawBinder);

    Context getContext();

    void setState(int state, T serviceBinder);

    Object dispatch(int requestCode, Object... passedArguments);
}
