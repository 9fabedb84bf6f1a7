package app.ui;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Stores a binder in a bundle under a key, so that it crosses processes with the bundle.
 */
public final class BundleBinderHelper {
    private BundleBinderHelper() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                ((Bundle) args[0]).putBinder((String) args[1], (IBinder) args[2]);
                return null;
            default:
                return null;
        }
    }
}
