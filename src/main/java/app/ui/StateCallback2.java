/*
 * Base callback for dismiss and state-change events, with five int event constants and a
 * source-retained annotation that marks them. Both public methods route through handleState, whose
 * matching cases return null without acting, so subclasses override them to react.
 */
package app.ui;

import android.support.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class StateCallback2<B> {
    public static final int DISMISS_EVENT_1 = 1;
    public static final int DISMISS_EVENT_0 = 0;
    public static final int DISMISS_EVENT_4 = 4;
    public static final int DISMISS_EVENT_3 = 3;
    public static final int DISMISS_EVENT_2 = 2;

    /**
     * With SOURCE retention the annotation serves only compile-time and lint checks and is absent
     * from the class file.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Retention(RetentionPolicy.SOURCE)
    public @interface DismissEvent {
    }

    private Object handleState(int code, Object... args) {
        // The base callbacks do nothing with the events they receive.
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 3:
                ((Integer) args[1]).intValue();
                return null;
            case 4:
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleState(code, args);
    }

    public void onDismiss(B baseTransientBottomBar) {
        handleState(129482, baseTransientBottomBar);
    }

    public void onStateChanged(B baseTransientBottomBar, int event) {
        handleState(265275, baseTransientBottomBar, Integer.valueOf(event));
    }
}
