/*
 * Provides the binder stub for the IObjectWrapper interface, plus a static converter that turns an
 * IBinder into an IObjectWrapper. The converter uses the local object when one is registered for
 * the descriptor, and a proxy otherwise.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public class ObjectWrapperStub extends BinderStub3 implements IObjectWrapper {
    public static Object asInterface(int i, Object... args) {
        IObjectWrapper iObjectWrapper;
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                IBinder iBinder = (IBinder) args[0];
                // A null binder yields null instead of a proxy.
                if (iBinder == null) {
                    iObjectWrapper = null;
                } else {
                    // A non-null local interface that is not an IObjectWrapper is still wrapped in
                    // an ObjectWrapperProxy, just like a remote binder.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    return (queryLocalInterface == null || !(queryLocalInterface instanceof IObjectWrapper)) ? new ObjectWrapperProxy(iBinder) : (IObjectWrapper) queryLocalInterface;
                }
                break;
            default:
                return null;
        }
        return iObjectWrapper;
    }

    public ObjectWrapperStub() {
        super("com.google.android.gms.dynamic.IObjectWrapper");
    }
}
