/*
 * Lets a producer complete a Task: each instance owns one CompletionTask, and setResult,
 * trySetResult and getTask route through a private switch to it. Cases set a value or an
 * exception, either strictly or in a try form that returns a boolean. Constructing with a
 * TaskToken registers a SourceFlagWrapper around this instance with that token.
 */
package app.ui;

import android.support.annotation.NonNull;

public class PendingTask<TResult> {
    /**
     * Created with the instance and final, so every dispatch case works on the same source.
     */
    public final CompletionTask<TResult> completionSource = new CompletionTask<TResult>();

    public PendingTask() { }

    public PendingTask(@NonNull TaskToken task) {
        task.invoke(265275, new SourceFlagWrapper(this));
    }

    private Object dispatchTask(int code, Object... params) {
        Object result = null;
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                result = completionSource;
                break;
            case 2:
                Exception exception = (Exception) params[0];
                completionSource.invoke(296877, exception);
                break;
            case 3:
                TResult value = (TResult) params[0];
                completionSource.setResult(value);
                break;
            case 4:
                Exception caughtException = (Exception) params[0];
                result = (boolean) completionSource.invoke(180033, caughtException);
                break;
            case 5:
                TResult safeValue = (TResult) params[0];
                result = completionSource.trySetResult(safeValue);
                break;
        }
        return result;
    }

    @NonNull
    public Task<TResult> getTask() {
        return (Task<TResult>) dispatchTask(236851);
    }

    public Object invoke(int code, Object... params) {
        return dispatchTask(code, params);
    }

    /**
     * Gives static access to another instance's completionSource; any case other than 8 returns
     * null.
     */
    public static Object unwrapSource(int code, Object... params) {
        Object result = null;
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8:
                result = ((PendingTask) params[0]).completionSource;
                break;
        }
        return result;
    }

    public void setResult(TResult result) {
        dispatchTask(230537, result);
    }

    public boolean trySetResult(TResult result) {
        // The result is unboxed, so a null from the selected case throws NullPointerException.
        return (boolean) dispatchTask(233697, result);
    }
}
