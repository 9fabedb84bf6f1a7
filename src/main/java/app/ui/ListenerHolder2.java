/*
 * Abstract holder that pairs a ListenerHolder with an optional Feature array and an autoDetach
 * flag. Subclasses implement execute against a client of type A and complete a PendingTask.
 * Accessors forward to dispatch, which reads the fields or calls the listener holder and returns
 * null for any unhandled code.
 */
package app.ui;

import android.os.RemoteException;
import android.support.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class ListenerHolder2<A extends KeepMarker, L>
{
    public final ListenerHolder<L> listener;
    public final Feature[] features;
    public final boolean autoDetach;
    
    @KeepForSdk
    public ListenerHolder2(final ListenerHolder<L> listenerHolder) {
        this.listener = listenerHolder;
        // The one-argument form leaves features null and autoDetach false, which is why
        // getFeatures is marked @Nullable.
        this.features = null;
        this.autoDetach = false;
    }
    
    @KeepForSdk
    public ListenerHolder2(final ListenerHolder<L> listener, final Feature[] features, final boolean autoDetach) {
        this.listener = listener;
        this.features = features;
        this.autoDetach = autoDetach;
    }
    
    private Object dispatch(int i, final Object... objects) {
        i %= 0xB0918C43 ^ XorShiftRandom.nextInt();
        Object o = null;
        switch (i) {
            case 1: {
                // Clearing is passed straight to the wrapped listener holder's Au.
                this.listener.Au();
                break;
            }
            case 2: {
                o = this.listener.Wu();
                break;
            }
            case 3: {
                o = this.features;
                break;
            }
            case 5: {
                o = this.autoDetach;
                break;
            }
            default: {
                // Unhandled codes return null here instead of reaching a superclass.
                return null;
            }
        }
        return o;
    }
    
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    @KeepForSdk
    public ApiRequest<L> getListener() {
        return (ApiRequest<L>)this.dispatch(167376, new Object[0]);
    }
    
    @KeepForSdk
    public void clearListener() {
        this.dispatch(50529, new Object[0]);
    }
    
    @Nullable
    @KeepForSdk
    public Feature[] getFeatures() {
        return (Feature[])this.dispatch(236853, new Object[0]);
    }
    
    @KeepForSdk
    public abstract void execute(final A p0, final PendingTask<Void> p1) throws RemoteException;
}
