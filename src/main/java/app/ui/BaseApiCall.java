package app.ui;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Base for calls that are executed on a client of type {@code A} and complete with a result
 * of type {@code R}.
 *
 * <p>Use {@link #setErrorStatus(Status)} to complete the call with a failure.</p>
 * @param <R> The {@link Result} type of the response.
 * @param <A> The client type.
 */
@KeepForSdk
public abstract class BaseApiCall<R extends Result, A extends KeepMarker> extends BasePendingResult<R>
        implements PendingResultCallback {
    @KeepForSdk
    public final ClientKey<A> client;

    /**
     * The API this call is associated with, if any.
     * It is null when the call was not created for an API.
     */
    @KeepForSdk
    public final ApiKey<?> api;

    /**
     * @param client       The key of the client this call runs on.
     * @param googleApiClient The client connection; must not be null.
     */
    @Deprecated
    @KeepForSdk
    public BaseApiCall(@NonNull ClientKey<A> client,
                          @NonNull GoogleApiClient googleApiClient) {
        // The client connection is checked before any field is set, so a null connection fails
        // with this message and the client key is never checked.
        super(Preconditions2.checkNotNull(googleApiClient, "GoogleApiClient must not be null"));
        this.client = Preconditions2.checkNotNull(client);
        api = null;
    }

    /**
     * @param api       The {@link ApiKey} that this call is configured for use with.
     * @param googleApiClient The client connection; must not be null.
     */
    @KeepForSdk
    public BaseApiCall(@NonNull ApiKey<?> api, @NonNull GoogleApiClient googleApiClient) {
        super(Preconditions2.checkNotNull(googleApiClient, "GoogleApiClient must not be null"));
        Preconditions2.checkNotNull(api, "Api must not be null");
        // This cast is unchecked. If the API's client key is not for type A, the mismatch shows up
        // only later, where the key is used.
        this.client = (ClientKey<A>) api.getClientKey();
        this.api = api;
    }

    /**
     * Creates an instance that completes through the given holder.
     */
    @VisibleForTesting
    @KeepForSdk
    public BaseApiCall(@NonNull ResultHolder<R> holder) {
        super(holder);
        // With this constructor both client and api stay null, so anything that reads them gets
        // null.
        this.client = null;
        this.api = null;
    }

    /**
     * Gets the {@link ClientKey} for this result.
     */
    @KeepForSdk
    public final ClientKey<A> getClient() {
        return (ClientKey<A>) dispatchInternal(243178);
    }

    /**
     * Gets the {@link ApiKey} for this result, if any.
     */
    @KeepForSdk
    public final ApiKey<?> getApi() {
        return (ApiKey<?>) dispatchInternal(255809);
    }

    /**
     * Sets the result of the call to the given error status. The {@code status} must not be a
     * success.
     */
    @Override
    @KeepForSdk
    public final void setErrorStatus(@NonNull Status status) {
        dispatchInternal(148114, status);
    }

    /**
     * Called with the result after it has been set.
     */
    @KeepForSdk
    public void onResultReady(@NonNull R result) {
        dispatchInternal(138965, result);
    }

    /**
     * Performs the call on the given client.
     */
    @KeepForSdk
    public abstract void doExecute(@NonNull A client) throws RemoteException;

    /**
     * Executes the call with the given client, and throws a {@link DeadObjectException} if that is the
     * error thrown during execution.
     */
    @KeepForSdk
    public final void execute(@NonNull A client) throws DeadObjectException {
        dispatchInternal(135808, client);
    }

    @Override
    @KeepForSdk
    public void onResultDelivered(Object obj) {
        dispatchInternal(252962, obj);
    }

    /**
     * Handles a {@link RemoteException} thrown from performing the
     * {@link #doExecute(KeepMarker)}.
     *
     * @param e The exception thrown.
     */
    @KeepForSdk
    private void handleRemoteException(@NonNull RemoteException e) {
        dispatchInternal(214774, e);
    }

    private Object dispatchInternal(int n, Object... args) {
        try {
            int key = n % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (key) {
                case 322:
                    super.publishResult((R) args[0]);
                    return null;
                case 2846:
                    Status status = (Status) args[0];
                    // A status that reports success is rejected here, before any result is created
                    // or published.
                    Preconditions2.checkArgument(!((Boolean) status.dispatch(7)).booleanValue(), "Failed result must not be success");
                    // The order matters: the result is built from the status, published, and only
                    // then handed to onResultReady.
                    R result = this.createResult(status);
                    this.publishResult(result);
                    this.onResultReady(result);
                    return null;
                case 13:
                    Result r = (Result) args[0];
                    return null;
                case 30: {
                    RemoteException e = (RemoteException) args[0];
                    // Turns the remote failure into a status with code 8 that carries the
                    // exception's localized message.
                    setErrorStatus(new Status(8, e.getLocalizedMessage(), null));
                    return null;
                }
                case 12:
                    return client;
                case 11:
                    return api;
                case 14:
                    KeepMarker factory = (KeepMarker) args[0];
                    // A ServiceClient2 is unwrapped to its factory first, and doExecute receives
                    // that factory cast to A.
                    if (factory instanceof ServiceClient2) {
                        factory = ((ServiceClient2) factory).getFactory();
                    }
                    try {
                        this.doExecute((A) factory);
                    } catch (DeadObjectException e) {
                        this.handleRemoteException(e);
                        throw e;
                    } catch (RemoteException e) {
                        this.handleRemoteException(e);
                    }
                    return null;
            }
            // Keys not handled here go to the superclass dispatch.
            return super.dispatch(key, args);
        } catch (Throwable thrown) {
            // Every throwable is rethrown as is, including checked ones, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return dispatchInternal(n, args);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates. The return type
        // lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
