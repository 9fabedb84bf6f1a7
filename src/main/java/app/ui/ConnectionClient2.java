/*
 * Abstract base for a service client bound to an account and a set of scopes taken from
 * ClientSettings2. The constructors turn the optional listeners into adapter callbacks and pass
 * them up to ServiceClientBase, along with a supervisor and context holder obtained for the
 * context when none are given. They then copy the account and scopes out of the settings. Getters
 * and the scope check go through dispatchState, and listener wrapping goes through the static
 * wrapStatic. The scope-checking case throws if getImpliedScopes, which subclasses can override,
 * returns any scope that is not in the requested set.
 */
package app.ui;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Set;

@KeepForSdk
public abstract class ConnectionClient2<T extends IInterface> extends ServiceClientBase<T> implements Client, ConnectionStatus {
    public final Account account;
    public final ClientSettings2 clientSettings;
    public final Set<AccountInfo> scopes;

    @KeepForSdk
    @VisibleForTesting
    public ConnectionClient2(Context context, Handler handler, int i, ClientSettings2 clientSettings2) {
        // Handler variant: forwards to the full constructor with the context's
        // ConnectionSupervisor, a holder from AppContextHolder3.obtain and no listeners, so both
        // wrapped callbacks end up null.
        this(context, handler, ConnectionSupervisor.forContext(context), (AppContextHolder3) AppContextHolder3.obtain(129514), i, clientSettings2, (StateListener) null, (ConnectionFailedListener) null);
    }

    @VisibleForTesting
    public ConnectionClient2(Context context, Handler handler, ConnectionSupervisor connectionSupervisor, AppContextHolder3 appContextHolder3, int i, ClientSettings2 clientSettings2, StateListener stateListener, ConnectionFailedListener connectionFailedListener) {
        super(context, handler, connectionSupervisor, appContextHolder3, i, wrapListener(stateListener), wrapCallbacks(connectionFailedListener));
        // The settings go through Preconditions2.checkNotNull before being stored, and their
        // account and scopes are read right after.
        this.clientSettings = (ClientSettings2) Preconditions2.checkNotNull(clientSettings2);
        this.account = clientSettings2.getAccount();
        this.scopes = copyScopes(clientSettings2.getScopes());
    }

    @KeepForSdk
    public ConnectionClient2(Context context, Looper looper, int i, ClientSettings2 clientSettings2) {
        this(context, looper, ConnectionSupervisor.forContext(context), (AppContextHolder3) AppContextHolder3.obtain(129514), i, clientSettings2, (StateListener) null, (ConnectionFailedListener) null);
    }

    @KeepForSdk
    public ConnectionClient2(Context context, Looper looper, int i, ClientSettings2 clientSettings2, StateListener stateListener, ConnectionFailedListener connectionFailedListener) {
        // This variant passes both listeners through Preconditions2.checkNotNull, unlike the other
        // public constructors, which pass null for both.
        this(context, looper, ConnectionSupervisor.forContext(context), (AppContextHolder3) AppContextHolder3.obtain(129514), i, clientSettings2, (StateListener) Preconditions2.checkNotNull(stateListener), (ConnectionFailedListener) Preconditions2.checkNotNull(connectionFailedListener));
    }

    @VisibleForTesting
    public ConnectionClient2(Context context, Looper looper, ConnectionSupervisor connectionSupervisor, AppContextHolder3 appContextHolder3, int i, ClientSettings2 clientSettings2, StateListener stateListener, ConnectionFailedListener connectionFailedListener) {
        // The Looper path also gives the superclass the settings' real client package, so it reads
        // from clientSettings2 before storing it.
        super(context, looper, connectionSupervisor, appContextHolder3, i, wrapListener(stateListener), wrapCallbacks(connectionFailedListener), clientSettings2.getRealClientPackage());
        this.clientSettings = clientSettings2;
        this.account = clientSettings2.getAccount();
        this.scopes = copyScopes(clientSettings2.getScopes());
    }

    private final Set<AccountInfo> copyScopes(@NonNull Set<AccountInfo> set) {
        return (Set) dispatchState(113751, set);
    }

    @Nullable
    public static ServiceCallback wrapCallbacks(ConnectionFailedListener connectionFailedListener) {
        return (ServiceCallback) wrapStatic(37958, connectionFailedListener);
    }

    @Nullable
    public static ConnectionCallbacks2 wrapListener(StateListener stateListener) {
        return (ConnectionCallbacks2) wrapStatic(170593, stateListener);
    }

    private Object dispatchState(int i, Object... objArr) {
        // Cases 5, 11 and 29 return the stored fields and case 30 returns its argument unchanged.
        // Ids that match no case go to ServiceClientBase.invoke with the computed case number.
        int caseId = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (caseId) {
            case 5:
                return this.account;
            case 11:
                return this.scopes;
            case 29:
                return this.clientSettings;
            case 30:
                return (Set) objArr[0];
            case 63:
                {
                    Set set = (Set) objArr[0];
                    Set<AccountInfo> impliedScopes = getImpliedScopes(set);
                    // Each implied scope must already be in the requested set. For example,
                    // requested {A, B} with implied {A} passes and returns {A}, while implied {A,
                    // C} throws on C.
                    for (AccountInfo scope : impliedScopes) {
                        if (!set.contains(scope)) {
                            throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
                        }
                    }
                    return impliedScopes;
                }
            case 587:
                // An empty Feature array means this base class demands no required features.
                return new Feature[0];
            case 1790:
                // The minimum version comes from ServiceClientBase; getMinApkVersion unboxes it as
                // an Integer.
                return super.getMinApkVersion();
            default:
                return super.invoke(caseId, objArr);
        }
    }

    public static Object wrapStatic(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 61:
                {
                    StateListener stateListener = (StateListener) objArr[0];
                    // A null listener stays null instead of getting an adapter, so constructors
                    // that pass no listeners hand null callbacks to the superclass.
                    return (Object) (stateListener == null ? null : new ConnectionCallbacksAdapter(stateListener));
                }
            case 62:
                {
                    ConnectionFailedListener failedListener = (ConnectionFailedListener) objArr[0];
                    return (Object) (failedListener == null ? null : new ServiceCallbackAdapter(failedListener));
                }
            default:
                return null;
        }
    }

    @KeepForSdk
    public final ClientSettings2 getClientSettings() {
        return (ClientSettings2) dispatchState(37925, new Object[0]);
    }

    @Override
    @KeepForSdk
    public Feature[] getRequiredFeatures() {
        return (Feature[]) dispatchState(155329, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchState(i, objArr);
    }

    @Override
    public final Set<AccountInfo> getScopes() {
        return (Set) dispatchState(60013, new Object[0]);
    }

    @Override
    public int getMinApkVersion() {
        return ((Integer) dispatchState(203902, new Object[0])).intValue();
    }

    @Override
    public final Account getAccount() {
        return (Account) dispatchState(211591, new Object[0]);
    }

    @NonNull
    @KeepForSdk
    public Set<AccountInfo> getImpliedScopes(@NonNull Set<AccountInfo> set) {
        return (Set) dispatchState(132666, set);
    }

    @Override
    public void connect2(@NonNull ConnectionProgressCallbacks callbacks) {
        // Connecting is left to ServiceClientBase.connectService, which receives the given
        // progress callbacks.
        connectService(callbacks);
    }

    @Override
    public void onAccountAccessor(IAccountAccessor accessor, Set<AccountInfo> scopes) {
        // The account accessor and scopes are passed straight to getRemoteService.
        getRemoteService(accessor, scopes);
    }
}
