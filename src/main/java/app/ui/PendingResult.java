package app.ui;

import android.support.annotation.NonNull;

/**
 * Receives a pending result once it arrives; a failed status may first be resolved.
 * invoke answers the codes a subclass does not handle with null.
 */
public abstract class PendingResult<R extends Result> {
    public abstract void resolve(@NonNull Status status);

    public abstract void onResult(@NonNull R result);

    public Object invoke(int code, Object... args) {
        return null;
    }
}
