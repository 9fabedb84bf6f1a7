/*
 * Adapter for API level 24 and above that forwards each callback to the held BaseHolder.
 * Name-and-extras, no-argument and Uri-and-extras callbacks are passed on through
 * BaseHolder.dispatch. dispatch and Qqj share one router, and unmatched codes go to
 * UriCallbackAdapter.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

@RequiresApi(24)
public class ServiceCallbackCompat extends UriCallbackAdapter implements Invokable {
    /**
     * The same object that was given to the superclass, kept here for forwarding.
     */
    public final BaseHolder callbacks;

    private Object dispatchInternal(int cooperation, Object... arguments) {
        int marker = DispatchKey.get();
        Object ret = null;
        marker = cooperation % (0xb0918c43 ^ marker);
        switch (marker) {
            case 660: {
                String name = (String)arguments[0];
                Bundle extras = (Bundle)arguments[1];
                // Both name-and-extras branches pass their arguments through unchanged and differ
                // only in the code sent to the holder.
                this.callbacks.dispatch(240022, name, extras);
                break;
            }
            case 2986: {
                String name = (String)arguments[0];
                Bundle extras = (Bundle)arguments[1];
                this.callbacks.dispatch(60015, name, extras);
                break;
            }
            case 353: {
                this.callbacks.dispatch(161070);
                break;
            }
            case 1134: {
                Uri uri = (Uri)arguments[0];
                Bundle extras = (Bundle)arguments[1];
                this.callbacks.dispatch(195811, uri, extras);
                break;
            }
            default:
                return super.dispatch(marker, arguments);
        }
        return ret;
    }

    @Override
    public Object dispatch(int type, Object... arguments) {
        return dispatchInternal(type, arguments);
    }

    @Override
    public Object Qqj(int type, Object... arguments) {
        return dispatchInternal(type, arguments);
    }

    public ServiceCallbackCompat(BaseHolder callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }
}
