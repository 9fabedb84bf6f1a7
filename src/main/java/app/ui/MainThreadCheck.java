package app.ui;

import android.os.Looper;

/**
 * Tells feature flags whether they are read on the main thread, where their sources must not be
 * read or refreshed.
 */
public final class MainThreadCheck {

    public static Object dispatchStatic(int methodId, Object... args) {
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 2:
            // True on the main thread.
            return Boolean.valueOf(Looper.myLooper() == Looper.getMainLooper());
        default:
            return null;
        }
    }
}
