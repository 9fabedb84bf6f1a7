package app.ui;

import android.support.annotation.NonNull;

/**
 * A result of type R that arrives later and is delivered through a callback.
 */
public abstract class PendingResult2<R extends Result> {
    /**
     * Sets the callback to be called as soon as the result is available.
     */
    public abstract void setResultCallback(@NonNull PendingResult<? super R> result);

    @NonNull
    public abstract <S extends Result> PendingResult2<S> then3(@NonNull Mapper<? super R, ? extends S> mapper);

    public abstract Object dispatch(int code, Object... args);
}
