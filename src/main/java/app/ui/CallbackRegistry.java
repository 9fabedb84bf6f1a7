/*
 * Keeps callbacks paired with Bundles in two parallel lists, where index i of callbacks belongs to
 * index i of extras. One branch of dispatch finds the callback whose stored Bundle matches a given
 * Bundle. Another branch stores a callback under a Bundle: it replaces the callback of the first
 * matching entry, or appends a new pair. Both branches set the incoming Bundle's class loader
 * before comparing, and the matching itself is done by BundleUtil.staticDispatch. Other branches
 * return either list or report whether callbacks is empty.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class CallbackRegistry {
    /**
     * Must stay the same length as extras. The lookup returns callbacks.get(i) for an index i
     * found by scanning extras, so the two lists may only ever grow together.
     */
    public final List<RemoteCallbackHolder> callbacks = new ArrayList();
    public final List<Bundle> extras = new ArrayList();

    private Object dispatch(int MethodCode, Object... args) {
        // The case is chosen by the remainder of MethodCode divided by XorShiftRandom.nextInt()
        // XORed with a fixed mask. Any remainder without a case returns null.
        switch (MethodCode % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 1: {
                Context context = (Context) args[0];
                Bundle bundle = (Bundle) args[1];
                if (bundle != null) {
                    // This lets the Bundle resolve app-defined Parcelable classes when its
                    // contents are read during the comparison below.
                    bundle.setClassLoader(context.getClassLoader());
                }
                // The scan is linear and the first matching stored Bundle wins, so later
                // duplicates can never be returned. A null bundle is passed to the comparison as
                // it is.
                for (int i = 0; i < this.extras.size(); i++) {
                    if (((Boolean) BundleUtil.staticDispatch(94742, (Bundle) this.extras.get(i), bundle)).booleanValue()) {
                        return (RemoteCallbackHolder) this.callbacks.get(i);
                    }
                }
                return null;
            }
            case 2:
                return this.callbacks;
            case 3:
                return this.extras;
            case 4:
                return Boolean.valueOf(this.callbacks.isEmpty());
            case 5: {
                Context context = (Context) args[0];
                Bundle bundle = (Bundle) args[1];
                RemoteCallbackHolder callback = (RemoteCallbackHolder) args[2];
                if (bundle != null) {
                    bundle.setClassLoader(context.getClassLoader());
                }
                for (int i = 0; i < this.extras.size(); i++) {
                    if (((Boolean) BundleUtil.staticDispatch(94742, (Bundle) this.extras.get(i), bundle)).booleanValue()) {
                        // The callback is replaced in place and the stored Bundle at that index is
                        // kept, so the pairing by index is unchanged.
                        this.callbacks.set(i, callback);
                        return null;
                    }
                }
                // With no match, the callback and the bundle are appended back to back. This keeps
                // both lists aligned at the same new index.
                this.callbacks.add(callback);
                this.extras.add(bundle);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int MethodCode, Object... args) {
        return dispatch(MethodCode, args);
    }

    public List<RemoteCallbackHolder> getCallbacks() {
        return (List) dispatch(25266);
    }

    public List<Bundle> getExtrasList() {
        return (List) dispatch(97901);
    }
}
