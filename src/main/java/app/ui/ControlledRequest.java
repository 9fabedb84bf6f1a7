/*
 * Operations 1 to 3 read state, arg2 and arg1; operation 4 builds the native handle through
 * VolumeProviderFactory from both values, the state and an EntryWriter wrapping this. Operation 8
 * stores a new state, pushes it to the handle returned by route(240012) when there is one, and
 * notifies the listener. Operation 7 replaces the listener, so only one is kept at a time.
 */
package app.ui;

import android.os.Build;
import android.support.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds two fixed values and a current state; on API 21 and later the state is also passed to a
 * lazily created handle, and changes are reported to the registered {@link AbstractDispatcher3}.
 */
public abstract class ControlledRequest {

    /**
     * requestType and secondValue become the fixed arg1 and arg2; instruction is only the starting
     * state.
     */
    public ControlledRequest(int requestType, int secondValue, int instruction) {
        super();
        arg1 = requestType;
        arg2 = secondValue;
        state = instruction;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 1:
            return state;
        case 2:
            return arg2;
        case 3:
            return arg1;
        case 4:
            // The null check makes creation one-time; below API 21 nativeHandle stays null and
            // null is returned.
            if (nativeHandle == null && Build.VERSION.SDK_INT >= 21) {
                int arg12 = arg1;
                int arg22 = arg2;
                int instruction = state;
                EntryWriter controllerListener = new EntryWriter(this);
                nativeHandle = (Object) VolumeProviderFactory.dispatch(97900, arg12, arg22, instruction, controllerListener);
            }
            return nativeHandle;
        case 5:
            // the argument is unboxed and otherwise ignored
            ((Integer) args[0]).intValue();
            break;
        case 6:
            // the argument is unboxed and otherwise ignored
            ((Integer) args[0]).intValue();
            break;
        case 7:
            listener = (AbstractDispatcher3) args[0];
            break;
        case 8:
            // State is set first, so both the handle update and the listener see the new value.
            state = (int) args[0];
            Object handle = (Object) route(240012);

            if (handle != null && Build.VERSION.SDK_INT >= 21) {
                VolumeProviderFactory.dispatch(173693, handle, state);
            }

            if (listener != null) {
                // Passes this, so the listener reads the new state from the object itself.
                listener.dispatch(170533, (Object) this);
            }
            break;
        }
        return null;
    }

    public Object route(int i, Object... args) {
        return dispatch(i, args);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Retention(RetentionPolicy.SOURCE)
    public @interface ControlType {
    }

    public static final int TYPE_NONE = 0;

    public static final int TYPE_SINGLE = 1;

    public static final int TYPE_MULTI = 2;

    public final int arg1;

    public final int arg2;

    public Object nativeHandle;

    public int state;

    public AbstractDispatcher3 listener;
}
