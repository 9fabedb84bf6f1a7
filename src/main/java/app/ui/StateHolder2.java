package app.ui;

import android.support.annotation.Nullable;

public interface StateHolder2 {

    /**
     * Callers must handle a null snapshot.
     */
    @Nullable
    Dispatchable13 getSnapshot();

    /**
     * Dispatches property accessor methods based on operation code.
     *
     * @param op Accessor operation code.
     * @param args Accessor operation arguments.
     * @return Accessor operation return value.
     */
    Object dispatch(int op, Object... args);
}
