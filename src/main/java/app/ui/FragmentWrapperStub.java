package app.ui;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a fragment binder into its interface: the local object when it lives in this process,
 * else a proxy. Static case 5 does this; a null binder gives null.
 */
public final class FragmentWrapperStub {
    private FragmentWrapperStub() {
    }

    public static Object asInterface(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5: {
                IBinder binder = (IBinder) args[0];
                if (binder == null) {
                    return null;
                }
                IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                return local instanceof IFragmentWrapper ? local : new FragmentWrapperProxy(binder);
            }
        }
        return null;
    }
}
