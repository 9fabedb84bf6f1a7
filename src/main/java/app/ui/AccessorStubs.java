package app.ui;

import android.os.IBinder;

import com.google.android.gms.common.internal.IAccountAccessor;

/**
 * Turns an account accessor's binder into the interface: the local object in the same process,
 * else a proxy from the services library's stub.
 */
public final class AccessorStubs {
    private AccessorStubs() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return IAccountAccessor.Stub.asInterface((IBinder) args[0]);
            default:
                return null;
        }
    }
}
