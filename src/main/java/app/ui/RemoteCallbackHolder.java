/*
 * Holds a Binder token, a platform callback object that depends on the SDK level, and a weak link
 * to a CallbackRegistry, and exposes them through integer-selected dispatch methods. The
 * constructor builds the callback object through a bridge that is given this holder. The static
 * dispatcher reads the token or the callback object from a passed holder, or forwards a registry
 * to the instance dispatcher, where one branch keeps it in callbackRef.
 */
package app.ui;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class RemoteCallbackHolder
{
    // Platform callback object; null below API 21.
    public final Object callbackObject;

    // Binder token for this callback.
    public final IBinder binderToken;

    /**
     * Weak, so this holder does not keep the registry alive, and get() can return null once the
     * registry has been collected.
     */
    public WeakReference<CallbackRegistry> callbackRef;

    public RemoteCallbackHolder() {
        // binderToken is assigned before either bridge is built, so it is already set when they
        // receive this; callbackObject is still unassigned while they are being constructed.
        binderToken = new Binder();
        if (Build.VERSION.SDK_INT >= 26) {
            callbackObject = (Object)BinderCompat.dispatch(258958, new CustomActionBridge(this));
        }
        else {
            callbackObject = (Build.VERSION.SDK_INT >= 21) ? MediaBrowserBridge.dispatch(6321, new PagedResultSender(this)) : null;
        }
    }

    public static Object dispatchStatic(int key, Object... params) {
        final Object[] args = params;
        // Static, so a caller holding only an Object array can read fields of any holder. Case 7
        // casts args[1] to CallbackRegistry, so an argument of the wrong type throws
        // ClassCastException.
        switch (key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6: return ((RemoteCallbackHolder)params[0]).binderToken;
            case 7: ((RemoteCallbackHolder)args[0]).dispatch(82117, (CallbackRegistry)args[1]);
                return null;
            case 8:
                return ((RemoteCallbackHolder)args[0]).callbackObject;
            default:
                return null;
            }
    }

    private Object dispatch(int key, Object... args) {
        switch (key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 9:
                final CallbackRegistry callback = (CallbackRegistry)args[0];
                callbackRef = new WeakReference<CallbackRegistry>(callback);
                return null;

            case 1: {
                final String parentId = (String)args[0];
                final List children = (List)args[1];
                break;
            }
            case 2: {
                final String parentId2 = (String)args[0];
                final List children2 = (List)args[1];
                final Bundle options = (Bundle)args[2];
                break;
            }
            case 3:{
                final String parentId = (String)args[0];
                break;
            }
            case 4:{
                final String parentId = (String)args[0];
                final Bundle options = (Bundle)args[1];
                break;
            }
        }
        return null;
    }

    public void notifyChildrenLoaded(@NonNull final String parentId, @NonNull final List<Event3> children) {
        dispatch(173691, parentId, children);
    }

    public Object invoke(int c, Object... args) {
        return dispatch(c, args);
    }

    public void notifyChildrenLoadedWithOptions(@NonNull final String parentId, @NonNull final List<Event3> children, @NonNull final Bundle options) {
        dispatch(230536, parentId, children, options);
    }
}
