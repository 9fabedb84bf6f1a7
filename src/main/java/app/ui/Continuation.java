package app.ui;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract interface Continuation<TResult, TContinuationResult>
{
  public abstract Object dispatch(int id, Object... args);
  
  /**
   * then must return a non-null Task and may throw any exception.
   */
  @NonNull
  public abstract Task<TContinuationResult> then(@Nullable TResult result)
    throws Exception;
}
