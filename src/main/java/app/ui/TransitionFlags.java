/*
 * Transition codes that pair a small number with a direction bit. OPEN and FADE carry ENTER_MASK
 * and CLOSE carries EXIT_MASK, so OPEN is 0x1001 and ANDing it with ENTER_MASK gives a nonzero
 * result.
 */
package app.ui;

import android.support.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class TransitionFlags {

    public static final int ENTER_MASK = 0x1000;
    public static final int EXIT_MASK = 0x2000;

    public static final int NONE = 0x0000;

    public static final int OPEN = (1 | ENTER_MASK);

    public static final int CLOSE = (2 | EXIT_MASK);

    public static final int FADE = (3 | ENTER_MASK);

    /**
     * With all bits set, UNSET also gives a nonzero result against both masks.
     */
    public static final int UNSET = -1;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Retention(RetentionPolicy.SOURCE)
    public @interface Transit {
    }

    @Deprecated
    public abstract TransitionFlags setReorderingAllowed(boolean reorderingAllowed);

    public abstract Object dispatch(int op, Object... args);

}
