package app.ui;

import android.os.Looper;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * The result of a call that arrives later. publishResult sets it once and hands it to the
 * callback, if one is set, on the holder's looper; a callback set later gets it at once. A
 * result that nobody can take any more (cancelled, or set twice) is released. cancel publishes
 * the cancelled status (16). Static releaseHelper: 37 gives a pending result's current result,
 * 39 releases a result that holds resources.
 */
public abstract class BasePendingResult<R extends Result> extends PendingResult2<R> {
    public final Object lock = new Object();
    public final ResultHolder<R> handler;
    public final WeakReference<GoogleApiClient> clientRef;
    public R result;
    public PendingResult<? super R> callback;
    public boolean ready;
    public boolean consumed;
    public boolean canceled;

    public BasePendingResult(GoogleApiClient client) {
        this.handler = new ResultHolder<R>(client != null ? client.getLooper() : Looper.getMainLooper());
        this.clientRef = new WeakReference<>(client);
    }

    public BasePendingResult(@NonNull ResultHolder<R> handler) {
        this.handler = Preconditions2.checkNotNull(handler, "CallbackHandler must not be null");
        this.clientRef = new WeakReference<>(null);
    }

    @NonNull
    public abstract R createResult(@NonNull Status status);

    public void publishResult(@NonNull R result) {
        synchronized (lock) {
            if (ready || canceled) {
                release(result);
                return;
            }
            this.result = result;
            this.ready = true;
            if (callback != null) {
                consumed = true;
                handler.deliver(callback, result);
            }
        }
    }

    /** Publishes a result made from the status, unless a result is already there. */
    public final void failUnlessReady(@NonNull Status status) {
        synchronized (lock) {
            if (ready) {
                return;
            }
        }
        publishResult(createResult(status));
    }

    @Override
    public final void setResultCallback(@NonNull PendingResult<? super R> callback) {
        synchronized (lock) {
            if (consumed) {
                throw new IllegalStateException("Result has already been consumed.");
            }
            if (canceled) {
                return;
            }
            if (ready) {
                consumed = true;
                handler.deliver(callback, result);
            } else {
                this.callback = callback;
            }
        }
    }

    @NonNull
    @Override
    public <S extends Result> PendingResult2<S> then3(@NonNull Mapper<? super R, ? extends S> mapper) {
        throw new UnsupportedOperationException("This pending result can't be transformed.");
    }

    public void cancel() {
        synchronized (lock) {
            if (canceled || consumed) {
                return;
            }
            release(result);
            canceled = true;
            result = createResult(new Status(16));
            ready = true;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    public static Object releaseHelper(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 37:
                return ((BasePendingResult<?>) args[0]).result;
            case 39:
                release((Result) args[0]);
                return null;
        }
        return null;
    }

    private static void release(Result result) {
        if (result instanceof Dispatchable23) {
            ((Dispatchable23) result).release();
        }
    }
}
