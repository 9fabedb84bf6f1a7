package app.ui;

import android.os.Build;

/**
 * Animator helpers that depend on the API level. Pause listeners exist from API 19; before that an
 * animator is never paused, so none is added.
 */
public final class AnimationRunner {
    public static final CommandDispatcher impl = Build.VERSION.SDK_INT >= 19 ? new AnimatorPauseCompat() : null;

    private AnimationRunner() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: // add a pause listener
                if (impl != null) {
                    // 810 is the pause-listener step of the API 19 helper.
                    impl.dispatch(810, args[0], args[1]);
                }
                return null;
            default:
                return null;
        }
    }
}
