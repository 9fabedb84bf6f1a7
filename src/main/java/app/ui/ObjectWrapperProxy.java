package app.ui;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * An object wrapper that lives in another process, reached through its binder.
 */
public final class ObjectWrapperProxy extends RemoteProxy implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
