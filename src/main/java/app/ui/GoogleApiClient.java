/*
 * Defines a base client type whose instance methods each send a fixed code and their arguments to
 * dispatch16. That method picks a branch from the remainder of the code divided by a value mixed
 * from XorShiftRandom.nextInt() and a constant. Every branch listed there throws
 * UnsupportedOperationException, and an unmatched remainder returns null. So the casting wrappers
 * can return null, and the boolean wrappers can fail when they unbox. The static weak set
 * allClients is shared state, read or dumped through dispatchStatic. Subclasses supply the
 * listener registry, canHandle and submit.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

@KeepForSdk
public abstract class GoogleApiClient {
    @KeepForSdk
    public static final String DEFAULT_ACCOUNT_NAME = "<<default account>>";
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTIPLE = 2;
    @GuardedBy("sAllClients")
    public static final Set<GoogleApiClient> allClients = Collections.newSetFromMap(new WeakHashMap<>());

    @NonNull
    @KeepForSdk
    public <C extends Client> C getClient(@NonNull ClientKey<C> key) {
        return (C) dispatch16(72644, key);
    }

    @KeepForSdk
    public <A extends KeepMarker, T extends BaseApiCall<? extends Result, A>> T enqueue(@NonNull T call) {
        return (T) dispatch16(252649, call);
    }

    @KeepForSdk
    public <A extends KeepMarker, R extends Result, T extends BaseApiCall<R, A>> T execute(@NonNull T call) {
        return (T) dispatch16(265280, call);
    }

    public abstract Command<Status> getListenerRegistry();

    @KeepForSdk
    public Looper getLooper() {
        return (Looper) dispatch16(34751);
    }

    @KeepForSdk
    public Context getContext() {
        return (Context) dispatch16(28434);
    }

    @KeepForSdk
    public void connect3() {
        dispatch16(290557);
    }

    @KeepForSdk
    public boolean isSupported(@NonNull ApiKey<?> request) {
        // The unboxing throws NullPointerException when dispatch16 returns null.
        return (Boolean) dispatch16(25278, request);
    }

    public abstract boolean canHandle(@NonNull ApiKey<?> request);

    @NonNull
    public abstract ConnectionResult submit(@NonNull ApiKey<?> request);

    /**
     * Each listed case casts its expected arguments out of os first. A wrong or short array
     * therefore raises ClassCastException or ArrayIndexOutOfBoundsException before
     * UnsupportedOperationException. With no match, control falls out of the switch to return
     * null.
     */
    private Object dispatch16(int i, Object... os) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5:
                ((Integer) os[0]).intValue();
                throw new UnsupportedOperationException();
            case 8: {
                BaseApiCall call = (BaseApiCall) os[0];
                throw new UnsupportedOperationException();
            }
            case 9: {
                BaseApiCall call = (BaseApiCall) os[0];
                throw new UnsupportedOperationException();
            }
            case 10: {
                ClientKey key = (ClientKey) os[0];
                throw new UnsupportedOperationException();
            }
            case 12:
                throw new UnsupportedOperationException();
            case 13:
                throw new UnsupportedOperationException();
            case 14: {
                ApiKey request = (ApiKey) os[0];
                throw new UnsupportedOperationException();
            }
            case 20: {
                Feature feature = (Feature) os[0];
                throw new UnsupportedOperationException();
            }
            case 21:
                throw new UnsupportedOperationException();
            case 25: {
                Object listener = os[0];
                throw new UnsupportedOperationException();
            }
            case 29: {
                TransformedResult result = (TransformedResult) os[0];
                throw new UnsupportedOperationException();
            }
            case 30: {
                TransformedResult result = (TransformedResult) os[0];
                throw new UnsupportedOperationException();
            }
        }
        return null;
    }

    @KeepForSdk
    public boolean hasFeature(Feature feature) {
        return (Boolean) dispatch16(309504, feature);
    }

    @KeepForSdk
    public <L> ListenerHolder<L> createListenerHolder(@NonNull L listener) {
        return (ListenerHolder<L>) dispatch16(290561, listener);
    }

    @KeepForSdk
    public static Set<GoogleApiClient> getAllClients() {
        // Remainders 37 and 38 hand back the live allClients reference, not a copy.
        return (Set<GoogleApiClient>) dispatchStatic(44249);
    }

    /**
     * This public entry point lets other code, including the dump loop in dispatchStatic, reach
     * the private switch with any code.
     */
    public Object dispatch(int i, Object... os) {
        return dispatch16(i, os);
    }

    public static Object dispatchStatic(int i, Object... os) {
        // The dump branch never sets this, so it returns null after printing.
        Set<GoogleApiClient> result = null;
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 36: {
                String prefix = (String) os[0];
                FileDescriptor fd = (FileDescriptor) os[1];
                PrintWriter writer = (PrintWriter) os[2];
                String[] args = (String[]) os[3];
                synchronized (allClients) {
                    int index = 0;
                    // String.valueOf turns a null prefix into the text null. Each nested level of
                    // output is indented two more spaces.
                    String childPrefix = String.valueOf(prefix).concat("  ");
                    for (GoogleApiClient client : allClients) {
                        // Each client gets a header numbered in iteration order, such as
                        // GoogleApiClient#0 and then GoogleApiClient#1. Its own dump is then
                        // requested with the deeper prefix.
                        writer.append(prefix).append("GoogleApiClient#").println(index);
                        client.dispatch(249489, childPrefix, fd, writer, args);
                        index++;
                    }
                    break;
                }
            }
            case 37:
                synchronized (allClients) {
                    // Case 37 reads the reference under the lock, and case 38 reads it without the
                    // lock.
                    result = allClients;
                    break;
                }
            case 38:
                result = allClients;
                break;
            default:
                return null;
        }
        return result;
    }
}
